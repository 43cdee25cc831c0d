/*
 * Covers special-work permits (listing, filtering, detail, approval and rejection against the test
 * server's stored permits) and the risk-control screens with their organisation picker. A screen
 * is reached either through next or through start, which rebuilds the started activity from its
 * intent with Robolectric.buildActivity, so the test keeps an ActivityController and can pause and
 * resume that screen to make it reload after the server's data changed. approval walks list,
 * detail, approve screen and signer, and leaves an approval screen that has a signature but no
 * opinion; approveAPermit and rejectAPermit finish it with one button each and then check permit
 * p1's stored applyStatus. pick walks the chained ChooseStructureTreeActivity screens and passes
 * the deepest result back to the first one.
 */
package com.brimelix.xhdproject.module.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.view.ChooseStructureTreeActivity;
import com.brimelix.xhdproject.module.operation.view.OperationActivity;
import com.brimelix.xhdproject.module.operation.view.OperationApproveActivity;
import com.brimelix.xhdproject.module.operation.view.OperationDetailActivity;
import com.brimelix.xhdproject.module.operation.view.OperationFilterActivity;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.riskevaluate.view.CompanyRiskControlActivity;
import com.brimelix.xhdproject.module.riskevaluate.view.RiskEvaluateActivity;
import com.brimelix.xhdproject.module.riskevaluate.view.RiskEvaluateMainActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class OperationTest extends AppTest {

    /** The home screen after tapping the named tile. */
    private MainNewActivity tile(String name) {
        // No toast is checked here; permits asserts that none was shown, and risk asserts the
        // tile's label.
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, name);
        return home;
    }

    /** The screen from started next, with its controller (to pause and resume it). */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        // Waits with peek, then takes the intent with getNextStartedActivity, so a later next call
        // does not see the same intent again.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the new activity through create, start and resume, and the returned
        // controller can drive its later lifecycle.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** 特殊作业 from home: no toast, the permit list. */
    private ActivityController<OperationActivity> permits() {
        MainNewActivity home = tile("特殊作业");
        ActivityController<OperationActivity> permits = start(home, OperationActivity.class);
        assertNull(ShadowToast.getLatestToast());
        return permits;
    }

    private static RecyclerView list(View root, int rows) {
        RecyclerView recy = root.findViewById(R.id.recy);
        // Waits through settle for an exact row count, not a minimum.
        settle(() -> recy.getAdapter().getItemCount() == rows);
        return recy;
    }

    private static RecyclerView list(Activity screen, int rows) {
        // Searching from the decor view covers the whole window of the screen.
        return list(screen.getWindow().getDecorView(), rows);
    }

    private static View row(RecyclerView recy, int position) {
        recy.scrollToPosition(position);
        waitFor(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject permit(String id) {
        // Reads the permit row with that id from the server's operation/permits table, so tests
        // can check what the app wrote there.
        return server.find(server.table("operation", "permits"), "id", id);
    }

    @Test
    public void browsePermits() {
        OperationActivity permits = permits().get();
        assertEquals("特殊作业", text(permits, R.id.tv_title));
        RecyclerView recy = list(permits, 3);
        View mine = row(recy, 0);
        assertEquals("高处作业", in(mine, R.id.tv_tszyzlx));
        assertEquals("2024-05-15 14:00:00", in(mine, R.id.tv_time));
        assertEquals("是", in(mine, R.id.tv_owner));
        assertEquals("审批中", in(mine, R.id.tv_status));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_left).getVisibility());
        View waiting = row(recy, 1);
        assertEquals("否", in(waiting, R.id.tv_owner));
        assertEquals("待审批", in(waiting, R.id.tv_status));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_left).getVisibility());
        assertEquals("审批通过", in(row(recy, 2), R.id.tv_status));
    }

    @Test
    public void filterPermitsByDateRangeAndWorkType() throws Exception {
        OperationActivity permits = permits().get();
        list(permits, 3);
        click(permits, R.id.rel_right);
        OperationFilterActivity filter = next(permits, OperationFilterActivity.class);
        // A start later than the chosen end is refused with a toast, and the start field then
        // shows the end date; an end earlier than that start is refused, and the end field keeps
        // its value.
        date(filter, R.id.rel_end_date, "2024-05-10");
        date(filter, R.id.rel_start_date, "2024-05-12");
        assertEquals("开始时间不得晚于结束时间", toast());
        assertEquals("2024-05-10", text(filter, R.id.tv_start_date));
        date(filter, R.id.rel_end_date, "2024-05-01");
        assertEquals("结束时间不得早于开始时间", toast());
        assertEquals("2024-05-10", text(filter, R.id.tv_end_date));
        click(filter, R.id.tv_rigt);
        // After tv_rigt, choosing only a start and confirming is refused with a toast; once an end
        // is chosen too, confirming hands the result back through returns with 1.
        date(filter, R.id.rel_start_date, "2024-05-01");
        click(filter, R.id.tv_left);
        assertEquals("请选择正确的申请时间", toast());
        date(filter, R.id.rel_end_date, "2024-05-10");
        click(filter, R.id.tv_left);
        returns(permits, 1, filter);
        assertEquals("动火作业", in(row(list(permits, 1), 0), R.id.tv_tszyzlx));

        click(permits, R.id.rel_right);
        filter = next(permits, OperationFilterActivity.class);
        click(filter, R.id.rel_pick);
        // The type picker opens as a popup window; wheel(2) on it must set tv_type to 高处作业.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        wheel(2);
        assertEquals("高处作业", text(filter, R.id.tv_type));
        click(filter, R.id.tv_left);
        returns(permits, 1, filter);
        // The earlier filter already left one row, so the count alone would pass at once; waiting
        // on the row's text shows the new filter was applied.
        waitFor(() -> "高处作业".equals(in(row(list(permits, 1), 0), R.id.tv_tszyzlx)));
    }

    @Test
    public void viewAPermit() {
        OperationActivity permits = permits().get();
        row(list(permits, 3), 1).findViewById(R.id.tv_right).performClick();
        OperationDetailActivity detail = next(permits, OperationDetailActivity.class);
        waitFor(() -> "动火安全作业证".equals(text(detail, R.id.tv_title)));
        assertEquals("编号：DH-20240508-01", text(detail, R.id.tv_number));
        RecyclerView rows = list(detail, 4);
        assertEquals("一车间反应釜区", cell(row(rows, 1), 1));
        // The joined work types keep a trailing space after the last entry.
        assertEquals("气焊 电焊 ", cell(row(rows, 2), 1));
        assertEquals("清理可燃物，配备灭火器", cell(row(rows, 3), 1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_left).getVisibility());
    }

    private static String cell(View line, int position) {
        // Each detail line holds its own nested list; position picks a cell in that list, and its
        // tv_left text is returned.
        return in(row(line.findViewById(R.id.recy), position), R.id.tv_left);
    }

    /** From the list's 审批 button through the detail to the approval screen, signed. */
    private OperationApproveActivity approval(OperationActivity permits, ActivityController<?>[] detail) throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list(permits, 3), 1).findViewById(R.id.tv_left).performClick();
        // The detail screen is built with start, and its controller goes out through the
        // one-element array, because the method's return value is the approval screen.
        detail[0] = start(permits, OperationDetailActivity.class);
        Activity shown = (Activity) detail[0].get();
        list(shown, 4);
        click(shown, R.id.tv_left);
        OperationApproveActivity approve = next(shown, OperationApproveActivity.class);
        assertEquals("审批", text(approve, R.id.tv_title));
        // With no signature, the pass button is refused with "请先签名"; after signing, the reject
        // button is refused until an opinion is typed.
        click(approve, R.id.tv_left);
        assertEquals("请先签名", toast());
        click(approve, R.id.lin_sign);
        SignerActivity signer = next(approve, SignerActivity.class);
        click(signer, R.id.tv_left);
        returns(approve, 1, signer);
        click(approve, R.id.tv_rigt);
        assertEquals("请先填写审批意见", toast());
        return approve;
    }

    @Test
    public void approveAPermit() throws Exception {
        OperationActivity permits = permits().get();
        ActivityController<?>[] detail = new ActivityController<?>[1];
        OperationApproveActivity approve = approval(permits, detail);
        type(approve, R.id.ed_content, "同意动火");
        click(approve, R.id.tv_left);
        waitFor(approve::isFinishing);
        assertEquals("审批通过", toast());
        JsonObject p1 = permit("p1");
        // Approval stores applyStatus "3" and the typed opinion on p1; rejection in rejectAPermit
        // stores "4".
        assertEquals("3", p1.get("applyStatus").getAsString());
        assertEquals("同意动火", p1.get("opinion").getAsString());

        // Pausing and resuming the kept detail screen makes it reload p1; its approve button must
        // then disappear while the four rows remain.
        detail[0].pause().resume();
        Activity shown = (Activity) detail[0].get();
        waitFor(() -> shown.findViewById(R.id.tv_left).getVisibility() == View.GONE);
        assertEquals(4, list(shown, 4).getAdapter().getItemCount());
    }

    @Test
    public void rejectAPermit() throws Exception {
        ActivityController<OperationActivity> permits = permits();
        OperationApproveActivity approve = approval(permits.get(), new ActivityController<?>[1]);
        type(approve, R.id.ed_content, "措施不全");
        click(approve, R.id.tv_rigt);
        waitFor(approve::isFinishing);
        assertEquals("审批拒绝", toast());
        assertEquals("4", permit("p1").get("applyStatus").getAsString());
        // The same pause and resume on the list must show row 1 as rejected, with its approve
        // button hidden.
        permits.pause().resume();
        waitFor(() -> "审批拒绝".equals(in(row(list(permits.get(), 3), 1), R.id.tv_status)));
        assertEquals(View.GONE, row(list(permits.get(), 3), 1).findViewById(R.id.tv_left).getVisibility());
    }

    /** 风险管控 from home, then one of its two entries. */
    private <T extends Activity> T risk(int entry, String label, Class<T> screen) {
        // Unlike 特殊作业, this tile toasts its label, and each entry on the main risk screen toasts
        // its own label too.
        MainNewActivity home = tile("风险管控");
        assertEquals("风险管控", toast());
        RiskEvaluateMainActivity main = next(home, RiskEvaluateMainActivity.class);
        assertEquals("风险管控", text(main, R.id.tv_title));
        click(main, entry);
        assertEquals(label, toast());
        return next(main, screen);
    }

    /** Picks rows (one per level) in the organisation picker opened from tv_search_value; the finished first picker. */
    private static Activity pick(Activity host, View root, int... rows) throws Exception {
        // The first picker level lists 4 rows and each deeper level 2; clicking a row on any level
        // but the last opens another picker, and the deepest one's result goes back to the first
        // with code 2. For example, rows 0 then 1 select level-one row 0, then row 1 in the second
        // picker, and the first picker finishes with that path.
        root.findViewById(R.id.tv_search_value).performClick();
        ChooseStructureTreeActivity first = next(host, ChooseStructureTreeActivity.class);
        ChooseStructureTreeActivity picker = first;
        for (int i = 0; i < rows.length; i++) {
            row(list(picker, i == 0 ? 4 : 2), rows[i]).performClick();
            if (i < rows.length - 1) {
                picker = next(picker, ChooseStructureTreeActivity.class);
            }
        }
        if (picker != first) {
            returns(first, 2, picker);
        }
        waitFor(first::isFinishing);
        return first;
    }

    private static Fragment page(Activity screen, int i) {
        NoScrollViewPager pager = find(screen, R.id.tab_content);
        // Selecting the item first makes the pager attach that page; instantiateItem then returns
        // its fragment, and the wait holds until the fragment's view exists.
        pager.setCurrentItem(i);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        waitFor(() -> page.getView() != null);
        return page;
    }

    @Test
    public void riskControlRegisterByLevelAndUnit() throws Exception {
        CompanyRiskControlActivity screen = risk(R.id.con_aqfjgk, "风险分级管控", CompanyRiskControlActivity.class);
        assertEquals("风险分级管控", text(screen, R.id.tv_title));
        TabLayout tab = find(screen, R.id.tab);
        assertEquals(4, tab.getTabCount());
        assertEquals("较大风险", tab.getTabAt(1).getText().toString());
        Fragment page = page(screen, 0);
        View first = page.getView();
        View row = row(list(first, 2), 1);
        assertEquals("环保巡检岗", in(row, R.id.tv_name));
        assertEquals("较大风险", in(row, R.id.tv_fxdj));
        assertEquals("自动评估", in(row, R.id.tv_pgff));
        assertEquals("重大风险", in(row, R.id.tv_gkfxdj));
        assertEquals("每班巡检并记录", in(row, R.id.tv_gksc));

        Activity picker = pick(screen, first, 1);
        // The finished picker's result code and intent are handed straight to the fragment's
        // onActivityResult with request code 1.
        page.onActivityResult(1, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("安全环保部", text(screen, R.id.tv_search_value));
        // Searching with the chosen unit leaves one row; clearing brings back both rows and resets
        // the label to "请选择".
        first.findViewById(R.id.tv_search).performClick();
        assertEquals("环保巡检岗", in(row(list(first, 1), 0), R.id.tv_name));
        first.findViewById(R.id.tv_clear).performClick();
        list(first, 2);
        assertEquals("请选择", text(screen, R.id.tv_search_value));

        // Tab 1, the 较大风险 level, lists a single post.
        assertEquals("罐区操作岗", in(row(list(page(screen, 1).getView(), 1), 0), R.id.tv_name));
    }

    @Test
    public void riskEvaluationRecordsByUnit() throws Exception {
        RiskEvaluateActivity screen = risk(R.id.con_aqfxpgjl, "安全风险评估记录", RiskEvaluateActivity.class);
        View row = row(list(screen, 3), 0);
        assertEquals("包装岗", in(row, R.id.tv_name));
        assertEquals("2024-05-12", in(row, R.id.tv_pgsj));
        assertEquals("赵六", in(row, R.id.tv_pgr));
        assertEquals("LS评测", in(row, R.id.tv_pgff));
        // On this screen the picker's result goes back to the activity through returns, not to a
        // fragment; picking rows 0 and 1 shows the two-level path "生产部>二车间".
        returns(screen, 1, pick(screen, screen.getWindow().getDecorView(), 0, 1));
        assertEquals("生产部>二车间", text(screen, R.id.tv_search_value));
        click(screen, R.id.tv_search);
        assertEquals("包装岗", in(row(list(screen, 1), 0), R.id.tv_name));
    }
}
