/*
 * Tests the company-information section end to end under Robolectric, using the login, click, wait
 * and server helpers inherited from AppTest. Each test reaches its screen through the same chain:
 * menu logs in and opens the 企业信息 tile, and open then clicks one tile of that menu and takes the
 * activity it starts. rows and row read the RecyclerView with id recy. searchAndNextPage bundles
 * the paging and search checks the four name-searched lists share, and tabs bundles the per-tab
 * checks of the tabbed screens. A test that needs other data, such as serverRefusalIsShown, edits
 * a table of the server field before opening its screen.
 */
package com.brimelix.xhdproject.module.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.company.view.*;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import org.junit.Test;

public class CompanyTest extends AppTest {

    /** Logs in and opens the 企业信息 tile of the home. */
    private CompanyMainActivity menu() {
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, "企业信息");
        assertEquals("企业信息", toast());
        return next(home, CompanyMainActivity.class);
    }

    /**
     * Each call goes through menu, so every use logs in again; tile is a menu tile's resource id
     * and screen the activity class that next must find started from the menu.
     */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        CompanyMainActivity menu = menu();
        click(menu, tile);
        return next(menu, screen);
    }

    /**
     * Counts the adapter's items rather than laid-out children, so off-screen rows count too; with
     * no adapter set yet, the getAdapter() call throws a NullPointerException.
     */
    private static int rows(View root) {
        RecyclerView recy = root.findViewById(R.id.recy);
        return recy.getAdapter().getItemCount();
    }

    /** The text of a view of a shown row, once the list has laid it out. */
    private static String row(View root, int position, int id) {
        RecyclerView recy = root.findViewById(R.id.recy);
        // A view holder exists only for a position the list has bound, so the lookup is waited on
        // before the cast and getText.
        settle(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) recy.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A name-searched list: a first page of 10, the rest on pulling up, then the search. */
    private Activity searchAndNextPage(int tile, Class<? extends Activity> screen, String title, int total, String word, String first) {
        Activity list = open(tile, screen);
        View root = list.getWindow().getDecorView();
        assertEquals(title, text(list, R.id.tv_title));
        // The first page must hold exactly 10 rows; total is the count once the second page
        // arrives, e.g. 12 for equipment, so its second page adds 2.
        settle(() -> rows(root) == 10);
        // A word typed but not yet searched leaves the next page unfiltered.
        type(list, R.id.ed_search, word);
        pullUp(root);
        settle(() -> rows(root) == total);
        // Only the search button applies the typed word; fewer than 10 rows shows the list is no
        // longer a full unfiltered page, and first is the name expected at position 0.
        click(list, R.id.tv_search);
        settle(() -> rows(root) < 10);
        assertEquals(first, row(root, 0, R.id.tv_name));
        // The screen is returned so a caller can keep working on the same list, as
        // specialEquipmentList does.
        return list;
    }

    @Test
    public void menuOpensEachSection() {
        CompanyMainActivity menu = menu();
        assertEquals("企业信息", text(menu, R.id.tv_title));
        // tiles, labels and screens are parallel arrays of 13: entry i is a tile, the toast its
        // click must show, and the activity it must start, so all three must keep the same order.
        int[] tiles = {R.id.con_qyjbxx, R.id.con_zysbqd, R.id.con_zyycl, R.id.con_zysccp, R.id.con_zzjg, R.id.con_ryzgzw, R.id.con_czsg,
                R.id.con_tzsbjc, R.id.con_pjpgda, R.id.con_zyjktj, R.id.con_zywsjc, R.id.con_ldyppb, R.id.con_yjsbss};
        String[] labels = {"企业基本信息", "主要设备清单", "主要原材料", "主要生产产品", "组织架构", "人员在岗在位", "持证上岗",
                "特装设备检测", "评价评估档案", "职业健康体检", "职业卫生检测", "劳动用品配备", "应急设备设施"};
        Class<?>[] screens = {CompanyIndexActivity.class, CompanyEquipmentActivity.class, CompanyRawMaterialsActivity.class,
                CompanyProductActivity.class, CompanyStructureTreeActivity.class, CompanySafetyOfficerActivity.class,
                CompanyStaffCertActivity.class, CompanySpecialEquipmentActivity.class, CompanyEvaluationRecordActivity.class,
                CompanyHealthCheckActivity.class, CompanyHygieneCheckActivity.class, CompanyLabourProtectionApplianceActivity.class,
                CompanyEmergencyEquipmentActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(menu, tiles[i]);
            assertEquals(labels[i], toast());
            // getNextStartedActivity removes the start it returns, so each loop step sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // rel_left is the back control of the title bar; one click must finish the menu.
        click(menu, R.id.rel_left);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void basicInfo() {
        CompanyIndexActivity index = open(R.id.con_qyjbxx, CompanyIndexActivity.class);
        // The name field starts empty and is filled from the server's answer, so non-empty text
        // marks the end of loading before the values are compared.
        settle(() -> text(index, R.id.tv_qymc).length() > 0);
        assertEquals("示例化工有限公司", text(index, R.id.tv_qymc));
        assertEquals("赵建国", text(index, R.id.tv_fddbr));
        assertEquals("化工产品生产、销售", text(index, R.id.tv_jyfw));
    }

    @Test
    public void managementInfo() {
        CompanyIndexActivity index = open(R.id.con_qyjbxx, CompanyIndexActivity.class);
        ((NoScrollViewPager) find(index, R.id.tab_content)).setCurrentItem(1);
        settle(() -> text(index, R.id.tv_ygrs).length() > 0);
        assertEquals("120", text(index, R.id.tv_ygrs));
        assertEquals("中小", text(index, R.id.tv_gmlx));
        assertEquals("是", text(index, R.id.tv_hxp));
        assertEquals("否", text(index, R.id.tv_hggy));
        assertEquals("否", text(index, R.id.tv_tsgk));
        assertEquals("是", text(index, R.id.tv_wxy));
        assertEquals("孙强", text(index, R.id.tv_aqzy));
    }

    @Test
    public void equipmentList() {
        // 12 items in total: a first page of 10 plus 2 from the pull-up; the search word must
        // bring 离心机C201 to the first row.
        searchAndNextPage(R.id.con_zysbqd, CompanyEquipmentActivity.class, "主要设备清单", 12, "离心机", "离心机C201");
    }

    @Test
    public void rawMaterialsList() {
        // 11 items, so the pull-up adds a single row to the first 10.
        searchAndNextPage(R.id.con_zyycl, CompanyRawMaterialsActivity.class, "主要原材料", 11, "酸", "硫酸");
    }

    @Test
    public void productList() {
        searchAndNextPage(R.id.con_zysccp, CompanyProductActivity.class, "主要生产产品", 11, "树脂", "环氧树脂");
    }

    @Test
    public void onDutyStaffList() {
        searchAndNextPage(R.id.con_ryzgzw, CompanySafetyOfficerActivity.class, "人员在岗在位", 11, "王", "王伟");
    }

    @Test
    public void specialEquipmentList() {
        Activity list = searchAndNextPage(R.id.con_tzsbjc, CompanySpecialEquipmentActivity.class, "特装设备检测", 11, "叉车", "叉车F1");
        View root = list.getWindow().getDecorView();
        // A pull-up the server refuses (401) must not skip page 2: the next pull-up still loads it.
        type(list, R.id.ed_search, "");
        // Emptying the field without pressing search brings the unfiltered first page of 10 back,
        // which is the starting point for the refused pull-up.
        settle(() -> rows(root) == 10);
        // 11 is the same unfiltered total that searchAndNextPage reached above once page 2 loaded.
        refusedPullUp(root, 11);
    }

    /** Each tab of a tabbed screen shows its own type's records (first row's given view); the screen. */
    private Activity tabs(int tile, Class<? extends Activity> screen, String title, int id, String... firsts) {
        Activity activity = open(tile, screen);
        assertEquals(title, text(activity, R.id.tv_title));
        NoScrollViewPager pager = find(activity, R.id.tab_content);
        PagerAdapter adapter = pager.getAdapter();
        // The pager must hold exactly one page per expected first value, so the length of firsts
        // fixes the tab count.
        assertEquals(firsts.length, adapter.getCount());
        for (int i = 0; i < firsts.length; i++) {
            pager.setCurrentItem(i);
            Fragment page = (Fragment) adapter.instantiateItem(pager, i);
            // The fragment's view is null until it has been created, so the wait checks it before
            // counting that page's rows.
            settle(() -> page.getView() != null && rows(page.getView()) > 0);
            // id names the view read in row 0, since each screen shows its key value in a
            // different view: tv_gz, tv_name, tv_jcjg or tv_pjlx.
            assertEquals(firsts[i], row(page.getView(), 0, id));
        }
        return activity;
    }

    @Test
    public void staffCertificates() {
        tabs(R.id.con_czsg, CompanyStaffCertActivity.class, "持证上岗", R.id.tv_gz, "主要负责人", "安全管理人员", "电工作业");
    }

    @Test
    public void healthChecks() {
        tabs(R.id.con_zyjktj, CompanyHealthCheckActivity.class, "职业健康体检", R.id.tv_name, "噪声", "粉尘", "苯", "高温", "氨");
    }

    @Test
    public void hygieneTests() {
        // First values may repeat across tabs, as 合格 does here for tabs 0 and 2; each tab is
        // checked on its own.
        tabs(R.id.con_zywsjc, CompanyHygieneCheckActivity.class, "职业卫生检测", R.id.tv_jcjg, "合格", "不合格", "合格");
    }

    @Test
    public void labourProtectionIssuing() {
        tabs(R.id.con_ldyppb, CompanyLabourProtectionApplianceActivity.class, "劳动用品配备", R.id.tv_name, "防毒面具", "安全帽", "防化服");
    }

    @Test
    public void emergencyEquipment() {
        CompanyEmergencyEquipmentActivity list = open(R.id.con_yjsbss, CompanyEmergencyEquipmentActivity.class);
        View root = list.getWindow().getDecorView();
        assertEquals("应急设备设施", text(list, R.id.tv_title));
        // This list has no search or paging step in this test; it is expected to settle at exactly
        // 3 rows.
        settle(() -> rows(root) == 3);
        assertEquals("灭火器", row(root, 0, R.id.tv_name));
        assertEquals("40", row(root, 0, R.id.tv_sl));
    }

    @Test
    public void organisationTreeDownToALeaf() {
        CompanyStructureTreeActivity level = open(R.id.con_zzjg, CompanyStructureTreeActivity.class);
        // path holds the first row to open at each level; the title gains ">" plus that name per
        // level, so after both steps it reads 示例化工有限公司>生产部>一车间.
        String[] path = {"生产部", "一车间"};
        String title = "示例化工有限公司";
        for (String name : path) {
            assertEquals(title, text(level, R.id.title));
            View root = level.getWindow().getDecorView();
            settle(() -> rows(root) > 0);
            assertEquals(name, row(root, 0, R.id.tv_name));
            ((RecyclerView) find(level, R.id.recy)).findViewHolderForAdapterPosition(0).itemView.performClick();
            level = next(level, CompanyStructureTreeActivity.class);
            title += ">" + name;
        }
        assertEquals(title, text(level, R.id.title));
        View root = level.getWindow().getDecorView();
        // The leaf level is expected to hold exactly 2 rows, with 甲班 first and its img view
        // hidden.
        settle(() -> rows(root) == 2);
        assertEquals("甲班", row(root, 0, R.id.tv_name));
        assertEquals(View.GONE, ((RecyclerView) find(level, R.id.recy)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).getVisibility());
        ((RecyclerView) find(level, R.id.recy)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs any work the click posted, so an activity start it caused
        // would be recorded before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(level).getNextStartedActivity());
    }

    @Test
    public void evaluationArchivesAndTheirReportsAsPdfOrImage() {
        Activity archive = tabs(R.id.con_pjpgda, CompanyEvaluationRecordActivity.class, "评价评估档案", R.id.tv_pjlx, "安全现状评价", "职业病危害现状评价");
        NoScrollViewPager pager = find(archive, R.id.tab_content);
        // Tab 0's first report is expected to be a PDF and tab 1's an image, so i picks both the
        // viewer class and the expected relative path.
        String[] files = {"files/notice.pdf", "files/notice.png"};
        for (int i = 0; i < 2; i++) {
            pager.setCurrentItem(i);
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            RecyclerView recy = page.getView().findViewById(R.id.recy);
            settle(() -> recy.findViewHolderForAdapterPosition(0) != null);
            recy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bfwd).performClick();
            Activity viewer = i == 0 ? next(archive, PDFActivity.class) : next(archive, PhotoActivity.class);
            // The viewer gets the full address as its url extra: the server's base url followed by
            // the relative path, e.g. server.url() + "files/notice.pdf".
            assertEquals(server.url() + files[i], viewer.getIntent().getStringExtra("url"));
            if (viewer instanceof PDFActivity) {
                // Only the PDF viewer has a further check: the test waits until remote_pdf_root
                // becomes visible.
                settle(() -> find(viewer, R.id.remote_pdf_root).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void emptySearchAndClearedSearch() {
        CompanyEquipmentActivity list = open(R.id.con_zysbqd, CompanyEquipmentActivity.class);
        View root = list.getWindow().getDecorView();
        settle(() -> rows(root) == 10);
        type(list, R.id.ed_search, "不存在的设备");
        click(list, R.id.tv_search);
        // A search with no match shows the img view, hides the ptr view and leaves the adapter
        // with 0 rows.
        settle(() -> find(list, R.id.img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(list, R.id.ptr).getVisibility());
        assertEquals(0, rows(root));

        // Clearing the text without pressing search restores the first page of 10 and swaps the
        // two views back.
        type(list, R.id.ed_search, "");
        settle(() -> rows(root) == 10);
        assertEquals(View.VISIBLE, find(list, R.id.ptr).getVisibility());
        assertEquals(View.GONE, find(list, R.id.img).getVisibility());
    }

    @Test
    public void serverRefusalIsShown() {
        // With the first basicInfo row removed, the screen must show the server's message as a
        // toast instead of the company's details.
        server.table("company", "basicInfo").remove(0);
        open(R.id.con_qyjbxx, CompanyIndexActivity.class);
        assertEquals("未找到该企业", toast());
    }
}
