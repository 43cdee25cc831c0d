package com.brimelix.xhdproject.module.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.clean.view.BackMainActivity;
import com.brimelix.xhdproject.module.clean.view.CheckFinishActivity;
import com.brimelix.xhdproject.module.clean.view.CleanActivity;
import com.brimelix.xhdproject.module.clean.view.CleanFinishActivity;
import com.brimelix.xhdproject.module.clean.view.RiskFishActivity;
import com.brimelix.xhdproject.module.clean.view.RiskIdentifyActivity;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.riskanalysis.view.RiskAnalysisActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.widget.NoScrollViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CleanTest extends AppTest {

    /**
     * The password is picked from the account name, so only the two seeded accounts log in. The
     * tile tap is expected to toast the tile's name before the next screen starts.
     */
    private <T extends Activity> T home(String user, String tile, Class<T> screen) {
        MainNewActivity home = next(login(user, user.equals("zhangsan") ? "123456" : "654321"), MainNewActivity.class);
        tile(home, tile);
        assertEquals(tile, toast());
        return next(home, screen);
    }

    /** Home tile 待办事项, then its entry con_1 (风险辨识) or con_2 (粉尘清扫). */
    private <T extends Activity> T todo(String user, int entry, Class<T> screen) {
        BackMainActivity menu = home(user, "待办事项", BackMainActivity.class);
        click(menu, entry);
        return next(menu, screen);
    }

    /** Tab i's list once it has the given number of rows. */
    private static RecyclerView tab(Activity screen, int i, int rows) {
        // The pager ignores swipes, so the tab is chosen in code.
        NoScrollViewPager pager = find(screen, R.id.tab_content);
        pager.setCurrentItem(i);
        // The page's fragment is taken from the adapter so that its view and list can be watched.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        // The wait is on the row count, since rows arrive only after the request answers. settle
        // also advances the main-looper clock, which the delayed first load needs.
        settle(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.recy)).getAdapter().getItemCount() == rows);
        return page.getView().findViewById(R.id.recy);
    }

    private static View row(RecyclerView recy, int position) {
        // Scrolling first makes the list bind that position, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        recy.scrollToPosition(position);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return recy.findViewHolderForAdapterPosition(position) != null;
        });
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Signs on the pad the screen opens (request code 1) and hands the result back. */
    private static void sign(Activity screen) throws Exception {
        // Storage access is granted before the sign button is tapped.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.tv_sign);
        SignerActivity signer = next(screen, SignerActivity.class);
        // Confirming on the pad finishes it. returns then waits for that and hands its result code
        // and intent to the screen as request code 1.
        click(signer, R.id.tv_left);
        returns(screen, 1, signer);
    }

    private JsonObject plan(String id) {
        // The stored dust plan with that id is read back from the server's clean data.
        return server.find(server.table("clean", "dustPlans"), "id", id);
    }

    private boolean uploaded(JsonObject row, String field) {
        // A field counts as uploaded when it holds an address under the server's uploads path,
        // that is, the file reached the server.
        return row.get(field).getAsString().startsWith(server.url() + "uploads/");
    }

    /**
     * Tab 0 holds the unconfirmed item with its rel_sc block shown. Tab 1 holds the confirmed one
     * with that block hidden, so the block follows the confirm state.
     */
    @Test
    public void riskIdentificationToDosInTwoTabs() {
        RiskIdentifyActivity screen = todo("zhangsan", R.id.con_1, RiskIdentifyActivity.class);
        assertEquals("风险辨识待办事项", text(screen, R.id.tv_title));
        View row = row(tab(screen, 0, 1), 0);
        assertEquals("聚合装置", in(row, R.id.tv_name));
        assertEquals("反应器类", in(row, R.id.tv_sbsslx));
        assertEquals("甲类", in(row, R.id.tv_cpwlhxdj));
        assertEquals("橙色", in(row, R.id.tv_fxdj));
        assertEquals("LEC评测", in(row, R.id.tv_pgff));
        assertEquals("未确认", in(row, R.id.tv_spzt));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_sc).getVisibility());
        row = row(tab(screen, 1, 1), 0);
        assertEquals("储运装置", in(row, R.id.tv_name));
        assertEquals("已确认", in(row, R.id.tv_spzt));
        assertEquals(View.GONE, row.findViewById(R.id.rel_sc).getVisibility());
    }

    @Test
    public void confirmingAnIdentificationNeedsASignature() throws Exception {
        RiskIdentifyActivity screen = todo("zhangsan", R.id.con_1, RiskIdentifyActivity.class);
        // The action button of the only pending row opens the confirmation screen for that item.
        row(tab(screen, 0, 1), 0).findViewById(R.id.tv_cz).performClick();
        RiskFishActivity confirm = next(screen, RiskFishActivity.class);
        assertEquals("聚合装置事项确认", text(confirm, R.id.tv_name));
        // A submit before signing is refused with a toast.
        click(confirm, R.id.tv_left);
        assertEquals("请先签名", toast());
        sign(confirm);
        click(confirm, R.id.tv_left);
        assertEquals("确认完成", toast());
        assertTrue(confirm.isFinishing());
        JsonObject risk = server.find(server.table("clean", "risks"), "id", "r1");
        // Risk r1 now has spzt 1 and a signature image stored under uploads.
        assertEquals("1", risk.get("spzt").getAsString());
        assertTrue(uploaded(risk, "qztp"));
        // A freshly built screen reloads from the server. The confirmed tab now lists two rows
        // with this item first, and the pending tab is empty.
        screen = Robolectric.buildActivity(RiskIdentifyActivity.class).setup().get();
        assertEquals("聚合装置", in(row(tab(screen, 1, 2), 0), R.id.tv_name));
        tab(screen, 0, 0);
    }

    @Test
    public void cleaningTasksInTwoTabs() {
        CleanActivity screen = todo("zhangsan", R.id.con_2, CleanActivity.class);
        assertEquals("粉尘清扫待办事项", text(screen, R.id.tv_title));
        RecyclerView mine = tab(screen, 0, 4);
        View row = row(mine, 0);
        assertEquals("原料车间除尘管道", in(row, R.id.tv_zt));
        assertEquals("管道", in(row, R.id.tv_lx));
        assertEquals("每天", in(row, R.id.tv_qspl));
        // Row 0 is still open, so its complete button shows and the result block is hidden. Row 3
        // shows both the result block and the inspector-signature block.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_wcrw).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lin_qljg).getVisibility());
        row = row(mine, 3);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lin_qljg).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_jcryqm).getVisibility());

        // Tab 1 lists inspection work. Row 0, awaiting cleaning, shows its rel_sc_jc block, and
        // the finished row 2 hides it.
        RecyclerView checks = tab(screen, 1, 3);
        row = row(checks, 0);
        assertEquals("包装工位", in(row, R.id.tv_zt));
        assertEquals("待清扫", in(row, R.id.tv_rwzt));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_sc_jc).getVisibility());
        row = row(checks, 2);
        assertEquals("清扫完成", in(row, R.id.tv_rwzt));
        assertEquals("清扫干净", in(row, R.id.tv_jcjg));
        assertEquals(View.GONE, row.findViewById(R.id.rel_sc_jc).getVisibility());
    }

    @Test
    public void completingATask() throws Exception {
        CleanActivity screen = todo("zhangsan", R.id.con_2, CleanActivity.class);
        row(tab(screen, 0, 4), 0).findViewById(R.id.tv_cz_finish).performClick();
        CleanFinishActivity finish = next(screen, CleanFinishActivity.class);
        assertEquals("完成清扫", text(finish, R.id.tv_title));
        // Each submit reports the first missing input, in this order: effect photo, tool, then
        // signature.
        click(finish, R.id.tv_left);
        assertEquals("请先选择清理效果", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(finish, R.id.tv_sctp);
        String photo = file("effect.jpg").getPath();
        // The photo picker is answered with a selectItems list holding one cached file path.
        answer(finish, new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo))));
        assertEquals(View.VISIBLE, finish.findViewById(R.id.img_qlryqm).getVisibility());
        click(finish, R.id.tv_left);
        assertEquals("请先填写清理工具", toast());
        type(finish, R.id.ed_content, "防爆吸尘器");
        click(finish, R.id.tv_left);
        assertEquals("请先签名", toast());
        sign(finish);
        click(finish, R.id.tv_left);
        assertEquals("完成清扫", toast());
        assertTrue(finish.isFinishing());
        // Plan d1 stores cleanStatus 1, the typed tool, the picked path exactly as given, and an
        // uploaded signature address.
        JsonObject task = plan("d1");
        assertEquals("1", task.get("cleanStatus").getAsString());
        assertEquals("防爆吸尘器", task.get("cleanTool").getAsString());
        assertEquals(photo, task.get("cleanEffect").getAsString());
        assertTrue(uploaded(task, "cleanSign"));
        // After a reload the task has moved to tab 1, which now has four rows with this task
        // first.
        screen = Robolectric.buildActivity(CleanActivity.class).setup().get();
        assertEquals("原料车间除尘管道", in(row(tab(screen, 1, 4), 0), R.id.tv_zt));
    }

    /** Inspects tab 2's row as passed (tv_left) or redo (tv_no), checking the messages on the way. */
    private void inspect(int position, int button) throws Exception {
        CleanActivity screen = todo("zhangsan", R.id.con_2, CleanActivity.class);
        row(tab(screen, 1, 3), position).findViewById(R.id.tv_cz_jc).performClick();
        CheckFinishActivity check = next(screen, CheckFinishActivity.class);
        assertEquals("完成检查", text(check, R.id.tv_title));
        click(check, button);
        assertEquals("请先填写检查结果", toast());
        // The text is chosen from the pressed button's label, so the pass run and the redo run
        // store different results.
        type(check, R.id.ed_content, "合格".equals(text(check, button)) ? "清扫到位" : "死角有积尘");
        click(check, button);
        assertEquals("请选择检查结果文件", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(check, R.id.tv_add);
        // The file picker is answered with a file URI, and the screen shows that file's name.
        answer(check, new Intent().setData(Uri.fromFile(file("检查结果.pdf"))));
        assertEquals("检查结果.pdf", text(check, R.id.text_value));
        click(check, button);
        assertEquals("请先签名", toast());
        sign(check);
        click(check, button);
        assertEquals("完成检查", toast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void inspectingACleanedTaskAsPassedAndAsRedo() throws Exception {
        // Passing row 0 gives plan d2 taskStatus 1 with the typed result and uploaded file and
        // signature. Redoing row 1 gives plan d5 taskStatus 2.
        inspect(0, R.id.tv_left);
        JsonObject task = plan("d2");
        assertEquals("1", task.get("taskStatus").getAsString());
        assertEquals("清扫到位", task.get("inspectEffect").getAsString());
        assertTrue(uploaded(task, "inspectUrl"));
        assertTrue(uploaded(task, "inspectSign"));
        inspect(1, R.id.tv_no);
        assertEquals("2", plan("d5").get("taskStatus").getAsString());
        CleanActivity screen = Robolectric.buildActivity(CleanActivity.class).setup().get();
        RecyclerView checks = tab(screen, 1, 3);
        // States are collected by item name, so the check does not depend on row order after the
        // reload.
        Map<String, String> states = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            states.put(in(row(checks, i), R.id.tv_zt), in(row(checks, i), R.id.tv_rwzt));
        }
        assertEquals("清扫完成", states.get("包装工位"));
        assertEquals("重新清扫", states.get("粉碎机工位"));
    }

    @Test
    public void openingAnInspectionResultFile() {
        CleanActivity screen = todo("zhangsan", R.id.con_2, CleanActivity.class);
        // Row 2 is a finished inspection. Its result-file link must open the PDF screen with the
        // server's file address in the url extra.
        row(tab(screen, 1, 3), 2).findViewById(R.id.tv_jcjgwj).performClick();
        assertEquals(server.url() + "files/notice.pdf", next(screen, PDFActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void otherWorkTypesGetNoDustCleaningAndOnlyTheirOwnRisks() {
        // The second account's menu hides the dust-cleaning entry, and its risk list shows only
        // its own item with an empty confirmed tab.
        BackMainActivity menu = home("lisi", "待办事项", BackMainActivity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.con_2).getVisibility());
        click(menu, R.id.con_1);
        RiskIdentifyActivity screen = next(menu, RiskIdentifyActivity.class);
        assertEquals("公用工程", in(row(tab(screen, 0, 1), 0), R.id.tv_name));
        tab(screen, 1, 0);
    }

    @Test
    public void startingARiskJudgement() throws Exception {
        RiskAnalysisActivity screen = home("zhangsan", "发起研判", RiskAnalysisActivity.class);
        assertEquals("发起研判", text(screen, R.id.tv_title));
        // Fields are filled one at a time, and each submit before that reports the next empty
        // field. For example, on the first pass nothing is filled, so the first message appears
        // and the first field gets "1".
        int[] fields = {R.id.ed_sczz, R.id.ed_yx, R.id.ed_tc, R.id.ed_jx, R.id.ed_dhzy, R.id.ed_sxkj};
        String[] messages = {"生产装置", "运行", "停产", "检修", "动火作业", "受限空间作业"};
        for (int i = 0; i < fields.length; i++) {
            click(screen, R.id.tv_left);
            assertEquals("请先填写" + messages[i] + "信息", toast());
            type(screen, fields[i], String.valueOf(i + 1));
        }
        click(screen, R.id.tv_left);
        assertEquals("请先签名", toast());
        // After these two taps the stored record is expected to hold trialProduceStatus 1,
        // driveParkStatus 0 and sourceSafetyStatus 1.
        click(screen, R.id.sh_1);
        click(screen, R.id.sh_3);
        sign(screen);
        click(screen, R.id.tv_left);
        assertEquals("完成研判", toast());
        assertTrue(screen.isFinishing());
        // The first stored examine record carries the company code, the typed counts as strings
        // (the first field "1", the sixth "6") and an uploaded document address.
        JsonObject sent = server.table("clean", "examines").get(0).getAsJsonObject();
        assertEquals("91110000000000001X", sent.get("companyCode").getAsString());
        assertEquals("1", sent.get("produceDeviceAmount").getAsString());
        assertEquals("6", sent.get("spaceSafetyAmount").getAsString());
        assertEquals(1, sent.get("trialProduceStatus").getAsInt());
        assertEquals(0, sent.get("driveParkStatus").getAsInt());
        assertEquals(1, sent.get("sourceSafetyStatus").getAsInt());
        assertTrue(uploaded(sent, "docUrl"));
    }
}
