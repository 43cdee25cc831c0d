/*
 * Drives the 预警提醒 warning module end to end, starting from the home tile. overview logs in and
 * waits for the nine-category list. open taps one category's row by its index in NAMES and checks
 * the title of the screen that starts. Rows are read through rows, item, view and row, which all
 * look up the RecyclerView with id recy under a given root. Tabbed categories go through tabs,
 * which walks every page of the NoScrollViewPager. Data comes from server.table, so a test that
 * edits a table must do so before opening the screen that loads it, as sevenMonthsAwayIsNotDue
 * does.
 */
package com.brimelix.xhdproject.module.warning;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.module.warning.view.*;
import com.brimelix.xhdproject.widget.NoScrollViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

public class WarningTest extends AppTest {

    /**
     * The order must match the overview's rows. open clicks the adapter position equal to a name's
     * index here, and overviewCountsDueRecords compares row i with NAMES[i].
     */
    private static final String[] NAMES = {"特装设备检测", "防雷防静电", "应急设备设施", "评价评估档案", "许可证管理",
            "持证上岗", "应急预案", "职业卫生检测", "职业健康体检"};

    /** Logs in and opens the 预警提醒 tile; the overview, once its categories are shown. */
    private WarnMainActivity overview() {
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, "预警提醒");
        assertEquals("预警提醒", toast());
        WarnMainActivity warn = next(home, WarnMainActivity.class);
        // The condition is exactly 9 rows, one per NAMES entry. If the screen gains or loses a
        // category without NAMES changing, this condition stays false for every test that calls
        // overview.
        settle(() -> rows(warn.getWindow().getDecorView()) == 9);
        return warn;
    }

    /** The category's screen, opened from its overview row. */
    private <T extends Activity> T open(String name, Class<T> screen) {
        WarnMainActivity warn = overview();
        // indexOf returns -1 for a name not in NAMES, which is then used as the position to scroll
        // to and click.
        int i = Arrays.asList(NAMES).indexOf(name);
        item(warn.getWindow().getDecorView(), i).performClick();
        T activity = next(warn, screen);
        // Each category screen repeats its category name in tv_title, so a wrong row index fails
        // here rather than in a later row check.
        assertEquals(name, text(activity, R.id.tv_title));
        return activity;
    }

    private static int rows(View root) {
        // Counts adapter items rather than laid-out children, so rows that are off screen are
        // included.
        return ((RecyclerView) root.findViewById(R.id.recy)).getAdapter().getItemCount();
    }

    private static View item(View root, int position) {
        RecyclerView recy = root.findViewById(R.id.recy);
        // Scrolling first makes the RecyclerView bind a holder for a position outside the visible
        // rows. findViewHolderForAdapterPosition returns null until that position is bound, hence
        // the settle before it is read again.
        recy.scrollToPosition(position);
        settle(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView view(View root, int position, int id) {
        return item(root, position).findViewById(id);
    }

    private static String row(View root, int position, int id) {
        return view(root, position, id).getText().toString();
    }

    /** Each tab's page once loaded: its row count and first row's given view ("" for an empty page). */
    private void tabs(String name, Class<? extends Activity> screen, int id, String... firsts) {
        Activity activity = open(name, screen);
        NoScrollViewPager pager = find(activity, R.id.tab_content);
        // firsts holds one expected first row per tab, so its length must equal the pager's page
        // count.
        assertEquals(firsts.length, pager.getAdapter().getCount());
        for (int i = 0; i < firsts.length; i++) {
            pager.setCurrentItem(i);
            // After setCurrentItem, instantiateItem returns the Fragment backing page i. Its view
            // may still be null, which the settle below allows for.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // A page counts as loaded once it has rows or shows its img placeholder, so an empty
            // tab passes without waiting for rows.
            settle(() -> page.getView() != null && (rows(page.getView()) > 0 || page.getView().findViewById(R.id.img).getVisibility() == View.VISIBLE));
            // An empty page yields "", matching the "" the tabbed tests pass for a last, empty
            // tab. For example, hygieneTestsDueInThreeTabs expects 噪声, then 粉尘, then an empty
            // third page.
            String first = rows(page.getView()) == 0 ? "" : row(page.getView(), 0, id);
            assertEquals(firsts[i], first);
            if (!first.isEmpty()) {
                // Only a page with a first row has an expiry date (tv_dqsj) to check for red.
                assertEquals(Color.RED, view(page.getView(), 0, R.id.tv_dqsj).getCurrentTextColor());
            }
        }
    }

    @Test
    public void overviewCountsDueRecords() {
        View root = overview().getWindow().getDecorView();
        // Due counts in NAMES order. The 5 for 特装设备检测, for example, reappears as the 5 rows in
        // specialEquipmentDueWithNameSearch.
        int[] counts = {5, 2, 2, 2, 1, 2, 1, 2, 4};
        for (int i = 0; i < 9; i++) {
            assertEquals(NAMES[i], row(root, i, R.id.tv_name));
            assertEquals(String.valueOf(counts[i]), row(root, i, R.id.tv_count));
            // Every category here has a non-zero count, drawn red. sevenMonthsAwayIsNotDue shows
            // that a zero is drawn grey.
            assertEquals(Color.RED, view(root, i, R.id.tv_count).getCurrentTextColor());
        }
    }

    @Test
    public void specialEquipmentDueWithNameSearch() {
        SpecialEquipmentActivity list = open("特装设备检测", SpecialEquipmentActivity.class);
        View root = list.getWindow().getDecorView();
        // The unfiltered list has the same 5 rows the overview counted, and the search below
        // narrows it to 1.
        settle(() -> rows(root) == 5);
        assertEquals("锅炉B1", row(root, 0, R.id.tv_name));
        type(list, R.id.ed_search, "叉车");
        click(list, R.id.tv_search);
        settle(() -> rows(root) == 1);
        assertEquals("叉车F1", row(root, 0, R.id.tv_name));
        assertEquals(Color.RED, view(root, 0, R.id.tv_dqsj).getCurrentTextColor());
    }

    @Test
    public void lightningAndStaticChecksDue() {
        View root = open("防雷防静电", AntiLightningStaticActivity.class).getWindow().getDecorView();
        settle(() -> rows(root) == 2);
        assertEquals("储罐区防雷检测", row(root, 0, R.id.tv_name));
        assertEquals("通过", row(root, 0, R.id.tv_jcjg));
        assertEquals("不通过", row(root, 1, R.id.tv_jcjg));
        // The second record's expiry is five days in the past, compared as the ISO text
        // LocalDate.toString produces.
        assertEquals(LocalDate.now().minusDays(5).toString(), row(root, 1, R.id.tv_dqsj));
    }

    @Test
    public void emergencyEquipmentDueInTwoTabs() {
        tabs("应急设备设施", EmergencyEquipmentActivity.class, R.id.tv_name, "灭火器", "洗眼器");
    }

    @Test
    public void evaluationReportsDueAndOpeningOne() {
        tabs("评价评估档案", EvaluationRecordActivity.class, R.id.tv_pjlx, "安全现状评价", "职业病危害现状评价");
        EvaluationRecordActivity archive = open("评价评估档案", EvaluationRecordActivity.class);
        NoScrollViewPager pager = find(archive, R.id.tab_content);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        settle(() -> page.getView() != null && rows(page.getView()) > 0);
        view(page.getView(), 0, R.id.tv_bfwd).performClick();
        assertEquals(server.url() + "files/notice.pdf", next(archive, PDFActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void licencesDueAndTheLicenceImage() {
        LicenseActivity list = open("许可证管理", LicenseActivity.class);
        View root = list.getWindow().getDecorView();
        settle(() -> rows(root) == 1);
        assertEquals("安全生产许可证", row(root, 0, R.id.tv_djzs));
        assertEquals("II级", row(root, 0, R.id.tv_zsdj));
        item(root, 0).findViewById(R.id.img).performClick();
        assertEquals(server.url() + "files/notice.png", next(list, PhotoActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void staffCertificatesDueInTwoTabs() {
        tabs("持证上岗", StaffCertActivity.class, R.id.tv_name, "赵建国", "孙强");
    }

    @Test
    public void emergencyPlansWithPlanAndRegistrationFiles() {
        // 21 plans, so a second page of 1 behind the first page of 20.
        JsonArray plans = server.table("warning", "emergencyPlans");
        // Adding 19 copies of row 0 makes the 21 of the comment above, so the seeded table holds 2
        // plans, the same 2 that sevenMonthsAwayIsNotDue lists.
        for (int i = 0; i < 19; i++) {
            plans.add(plans.get(0).deepCopy());
        }
        EmergencyPlanActivity list = open("应急预案", EmergencyPlanActivity.class);
        View root = list.getWindow().getDecorView();
        // The first page shows 20 rows. The 21st comes only with a pull-up, which refusedPullUp
        // exercises below.
        settle(() -> rows(root) == 20);
        assertEquals("综合应急预案", row(root, 0, R.id.tv_name));
        // The plan file (tv_yjya) opens in PDFActivity, while the registration file (tv_badjb)
        // opens in PhotoActivity.
        view(root, 0, R.id.tv_yjya).performClick();
        assertEquals(server.url() + "files/notice.pdf", next(list, PDFActivity.class).getIntent().getStringExtra("url"));
        view(root, 0, R.id.tv_badjb).performClick();
        assertEquals(server.url() + "files/notice.png", next(list, PhotoActivity.class).getIntent().getStringExtra("url"));

        // A pull-up the server refuses (401) must not skip page 2: the next pull-up still loads it.
        refusedPullUp(root, 21);
    }

    @Test
    public void hygieneTestsDueInThreeTabs() {
        tabs("职业卫生检测", HygieneCheckActivity.class, R.id.tv_name, "噪声", "粉尘", "");
    }

    @Test
    public void healthExaminationsDueInFiveTabs() {
        tabs("职业健康体检", HealthCheckActivity.class, R.id.tv_name, "噪声", "粉尘", "苯", "高温", "");
    }

    /** Seven months from today is no longer due: not counted, not listed, not red; a day less is. */
    @Test
    public void sevenMonthsAwayIsNotDue() {
        // dates[0] is one day short of seven months, so it is still due, and dates[1] is exactly
        // seven months, so it is not. Plans get them in order, while licences get them swapped, so
        // licence 1 is the due one.
        String[] dates = {LocalDate.now().plusMonths(7).minusDays(1).toString(), LocalDate.now().plusMonths(7).toString()};
        for (int i = 0; i < 2; i++) {
            ((JsonObject) server.table("warning", "emergencyPlans").get(i)).addProperty("regExpireDate", dates[i]);
            ((JsonObject) server.table("warning", "licenses").get(i)).addProperty("expireDate", dates[1 - i]);
        }
        // Index 1 is removed before 0 so that the second removal still hits the intended row. This
        // empties the two-row 防雷防静电 table that lightningAndStaticChecksDue lists.
        server.table("warning", "antiLightning").remove(1);
        server.table("warning", "antiLightning").remove(0);
        View bar = overview().getWindow().getDecorView();
        // Row 1 is 防雷防静电. A zero count is drawn grey (#C9C9C9) instead of red.
        assertEquals("0", row(bar, 1, R.id.tv_count));
        assertEquals(Color.parseColor("#C9C9C9"), view(bar, 1, R.id.tv_count).getCurrentTextColor());
        // Rows 4 (许可证管理) and 6 (应急预案) both stay at 1. Of the two edited records in each, only the
        // one dated a day short of seven months counts.
        assertEquals("1", row(bar, 4, R.id.tv_count));
        assertEquals("1", row(bar, 6, R.id.tv_count));

        View plans = open("应急预案", EmergencyPlanActivity.class).getWindow().getDecorView();
        // Both plans are still listed, but only the due one, plan 0, has a red date, while plan
        // 1's date is #111111.
        settle(() -> rows(plans) == 2);
        assertEquals(Color.RED, view(plans, 0, R.id.tv_dqsj).getCurrentTextColor());
        assertEquals(Color.parseColor("#111111"), view(plans, 1, R.id.tv_dqsj).getCurrentTextColor());

        View licences = open("许可证管理", LicenseActivity.class).getWindow().getDecorView();
        settle(() -> rows(licences) == 1);
        // Only licence 1 is listed, since it got dates[0]. Licence 0, at exactly seven months, is
        // dropped.
        assertEquals(dates[0], row(licences, 0, R.id.tv_dqsj));
    }
}
