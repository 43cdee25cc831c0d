/*
 * Tests the 隐患排查 section under Robolectric: setting up check lists, carrying out checks and
 * re-checks, browsing completed records, and recording governance actions, using the helpers
 * inherited from AppTest. Each test logs in and reaches its screen through hidden, or through the
 * home scan tile in one case. It then reads RecyclerView rows through list and row, and ListView
 * or GridView rows through item and count. HiddenSettingAddActivity is opened in several roles,
 * told apart by its tv_title text. Where the app saves something, the test then reads the hidden
 * tables of the server field through check or server.find to confirm what was stored.
 */
package com.brimelix.xhdproject.module.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.ScanActivity;
import com.brimelix.xhdproject.module.hidden.view.ChooseStructureTreeActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenFinishedRecordActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenMainActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingAddActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingsNewActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingsRecordActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingsRepeatActivity;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HiddenTest extends AppTest {

    /** Home tile 隐患排查, then one of its four entries. */
    private <T extends Activity> T hidden(int entry, Class<T> screen) {
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, "隐患排查");
        assertEquals("隐患排查", toast());
        HiddenMainActivity main = next(home, HiddenMainActivity.class);
        click(main, entry);
        // The entry's toast is read without an assertion, unlike the tile's toast above.
        toast();
        return next(main, screen);
    }

    /**
     * Waits until the adapter holds exactly rows items, not at least that many, so each call also
     * checks the row count before the list is returned for row.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView recy = screen.findViewById(R.id.recy);
        settle(() -> recy.getAdapter().getItemCount() == rows);
        return recy;
    }

    /**
     * A holder exists only once the RecyclerView has bound that position, so the lookup is waited
     * on before itemView is read.
     */
    private static View row(RecyclerView recy, int position) {
        waitFor(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a button of a list row and starts the screen it opens. */
    private static <T extends Activity> T tap(Activity screen, int position, int button, Class<T> next) {
        // list is asked for position + 1 rows, so tapping position 0 also requires the list to
        // hold exactly one row.
        row(list(screen, position + 1), position).findViewById(button).performClick();
        return next(screen, next);
    }

    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A row of a ListView or GridView (its adapter's view, with the adapter's listeners). */
    private static View item(Activity screen, int list, int position) {
        // The wait needs more than position items, e.g. at least 2 for position 1. getView with a
        // null convertView makes the adapter build a fresh row view rather than returning the one
        // on screen.
        AdapterView<?> view = screen.findViewById(list);
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() > position);
        return view.getAdapter().getView(position, null, view);
    }

    /**
     * Returns 0 while no adapter is set, so it can be polled before the screen has loaded its
     * data.
     */
    private static int count(Activity screen, int list) {
        AdapterView<?> view = screen.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /**
     * Looks up a record in the hidden/checks table by one field's value; deleteACheckList expects
     * null once the id no longer exists.
     */
    private JsonObject check(String field, String value) {
        return server.find(server.table("hidden", "checks"), field, value);
    }

    /** Organisation unit 生产部>二车间 through two levels of ChooseStructureTreeActivity. */
    private static void pickUnit(HiddenSettingAddActivity add) throws Exception {
        click(add, R.id.rel_cj);
        ChooseStructureTreeActivity branch = next(add, ChooseStructureTreeActivity.class);
        // Row 0 of the 4-row top level is taken; the next level's title and the final unit text
        // show it is 生产部.
        row(list(branch, 4), 0).performClick();
        ChooseStructureTreeActivity department = next(branch, ChooseStructureTreeActivity.class);
        assertEquals("示例化工有限公司>生产部", text(department, R.id.title));
        row(list(department, 2), 1).performClick();
        // returns is given code 2 for the hop from the department level back to the branch level
        // and code 1 for the hop from the branch level back to the add screen, so the choice
        // travels back one level at a time, innermost first.
        returns(branch, 2, department);
        returns(add, 1, branch);
        assertEquals("生产部>二车间", text(add, R.id.tv_cj));
    }

    @Test
    public void unitPickerForgetsALevelLeftByBack() throws Exception {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        click(screen, R.id.tv_add);
        HiddenSettingAddActivity add = next(screen, HiddenSettingAddActivity.class);
        click(add, R.id.rel_cj);
        ChooseStructureTreeActivity branch = next(add, ChooseStructureTreeActivity.class);
        row(list(branch, 4), 0).performClick();
        ChooseStructureTreeActivity department = next(branch, ChooseStructureTreeActivity.class);
        row(list(department, 2), 0).performClick();
        ChooseStructureTreeActivity team = next(department, ChooseStructureTreeActivity.class);
        // Leaving the third level through rel_left makes no choice there, so the department level
        // still holds only 生产部.
        click(team, R.id.rel_left);
        returns(department, 2, team);
        // Saving at the department level without a deeper pick yields 生产部 alone rather than a
        // 生产部>… path.
        click(department, R.id.tv_save);
        returns(branch, 2, department);
        returns(add, 1, branch);
        assertEquals("生产部", text(add, R.id.tv_cj));
    }

    @Test
    public void browseCheckLists() {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        assertEquals("隐患排查设置", text(screen, R.id.tv_title));
        View row = row(list(screen, 1), 0);
        assertEquals("生产部>一车间 日常检查", in(row, R.id.tv_name));
        assertEquals("2024-05-06 09:00:00", in(row, R.id.tv_szsj));
        assertEquals("日常检查", in(row, R.id.tv_jclx));
        assertEquals("检查表检查", in(row, R.id.tv_jcfs));
        assertEquals("1", in(row, R.id.tv_count));
    }

    @Test
    public void addACheckList() throws Exception {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        click(screen, R.id.tv_add);
        HiddenSettingAddActivity add = next(screen, HiddenSettingAddActivity.class);
        assertEquals("添加检查表", text(add, R.id.tv_title));
        // Saving and choosing the mode are tried before each piece is set, to check the order of
        // the guards: type before saving, unit before mode, type before mode, mode before saving,
        // then at least one item.
        click(add, R.id.tv_save);
        assertEquals("请选择检查类型", toast());
        click(add, R.id.rel_jcfs);
        assertEquals("请先设置层级", toast());
        pickUnit(add);
        click(add, R.id.rel_jcfs);
        assertEquals("请先选择检查类型", toast());
        click(add, R.id.rel_jclx);
        wheel(0);
        click(add, R.id.tv_save);
        assertEquals("请选择检查方式", toast());
        click(add, R.id.rel_jcfs);
        wheel(0);
        waitFor(() -> "检查表检查".equals(text(add, R.id.tv_jcfs)));
        // Choosing the check-list mode fills sc with 3 items; one must be ticked through its rel
        // view before a save succeeds.
        assertEquals(3, count(add, R.id.sc));
        click(add, R.id.tv_save);
        assertEquals("请选择所需检查内容", toast());
        item(add, R.id.sc, 1).findViewById(R.id.rel).performClick();
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);

        // The saved record keeps the picked unit as departmentId 12 and the ticked second item as
        // riskFactorId 7; reopening the screen then lists 2 rows, with the new one first.
        JsonObject saved = check("name", "生产部>二车间 日常检查");
        assertEquals("12", saved.get("departmentId").getAsString());
        assertEquals("7", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("riskFactorId").getAsString());
        screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        assertEquals("生产部>二车间 日常检查", in(row(list(screen, 2), 0), R.id.tv_name));
    }

    @Test
    public void freeRowsNeedEveryFieldAndDropBlankOnes() throws Exception {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        click(screen, R.id.tv_add);
        HiddenSettingAddActivity add = next(screen, HiddenSettingAddActivity.class);
        pickUnit(add);
        click(add, R.id.rel_jclx);
        wheel(1);
        click(add, R.id.rel_jcfs);
        wheel(1);
        waitFor(() -> "自定义检查".equals(text(add, R.id.tv_jcfs)));
        // lin_add appends one blank free row, which is filled in below through the type overload
        // for views.
        click(add, R.id.lin_add);
        View first = item(add, R.id.sc, 0);
        type(first, R.id.ed_xt, "电气系统");
        type(first, R.id.ed_bw, "配电室");
        // tv_dj opens a wheel; index 2 is later stored as level "3".
        first.findViewById(R.id.tv_dj).performClick();
        wheel(2);
        click(add, R.id.tv_save);
        // System, location and level are set but ed_jcnr is still empty, so the save is refused
        // until the content is typed.
        assertEquals("请填写完整的检查内容", toast());
        type(first, R.id.ed_jcnr, "绝缘垫是否完好");
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        JsonObject saved = check("name", "生产部>二车间 专项检查");
        assertEquals(1, saved.getAsJsonArray("details").size());
        JsonObject row = saved.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("绝缘垫是否完好", row.get("content").getAsString());
        assertEquals("3", row.get("level").getAsString());
    }

    /**
     * Overloads type for a row view: it sets the TextView's text directly, for rows built by item
     * rather than found in the activity.
     */
    private static void type(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    @Test
    public void editACheckList() {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        HiddenSettingAddActivity edit = tap(screen, 0, R.id.tv_bj, HiddenSettingAddActivity.class);
        assertEquals("编辑检查表", text(edit, R.id.tv_title));
        // The edit screen reads the stored list; waiting for 2 items in sc marks the end of
        // loading before the fields are compared.
        waitFor(() -> count(edit, R.id.sc) == 2);
        assertEquals("生产部>一车间", text(edit, R.id.tv_cj));
        assertEquals("日常检查", text(edit, R.id.tv_jclx));
        assertEquals("检查表检查", text(edit, R.id.tv_jcfs));
        // Clicking item 1's rel leaves one detail, the one with riskFactorId 3; picking wheel
        // index 1 for the type changes the stored name's suffix to 专项检查.
        item(edit, R.id.sc, 1).findViewById(R.id.rel).performClick();
        click(edit, R.id.rel_jclx);
        wheel(1);
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        JsonObject saved = check("id", "c1");
        assertEquals("生产部>一车间 专项检查", saved.get("name").getAsString());
        assertEquals(1, saved.getAsJsonArray("details").size());
        assertEquals("3", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("riskFactorId").getAsString());
    }

    @Test
    public void deleteACheckList() {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        // The tv_sc click alone shows the toast, empties the list and removes c1 from the server
        // table, with no step in between.
        row(list(screen, 1), 0).findViewById(R.id.tv_sc).performClick();
        assertEquals("删除成功", toast());
        assertEquals(0, list(screen, 0).getAdapter().getItemCount());
        assertNull(check("id", "c1"));
    }

    @Test
    public void carryOutACheck() throws Exception {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        HiddenSettingAddActivity add = tap(screen, 0, R.id.tv_ss, HiddenSettingAddActivity.class);
        assertEquals("实施隐患排查", text(add, R.id.tv_title));
        // Storage and camera permissions are granted up front, before tv_add opens the picker
        // below.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // tv_no marks item 0 as failing and opens the rel_dia panel, prefilled with that item's
        // description, which is cleared next to test the empty-description guard.
        item(add, R.id.sc, 0).findViewById(R.id.tv_no).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.rel_dia).getVisibility());
        assertEquals("仪表损坏，读数失准", text(add, R.id.ed_value));
        type(add, R.id.ed_value, "");
        click(add, R.id.tv_pass);
        assertEquals("请填写隐患描述", toast());
        type(add, R.id.ed_value, "压力表破损");
        click(add, R.id.tv_pass);
        assertEquals("请选择隐患图片", toast());
        click(add, R.id.tv_add);
        // Backing out of the picker picks nothing.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        // A start for a result also appears among plain started activities, so that record is
        // drained here; the following lookups then see only later starts.
        shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(picker, Activity.RESULT_CANCELED, null);
        click(add, R.id.tv_pass);
        assertEquals("请选择隐患图片", toast());
        click(add, R.id.tv_add);
        answer(add, new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(file("p.jpg").getPath()))));
        click(add, R.id.tv_pass);
        assertEquals("请选择风险等级", toast());
        // Wheel index 1 gives 较大风险, which the governance record later stores as level 2.
        click(add, R.id.tv_fxdj);
        wheel(1);
        assertEquals("较大风险", toast());
        click(add, R.id.tv_pass);
        waitFor(() -> add.findViewById(R.id.rel_dia).getVisibility() == View.GONE);
        // Ticking item 0 of sc_seices is what the saved record reports as seriousIds c1-1.
        item(add, R.id.sc_seices, 0).findViewById(R.id.lin).performClick();

        click(add, R.id.tv_save);
        assertEquals("请输入检查人员姓名", toast());
        type(add, R.id.ed_jcry, "孙八");
        type(add, R.id.ed_fzr, "赵六");
        click(add, R.id.tv_save);
        assertEquals("请签名", toast());
        // Leaving the signer through tv_left and delivering its result with code 101 is enough to
        // get past the 请签名 guard; the saved signatureUrl then lies under the server's uploads
        // path.
        click(add, R.id.tv_sign);
        SignerActivity signer = next(add, SignerActivity.class);
        click(signer, R.id.tv_left);
        returns(add, 101, signer);
        click(add, R.id.tv_save);
        assertEquals("请选择整改期限时间", toast());
        // Dates are relative to today: yesterday is refused as a deadline, 7 days ahead is
        // accepted, a re-check 3 days ahead is refused for falling before the deadline, and 10
        // days ahead is accepted.
        LocalDate today = LocalDate.now();
        date(add, R.id.rel_zgqx, today.minusDays(1).toString());
        assertEquals("不得早于当前时间", toast());
        date(add, R.id.rel_zgqx, today.plusDays(7).toString());
        date(add, R.id.rel_fcsj, today.plusDays(3).toString());
        assertEquals("复查时间不能早于限期整改时间", toast());
        date(add, R.id.rel_fcsj, today.plusDays(10).toString());
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());

        JsonObject record = check("checkUsername", "孙八");
        assertEquals("c1", record.get("checkId").getAsString());
        assertEquals("c1-1", record.get("seriousIds").getAsString());
        assertEquals(today.plusDays(7).toString(), record.get("finishedTime").getAsString());
        assertTrue(record.get("signatureUrl").getAsString().startsWith(server.url() + "uploads/"));
        JsonObject govern = server.find(server.table("hidden", "governs"), "recordId", record.get("id").getAsString());
        assertEquals("压力表破损", govern.get("desc").getAsString());
        assertEquals(2, govern.get("level").getAsInt());
        // c1 showed a count of 1 in browseCheckLists; after this record its checkCount is "2".
        assertEquals("2", check("id", "c1").get("checkCount").getAsString());
    }

    /** The scanner the screen started, past the permission request. */
    private static Intent scanner(Activity screen) {
        // A one-element array lets the lambda hand the found intent out, since local variables a
        // lambda captures must be effectively final.
        Intent[] scan = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(screen).getNextStartedActivity();
            // Intents without a component are passed over; each getNextStartedActivity call
            // removes one start, so polling moves through them until one names an activity.
            scan[0] = intent != null && intent.getComponent() != null ? intent : null;
            return scan[0] != null;
        });
        return scan[0];
    }

    @Test
    public void startACheckByScanningTheSiteCode() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Only GPS is enabled and given a last known location, so the scan tile's range check has
        // a single fix to read.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.397128);
        fix.setLatitude(39.917527);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, "扫码");
        // At latitude 39.917527 the phone counts as outside the company's range, and the scan is
        // refused with a toast.
        assertEquals("不在公司范围，无法识别", toast());

        // Moving the latitude by 0.0005 degrees, to 39.917027, brings the same fix within range.
        fix.setLatitude(39.917027);
        tile(home, "扫码");
        waitFor(() -> shadowOf(home).getLastRequestedPermission() != null);
        // Scanning asks for the camera with request code 100; the test grants it and passes the
        // grant straight to onRequestPermissionsResult.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        grant(Manifest.permission.CAMERA);
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = scanner(home);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(home).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("扫码取消！", toast());

        tile(home, "扫码");
        scan = scanner(home);
        // SCAN_RESULT carries c1, the id of the stored check list, so the carry-out screen opens
        // with that list's unit and its 2 items.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "c1"));
        HiddenSettingAddActivity add = next(home, HiddenSettingAddActivity.class);
        assertEquals("实施隐患排查", text(add, R.id.tv_title));
        waitFor(() -> count(add, R.id.sc) == 2);
        assertEquals("生产部>一车间", text(add, R.id.tv_cj));
    }

    @Test
    public void carryOutAReCheck() {
        HiddenSettingsNewActivity screen = hidden(R.id.con_1, HiddenSettingsNewActivity.class);
        HiddenSettingsRepeatActivity repeat = tap(screen, 0, R.id.tv_fc, HiddenSettingsRepeatActivity.class);
        assertEquals("隐患复查", text(repeat, R.id.tv_title));
        View row = row(list(repeat, 1), 0);
        assertEquals("实施复查>", in(row, R.id.tv_ssfc));
        assertEquals("王五", in(row, R.id.tv_jcry));
        HiddenSettingAddActivity add = tap(repeat, 0, R.id.tv_ssfc, HiddenSettingAddActivity.class);
        assertEquals("实施复查", text(add, R.id.tv_title));
        waitFor(() -> count(add, R.id.sc) == 2);
        type(add, R.id.ed_jcry, "钱七");
        type(add, R.id.ed_fzr, "赵六");
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(2, server.find(server.table("hidden", "governs"), "id", "g1").get("qualified").getAsInt());
        assertEquals("0", check("checkUsername", "钱七").get("troubleCount").getAsString());
        // A fresh repeat screen built from the same intent must list 0 rows, so the re-checked
        // item no longer appears.
        list(Robolectric.buildActivity(HiddenSettingsRepeatActivity.class, repeat.getIntent()).setup().get(), 0);
    }

    @Test
    public void completedChecksTheirDetailsAndNotice() {
        HiddenSettingsRecordActivity records = hidden(R.id.con_2, HiddenSettingsRecordActivity.class);
        assertEquals("隐患排查记录", text(records, R.id.tv_title));
        View row = row(list(records, 1), 0);
        assertEquals("2024-05-10 10:00:00", in(row, R.id.tv_jcsj));
        assertEquals("1", in(row, R.id.tv_count));
        assertEquals("王五", in(row, R.id.tv_jcry));

        // The same records row offers tv_xq for details and tv_yjs for the rectification notice;
        // both open HiddenSettingAddActivity, told apart by title.
        HiddenSettingAddActivity detail = tap(records, 0, R.id.tv_xq, HiddenSettingAddActivity.class);
        assertEquals("查看隐患详情", text(detail, R.id.tv_title));
        waitFor(() -> count(detail, R.id.sc) == 2);
        assertEquals("王五", text(detail, R.id.tv_jcry));
        assertEquals("赵六", text(detail, R.id.tv_fzr));
        assertEquals("压力表指针卡滞", in(item(detail, R.id.sc, 0), R.id.tv_ms));

        HiddenSettingAddActivity notice = tap(records, 0, R.id.tv_yjs, HiddenSettingAddActivity.class);
        assertEquals("隐患整改意见书", text(notice, R.id.tv_title));
        assertEquals("1", in(item(notice, R.id.sc_seices, 0), R.id.tv));
        assertEquals(1, count(notice, R.id.sc_seices));
        assertEquals("2024-05-20", text(notice, R.id.tv_zgqx));
        assertEquals("2024-05-25", text(notice, R.id.tv_fcsj));
    }

    @Test
    public void reCheckHistoryAndResult() {
        HiddenSettingsRecordActivity records = hidden(R.id.con_2, HiddenSettingsRecordActivity.class);
        HiddenSettingsRepeatActivity history = tap(records, 0, R.id.tv_fc, HiddenSettingsRepeatActivity.class);
        assertEquals("复查详情", text(history, R.id.tv_title));
        View row = row(list(history, 1), 0);
        assertEquals("查看", in(row, R.id.tv_ssfc));
        assertEquals("2024-05-21 10:00:00", in(row, R.id.tv_jcsj));
        HiddenSettingAddActivity result = tap(history, 0, R.id.tv_ssfc, HiddenSettingAddActivity.class);
        assertEquals("复查详情", text(result, R.id.tv_title));
        // Re-check results are split between sc_ok and sc_none, each holding one item here, while
        // sc keeps the description that is still outstanding.
        waitFor(() -> count(result, R.id.sc_ok) == 1);
        assertEquals(1, count(result, R.id.sc_none));
        assertEquals("仍未更换", in(item(result, R.id.sc, 0), R.id.tv_ms));
    }

    @Test
    public void governanceRecordsAndRecordingAnAction() throws Exception {
        HiddenFinishedRecordActivity screen = hidden(R.id.con_4, HiddenFinishedRecordActivity.class);
        View row = row(list(screen, 1), 0);
        assertEquals("待治理(治理后未合格)", in(row, R.id.tv_name));
        assertEquals("隐患排查", in(row, R.id.tv_yhly));
        assertEquals("较大风险", in(row, R.id.tv_yhdj));
        // tv_yhms shows the full description in a dialog, which the test leaves through tv_pass.
        row.findViewById(R.id.tv_yhms).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals("压力表指针卡滞", text(more, R.id.tv_value));
        click(more, R.id.tv_pass);

        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.findViewById(R.id.tv_add).performClick();
        Dialog deal = ShadowDialog.getLatestDialog();
        click(deal, R.id.tv_pass);
        assertEquals("请填写治理投入", toast());
        type(deal, R.id.ed_value, "5000");
        click(deal, R.id.tv_pass);
        assertEquals("请选择治理方案", toast());
        click(deal, R.id.text_value);
        // The plan file comes back as an intent whose data is a file Uri; the dialog shows its
        // file name, 方案.pdf.
        answer(screen, new Intent().setData(Uri.fromFile(file("方案.pdf"))));
        assertEquals("方案.pdf", text(deal, R.id.text_value));
        click(deal, R.id.tv_pass);
        assertEquals("保存成功", toast());
        // The row is fetched again on each poll because the list may rebind after saving, and the
        // earlier row view would then hold stale text.
        waitFor(() -> list(screen, 1).findViewHolderForAdapterPosition(0) != null
                && "5000".equals(in(row(list(screen, 1), 0), R.id.tv_zltr)));
        assertEquals("方案.pdf", in(row(list(screen, 1), 0), R.id.tv_zlfa));
    }
}
