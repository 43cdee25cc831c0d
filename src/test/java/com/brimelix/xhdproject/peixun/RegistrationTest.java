/*
 * Exercises the 报名 training registration forms opened from the training screen's popup. entry
 * picks one popup item and waits for the form to prefill the ID card number, and the tests then
 * fill fields with photo, choose and region before committing. Committing a first step starts the
 * next step. done checks that a step finished with RESULT_OK and replays that result into the
 * activity that started it, and the first form then opens BaomingListActivity, which stepTwo
 * reads. Saved data is checked in the server's registration table, and refused builds a second
 * step for id 0 to see the server's rejection message.
 */
package com.brimelix.xhdproject.peixun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.baoming.BaomingListActivity;
import com.brimelix.xhdproject.peixun.baoming.CompanySearchActivity;
import com.brimelix.xhdproject.peixun.baoming.TeZhongShebeiTwoActivity;
import com.brimelix.xhdproject.peixun.baoming.TeZhongshebeiActivity;
import com.brimelix.xhdproject.peixun.baoming.gongmao.GongmaoActivity;
import com.brimelix.xhdproject.peixun.baoming.jinengtisheng.JinengActivity;
import com.brimelix.xhdproject.peixun.baoming.jinengtisheng.JinengTwoActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeFiveActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeFourActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeSixActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeThreeActivity;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeTwoActivity;
import com.brimelix.xhdproject.peixun.weihua.WeihuaActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class RegistrationTest extends TrainingTestBase {

    /**
     * These bytes are the content written into a picked photo.
     * missingFieldsAndRejectedPhotosShowTheirMessages shows that the server accepts them but
     * rejects plain text.
     */
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 0x10};

    /** Opens the entry of the 报名 popup of the training screen. */
    private <T extends Activity> T entry(int id, Class<T> cls) {
        PxActivity px = training("zhangsan", "123456");
        click(px, R.id.ll_px5);
        // ll_px5 shows a popup, which is the application's latest PopupWindow. id picks its item,
        // tv1 to tv6 in the tests below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        T form = next(px, cls);
        // tv6 opens the registration list rather than a form, so there is no ed_card to wait for.
        // Forms fill ed_card after they open, hence the wait.
        if (id != R.id.tv6) {
            waitFor(() -> !text(form, R.id.ed_card).isEmpty());
        }
        return form;
    }

    /** Picks a file with these bytes for the photo view and waits for its upload. */
    private static void photo(Activity form, int id, byte[] bytes) throws Exception {
        click(form, id);
        // The picker result carries only a file path, so the bytes must exist on disk under that
        // path before the form reads it.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        // answer hands the form this Intent as the picker's result, with selectItems holding the
        // one path.
        answer(form, new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(List.of(file.getPath()))));
        // The latest dialog after answering is the upload dialog. Once it closes, the upload reply
        // has been handled and its toast, if any, can be read.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor(() -> !uploading.isShowing());
    }

    /** Taps item i of the list dialog that shows and then its OK button. */
    private static void choose(Activity form, int view, int i) {
        // The previous dialog is remembered so that the wait can tell the new list dialog apart. A
        // ProgressDialog is also an AlertDialog, so a loading dialog shown while the options are
        // fetched is skipped.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(form, view);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Passing i = -1 confirms whatever item the dialog already checks. For example, reopening
        // tv_tx_zyxm keeps the first item.
        if (i >= 0) {
            shadowOf(dialog).clickOnItem(i);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the OK button posted before the caller reads the
        // chosen text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the region picker's first province, city and district. */
    private static void region(Activity form, int view) {
        click(form, view);
        // Takes the first child of the dialog's content root. Its child at index 2 is clicked to
        // confirm the picker on the first province, city and district it opens with.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The step has finished with RESULT_OK, which goes back to the one that started it. */
    private static void done(Activity step, Activity from) {
        assertTrue(step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        // Robolectric does not deliver a finished activity's result by itself. receiveResult hands
        // RESULT_OK, with no data, to from as if step had returned it.
        shadowOf(from).receiveResult(new Intent(from, step.getClass()), Activity.RESULT_OK, null);
    }

    /** Step 2 (the ID photos again) ends with 报名成功 and the form opens the registration list. */
    private static ListView stepTwo(Activity form, Class<? extends Activity> two, String title) {
        Activity step = next(form, two);
        assertEquals(title, text(step, R.id.tv_title));
        click(step, R.id.bt_commit);
        assertEquals("报名成功", toast());
        // Replaying the step's result is what makes the form open BaomingListActivity.
        done(step, form);
        ListView lv = find(next(form, BaomingListActivity.class), R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        return lv;
    }

    /** A second step for a registration the server doesn't hold shows its reply and stays open. */
    private static void refused(Class<? extends Activity> two) {
        // Built directly with id extra "0", a registration the server has no row for. Committing
        // must show the server's message and leave the step open.
        Activity step = Robolectric.buildActivity(two, new Intent().putExtra("id", "0")).setup().get();
        click(step, R.id.bt_commit);
        assertEquals("报名信息不存在", toast());
        assertFalse(step.isFinishing());
    }

    private static String row(ListView lv, int i, int id) {
        // Builds the row view straight from the adapter, so the row need not be laid out on
        // screen.
        return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
    }

    private JsonObject newest() {
        JsonArray rows = server.table("registration", "registrations");
        // Tests read the table's last row as the registration they just submitted.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The fields the two enterprise forms share, with a phone other than the profile's. */
    private static void enterprise(Activity form) throws Exception {
        photo(form, R.id.iv_card_z, JPEG);
        photo(form, R.id.iv_card_f, JPEG);
        // The profile's phone is 13800000001, as registersForSkillsUpgrade shows, so a saved
        // 13900000009 proves the typed phone was sent.
        type(form, R.id.ed_phone, "13900000009");
        type(form, R.id.ed_address, "北京市东城区");
        choose(form, R.id.tv_xueli, 2);
        choose(form, R.id.tv_zuoyeleixing, 1);
        choose(form, R.id.tv_dx, 1);
        choose(form, R.id.tv_qylx, 0);
    }

    @Test
    public void registersForSpecialOperationsInSixSteps() throws Exception {
        ZuoyeActivity form = entry(R.id.tv1, ZuoyeActivity.class);
        assertEquals("特种作业报名", text(form, R.id.tv_title));
        photo(form, R.id.iv_card_z, JPEG);
        photo(form, R.id.iv_card_f, JPEG);
        photo(form, R.id.iv_zj, JPEG);
        type(form, R.id.ed_phone, "13900000009");
        type(form, R.id.ed_address, "北京市东城区");
        type(form, R.id.ed_jiankang, "良好");
        choose(form, R.id.tv_xueli, 2);
        type(form, R.id.ed_mail, "100010");
        type(form, R.id.ed_zhuanye, "电气");
        region(form, R.id.tv_tx_address);
        type(form, R.id.ed_detail_address, "单位路1号");
        region(form, R.id.tv_tx_address2);
        type(form, R.id.ed_detail_address2, "户口路2号");
        click(form, R.id.rb_mail1);
        region(form, R.id.tv_tx_mail_address);
        type(form, R.id.ed_mail_detail_address, "邮寄路3号");
        // Picks item 2 first, before the reopen below checks that OK alone keeps the dialog's
        // checked item.
        choose(form, R.id.tv_tx_zyxm, 2);
        // Reopened, the dialog checks the first item, and OK keeps that one.
        choose(form, R.id.tv_tx_zyxm, -1);
        assertEquals("电工作业", text(form, R.id.tv_tx_zyxm));
        // Item 1 is 焊接与热切割作业, which the reopened registration shows at the end.
        choose(form, R.id.tv_tx_zyxm, 1);
        click(form, R.id.bt_commit);
        ZuoyeTwoActivity two = next(form, ZuoyeTwoActivity.class);
        click(two, R.id.bt_commit);
        ZuoyeThreeActivity three = next(two, ZuoyeThreeActivity.class);
        type(three, R.id.ed_name, "张三");
        click(three, R.id.bt_commit);
        ZuoyeFourActivity four = next(three, ZuoyeFourActivity.class);
        // Passing -1 keeps the items tv_1 and tv_2 already check.
        choose(four, R.id.tv_1, -1);
        choose(four, R.id.tv_2, -1);
        type(four, R.id.ed_id, "3");
        click(four, R.id.bt_commit);
        ZuoyeFiveActivity five = next(four, ZuoyeFiveActivity.class);
        click(five, R.id.bt_commit);
        ZuoyeSixActivity six = next(five, ZuoyeSixActivity.class);
        type(six, R.id.ed_id, "T2024001");
        // ZuoyeTwoActivity.id is a static shared across the steps. Setting it to "0" makes the
        // final commit target a registration the server does not hold, and restoring it lets the
        // same step succeed.
        String zid = ZuoyeTwoActivity.id;
        ZuoyeTwoActivity.id = "0";
        click(six, R.id.bt_commit);
        assertEquals("报名信息不存在", toast());
        assertFalse(six.isFinishing());
        ZuoyeTwoActivity.id = zid;
        click(six, R.id.bt_commit);
        assertEquals("报名成功", toast());
        // Results are replayed from the last step back to the first, each into the step that
        // started it. The chain ends with the form opening the list.
        done(six, five);
        done(five, four);
        done(four, three);
        done(three, two);
        done(two, form);
        ListView lv = find(next(form, BaomingListActivity.class), R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("作业类别：特种作业", row(lv, 0, R.id.item_tv_type));
        assertEquals("T2024001", newest().get("cardno_zj").getAsString());
        assertEquals("13900000009", newest().get("phone").getAsString());

        shadowOf(lv).performItemClick(0);
        // The list's context is BaomingListActivity, which starts the same form for editing the
        // clicked registration.
        ZuoyeActivity again = next((Activity) lv.getContext(), ZuoyeActivity.class);
        waitFor(() -> !text(again, R.id.ed_card).isEmpty());
        assertEquals("北京市东城区", text(again, R.id.ed_address));
        assertEquals("单位路1号", text(again, R.id.ed_detail_address));
        assertEquals("户口路2号", text(again, R.id.ed_detail_address2));
        assertEquals("邮寄路3号", text(again, R.id.ed_mail_detail_address));
        assertEquals("焊接与热切割作业", text(again, R.id.tv_tx_zyxm));
    }

    @Test
    public void registersForSpecialEquipmentInTwoSteps() throws Exception {
        TeZhongshebeiActivity form = entry(R.id.tv2, TeZhongshebeiActivity.class);
        photo(form, R.id.iv_card_z, JPEG);
        photo(form, R.id.iv_card_f, JPEG);
        type(form, R.id.ed_phone, "13900000009");
        type(form, R.id.ed_nainxian, "2");
        type(form, R.id.ed_address, "北京市东城区");
        choose(form, R.id.tv_xueli, 3);
        type(form, R.id.ed_mail, "100010");
        region(form, R.id.tv_tx_address);
        type(form, R.id.ed_detail_address, "单位路1号");
        choose(form, R.id.tv_tx_zyxm, 1);
        // The second option of tv_tx_zyxm fills the code N1 and is saved as id_zuoye 202.
        assertEquals("N1", text(form, R.id.tv_zydm));
        click(form, R.id.bt_commit);
        ListView lv = stepTwo(form, TeZhongShebeiTwoActivity.class, "特种设备报名");
        assertEquals("作业类别：特种设备", row(lv, 0, R.id.item_tv_type));
        assertEquals("202", newest().get("id_zuoye").getAsString());
        // No certificate number was typed, so cardno_zj is saved as an empty string.
        assertEquals("", newest().get("cardno_zj").getAsString());
        assertEquals("13900000009", newest().get("phone").getAsString());
        assertEquals("北京市东城区", newest().get("area").getAsString());
        refused(TeZhongShebeiTwoActivity.class);
    }

    @Test
    public void registersHazardousChemicalEnterpriseStaff() throws Exception {
        WeihuaActivity form = entry(R.id.tv3, WeihuaActivity.class);
        enterprise(form);
        // WeihuaActivity takes ed_aq without a date choice, unlike GongmaoActivity, which also
        // needs tv_tx_rq.
        type(form, R.id.ed_aq, "91110000MA00000001");
        click(form, R.id.bt_commit);
        ListView lv = stepTwo(form, JinengTwoActivity.class, "报名");
        assertEquals("作业类别：危化企业", row(lv, 0, R.id.item_tv_type));
        JsonObject r = newest();
        assertEquals("2", r.get("step").getAsString());
        assertEquals("13900000009", r.get("phone").getAsString());
        assertEquals("302", r.get("type_zuoye").getAsString());
    }

    @Test
    public void registersIndustryAndTradeEnterpriseStaff() throws Exception {
        GongmaoActivity form = entry(R.id.tv4, GongmaoActivity.class);
        enterprise(form);
        // Passing -1 keeps the item the dialog already checks.
        choose(form, R.id.tv_tx_rq, -1);
        type(form, R.id.ed_aq, "AQ2024001");
        click(form, R.id.bt_commit);
        ListView lv = stepTwo(form, JinengTwoActivity.class, "报名");
        assertEquals("作业类别：工贸企业", row(lv, 0, R.id.item_tv_type));
        JsonObject r = newest();
        assertEquals("2", r.get("step").getAsString());
        assertEquals("13900000009", r.get("phone").getAsString());
        assertEquals("北京市东城区", r.get("Addresssfz").getAsString());
        // compname was never typed in this form, yet the saved row carries 示例化工有限公司.
        assertEquals("示例化工有限公司", r.get("compname").getAsString());
    }

    @Test
    public void registersForSkillsUpgrade() throws Exception {
        List<String> shown = new CopyOnWriteArrayList<>();
        // Re-initialising Glide with a global listener records every String model that finishes
        // loading, which is how the URL the form shows after upload is caught. Returning false
        // leaves Glide's own handling in place.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean first) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource source, boolean first) {
                if (model instanceof String) {
                    shown.add((String) model);
                }
                return false;
            }
        }));
        JinengActivity form = entry(R.id.tv5, JinengActivity.class);
        assertEquals("13800000001", text(form, R.id.ed_phone));
        // A real image file from the stub seed files is used, so the uploaded bytes can be
        // compared after the round trip.
        byte[] png = Files.readAllBytes(new File("stubs/seed/files/idcard-front.png").toPath());
        photo(form, R.id.iv_card_z, png);
        waitFor(() -> !shown.isEmpty());
        String url = shown.get(0);
        // The first URL shown must point into the server's px/uploads/, and fetching it must
        // return exactly the uploaded bytes.
        assertTrue(url, url.startsWith(server.url() + "px/uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        photo(form, R.id.iv_card_f, JPEG);
        type(form, R.id.ed_gonglin, "5");
        type(form, R.id.ed_address, "北京市东城区");
        choose(form, R.id.tv_xueli, 2);
        region(form, R.id.tv_tx_address);
        type(form, R.id.ed_detail_address, "单位路1号");
        choose(form, R.id.tv_tx_ly, 1);
        choose(form, R.id.tv_gw, 2);
        assertEquals("高处作业", text(form, R.id.tv_gw));
        click(form, R.id.bt_commit);
        ListView lv = stepTwo(form, JinengTwoActivity.class, "报名");
        assertEquals("作业类别：技能提升", row(lv, 0, R.id.item_tv_type));
        JsonObject r = newest();
        assertEquals("2", r.get("step").getAsString());
        assertEquals("802", r.get("type_zuoye").getAsString());
        assertEquals("北京市东城区", r.get("area").getAsString());
        // The stored path is relative (uploads/...), while the URL shown carried the server
        // prefix.
        assertTrue(r.getAsJsonObject("uinfo_person").get("picsfzfm").getAsString().startsWith("uploads/"));
        refused(JinengTwoActivity.class);
    }

    @Test
    public void searchesAndPicksACompany() {
        GongmaoActivity form = entry(R.id.tv4, GongmaoActivity.class);
        CompanySearchActivity search = open(form, R.id.bt_search, CompanySearchActivity.class);
        // An empty keyword is rejected before any search, and a keyword with no match shows its
        // own toast.
        click(search, R.id.bt_search);
        assertEquals("请输入公司关键字", toast());
        type(search, R.id.ed_compname, "不存在");
        click(search, R.id.bt_search);
        assertEquals("未查询到相关数据", toast());
        type(search, R.id.ed_compname, "机械");
        click(search, R.id.bt_search);
        ListView lv = find(search, R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals(1, lv.getAdapter().getCount());
        shadowOf(lv).performItemClick(0);
        assertTrue(search.isFinishing());
        // The search screen's result intent is replayed into the form, which copies the picked
        // company into ed_compname.
        shadowOf(form).receiveResult(new Intent(form, CompanySearchActivity.class), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("示例机械制造有限公司", text(form, R.id.ed_compname));
    }

    @Test
    public void listsMyRegistrationsAndReopensOneForEditing() throws Exception {
        BaomingListActivity list = entry(R.id.tv6, BaomingListActivity.class);
        assertEquals("报名列表", text(list, R.id.tv_title));
        ListView lv = find(list, R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("订单号：BM202403010930001", row(lv, 0, R.id.item_tv_dingdan));
        assertEquals("作业类别：工贸企业", row(lv, 0, R.id.item_tv_type));
        shadowOf(lv).performItemClick(0);
        GongmaoActivity form = next(list, GongmaoActivity.class);
        // ed_aq filling in marks the end of the prefill from the saved registration, whose
        // address, 作业类型 and sex are checked next.
        waitFor(() -> !text(form, R.id.ed_aq).isEmpty());
        assertEquals("北京市东城区", text(form, R.id.ed_address));
        assertEquals("建材", text(form, R.id.tv_zuoyeleixing));
        assertTrue(((RadioButton) find(form, R.id.rb_sexy2)).isChecked());
        type(form, R.id.ed_aq, "AQ2024009");
        click(form, R.id.bt_commit);
        // The intent is only peeked, so that stepTwo's next can still take the same started
        // activity.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent two = shadowOf(form).peekNextStartedActivity();
        // Editing without new photos forwards the saved ones to step 2 as pic1 and pic2. Both must
        // still be served, with the same expected leading text.
        assertEquals("\u0089PNG", served(two.getStringExtra("pic1")));
        assertEquals("\u0089PNG", served(two.getStringExtra("pic2")));
        ListView after = stepTwo(form, JinengTwoActivity.class, "报名");
        // Editing updates registration 5001 instead of adding one, so the list still has 1 entry.
        assertEquals(1, after.getAdapter().getCount());
        JsonObject r = server.find(server.table("registration", "registrations"), "id", "5001");
        assertEquals("AQ2024009", r.get("cardno_zj").getAsString());
    }

    @Test
    public void missingFieldsAndRejectedPhotosShowTheirMessages() throws Exception {
        TeZhongshebeiActivity form = entry(R.id.tv2, TeZhongshebeiActivity.class);
        // Validation reports the first missing field and stops there, starting with the front ID
        // photo.
        click(form, R.id.bt_commit);
        assertEquals("请上传身份证正面", toast());
        // Plain text is rejected by the upload with its own toast, so the front photo is still
        // unset until the accepted upload below.
        photo(form, R.id.iv_card_z, "not a photo".getBytes());
        assertEquals("上传失败,请检查照片是否合规", toast());
        photo(form, R.id.iv_card_z, JPEG);
        photo(form, R.id.iv_card_f, JPEG);
        click(form, R.id.bt_commit);
        assertEquals("请输入实习年限", toast());
        // rb2 changes which fields are required. After it, 实习年限 is no longer asked for, and the
        // certificate number and then the issue date are.
        click(form, R.id.rb2);
        click(form, R.id.bt_commit);
        assertEquals("请输入证件编号", toast());
        type(form, R.id.ed_zjbh, "TS001");
        click(form, R.id.bt_commit);
        assertEquals("选择发证日期", toast());
    }
}
