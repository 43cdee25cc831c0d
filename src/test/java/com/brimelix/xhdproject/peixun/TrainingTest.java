/*
 * Exercises the online-training flows end to end under Robolectric. The flows covered are the home
 * tiles that open training web pages, the token login on entering training, lesson categories and
 * playback, progress reports with the captcha check, exams and results, study records,
 * certificates and the profile. Tests start from a logged-in training screen and check toasts,
 * views and the test server's stored tables. Playback needs the shadow media player to know each
 * video before the lesson opens it. Simulated main-looper time drives the timed reports and
 * dialogs.
 */
package com.brimelix.xhdproject.peixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.safetytrains.view.SafetyTrainsActivity;
import com.brimelix.xhdproject.module.safetytrains.view.WebActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.peixun.kaoshi.KaoshiActivity;
import com.brimelix.xhdproject.peixun.kaoshi.KaoshiCjDetailActivity;
import com.brimelix.xhdproject.peixun.kaoshi.MyKaoshiActivity;
import com.brimelix.xhdproject.peixun.mylession.LessionDetailActivity;
import com.brimelix.xhdproject.peixun.mylession.MyLessionActivity;
import com.brimelix.xhdproject.peixun.utils.CodeUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;
import com.google.gson.JsonObject;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class TrainingTest extends TrainingTestBase {

    /**
     * Returns the URL last loaded into the web screen's WebView, as the shadow recorded it.
     */
    private static String url(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Finds a list inside the most recent popup the application showed; the category pickers show
     * their lists in popups.
     */
    private static ListView popupList(int id) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(id);
    }

    /** Taps a category button until its list has come and its popup shows. */
    private static void categories(MyLessionActivity lessons, int id) {
        // A single click may come before the category list has loaded, so the wait repeats the
        // click until the latest popup exists and is showing.
        waitFor(() -> {
            click(lessons, id);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
    }

    private static MyLessionActivity lessons(PxActivity px) {
        return open(px, R.id.ll_px1, MyLessionActivity.class);
    }

    private static GridView grid(MyLessionActivity lessons) {
        GridView gv = lessons.findViewById(R.id.gv);
        waitFor(() -> gv.getAdapter() != null);
        return gv;
    }

    /** Opens the grid's lesson, with its video (served here) playing from the start. */
    private static LessionDetailActivity play(MyLessionActivity lessons, int i, String video) throws Exception {
        // Registers the video with the shadow media player before the lesson opens it. The video
        // is 100000 ms long with no preparation delay, and a rendering-start info event fires 1 ms
        // in.
        served(video);
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(100000, 0);
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), info);
        GridView gv = grid(lessons);
        shadowOf(gv).performItemClick(i);
        LessionDetailActivity detail = next(lessons, LessionDetailActivity.class);
        JZVideoPlayerStandard jz = detail.findViewById(R.id.videoplayer);
        // The player must be preparing before a surface is offered to it.
        waitFor(() -> jz.currentState == JZVideoPlayerStandard.CURRENT_STATE_PREPARING);
        // Clearing the saved texture makes the manager treat the new texture as its first surface
        // and go on with playback.
        JZMediaManager.savedSurfaceTexture = null;
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        // Each try advances the main looper 10 ms and sleeps 20 ms so background work can run.
        // With at most 100 tries, that is about 2 s of sleeping before the state must be playing.
        for (int n = 0; n < 100 && jz.currentState != JZVideoPlayerStandard.CURRENT_STATE_PLAYING; n++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertEquals(JZVideoPlayerStandard.CURRENT_STATE_PLAYING, jz.currentState);
        return detail;
    }

    /**
     * Wraps the sleep so callers need not handle InterruptedException; an interrupt fails the test
     * instead.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks up the server's stored study record for a course id. The watch test polls it to see
     * progress reports arrive and treats a missing record as not yet reported.
     */
    private JsonObject record(String kcId) {
        return server.find(server.table("training", "records"), "kc_id", kcId);
    }

    @Test
    public void onlineTrainingPageFromTheHomeTile() {
        MainNewActivity home = home("zhangsan", "123456");
        tile(home, "安全培训");
        assertEquals("安全培训", toast());
        WebActivity web = next(home, WebActivity.class);
        // The non-ASCII company and user names are percent-encoded with Uri.encode, while the
        // other query values are plain ASCII.
        assertEquals("https://training.example/index.php?app=classroomwb&mod=Videox1&act=index_jvt_one&compid_wb=91110000000000001X"
                + "&compname=" + Uri.encode("示例化工有限公司") + "&type_hangye=496&umobile=13800000001&uname=" + Uri.encode("张三")
                + "&comfrom=apppro", url(web));
    }

    @Test
    public void eachTrainingCategoryOpensItsPage() {
        MainNewActivity home = home("zhangsan", "123456");
        tile(home, "培训分类");
        assertEquals("培训分类", toast());
        SafetyTrainsActivity trains = next(home, SafetyTrainsActivity.class);
        String[] names = {"三级教育", "四新教育", "负责人、安全管理员培训", "特种作业培训", "全员培训"};
        int[] tiles = {R.id.con_1, R.id.con_2, R.id.con_3, R.id.con_4, R.id.con_5};
        // Each tile opens its own page. The x parameter is i + 1 capped at 3, so the five tiles
        // give x = 1, 2, 3, 3, 3.
        for (int i = 0; i < tiles.length; i++) {
            click(trains, tiles[i]);
            assertEquals(names[i], toast());
            String url = url(next(trains, WebActivity.class));
            assertTrue(url, url.startsWith("https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=" + Math.min(i + 1, 3)));
        }
    }

    @Test
    public void trainingLogsInOnEntryAndClosesWhenItCannot() {
        PxActivity px = training("zhangsan", "123456");
        assertEquals("张三", PxActivity.userInfo.getRealname());
        assertNotNull(PxRequestApi.pxtoken);
        assertTrue(!px.isFinishing());

        // With the server stopped, a fresh training screen cannot fetch its token, so it shows a
        // failure toast and finishes itself.
        server.stop();
        PxActivity again = org.robolectric.Robolectric.setupActivity(PxActivity.class);
        assertEquals("获取token失败", toast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void enterpriseCoursewareLessons() {
        MyLessionActivity lessons = lessons(training("zhangsan", "123456"));
        // Category 1 lists its subjects in a single popup list, and choosing the first subject
        // fills the lesson grid.
        categories(lessons, R.id.rl_type1);
        ListView categories = popupList(R.id.lv1);
        assertEquals(2, categories.getAdapter().getCount());
        assertEquals("安全生产基础", rowText(categories, 0, R.id.item_tv_liuyan));
        shadowOf(categories).performItemClick(0);
        GridView gv = grid(lessons);
        assertEquals(2, gv.getAdapter().getCount());
        assertEquals("安全生产法解读", rowText(gv, 0, R.id.tv));
        assertEquals("消防器材使用", rowText(gv, 1, R.id.tv));
        assertEquals("已学习50%", rowText(gv, 1, R.id.tv_pro));
    }

    @Test
    public void certifiedCourseLessons() {
        MyLessionActivity lessons = lessons(training("zhangsan", "123456"));
        // Category 2 shows a two-level picker. The right list follows the group selected on the
        // left, and it shows the first group's children before any tap.
        categories(lessons, R.id.rl_type2);
        ListView groups = popupList(R.id.lv1);
        ListView children = popupList(R.id.lv2);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("法律法规", rowText(children, 0, R.id.item_tv_liuyan));
        shadowOf(groups).performItemClick(1);
        assertEquals("安全技术", rowText(children, 0, R.id.item_tv_liuyan));
        // Selecting group 0 again and then its first child loads that child's single lesson.
        shadowOf(groups).performItemClick(0);
        shadowOf(children).performItemClick(0);
        GridView gv = grid(lessons);
        assertEquals(1, gv.getAdapter().getCount());
        assertEquals("主要负责人安全职责", rowText(gv, 0, R.id.tv));
    }

    @Test
    public void watchALessonWithProgressReportsAndTheCaptcha() throws Exception {
        MyLessionActivity lessons = lessons(training("zhangsan", "123456"));
        categories(lessons, R.id.rl_type1);
        shadowOf(popupList(R.id.lv1)).performItemClick(0);
        LessionDetailActivity detail = play(lessons, 0, server.url() + "files/lesson.mp4");
        assertEquals("安全生产法解读", text(detail, R.id.iv_title));

        // Simulated time drives the timed progress report. After 11 s the server should hold a
        // record for course 101 with positive online time.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        waitFor(() -> record("101") != null && record("101").get("onlinetime").getAsInt() > 0);

        // A further 50 s, 61 s in all, brings up the captcha dialog. A wrong code is refused with
        // a toast and the dialog stays open. The code CodeUtils currently holds, upper-cased,
        // closes the dialog, and playback goes on.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(captcha.isShowing());
        JZVideoPlayerStandard jz = detail.findViewById(R.id.videoplayer);
        type(captcha, R.id.ed_sms, "wrong");
        click(captcha, R.id.bt);
        assertEquals("输入验证码有误", toast());
        type(captcha, R.id.ed_sms, CodeUtils.getInstance().getCode().toUpperCase());
        click(captcha, R.id.bt);
        assertTrue(!captcha.isShowing());
        assertEquals(JZVideoPlayerStandard.CURRENT_STATE_PLAYING, jz.currentState);
    }

    @Test
    public void takeAndSubmitALessonsExam() throws Exception {
        MyLessionActivity lessons = lessons(training("zhangsan", "123456"));
        categories(lessons, R.id.rl_type2);
        shadowOf(popupList(R.id.lv2)).performItemClick(0);
        LessionDetailActivity detail = play(lessons, 0, server.url() + "files/lesson.mp4");
        // The exam is refused while the video is unwatched. Moving 95 s into the 100 s clip then
        // lets the same button open the exam.
        click(detail, R.id.ll_kaoshi);
        assertEquals("请先看完视频再考试", toast());

        ShadowLooper.idleMainLooper(95, TimeUnit.SECONDS);
        KaoshiActivity exam = open(detail, R.id.ll_kaoshi, KaoshiActivity.class);
        RecyclerView questions = exam.findViewById(R.id.rv_kaoshi);
        waitFor(() -> questions.getAdapter() != null);
        assertEquals("张三", text(exam, R.id.tv_kaoshi_people));
        RecyclerView options = row(questions, 0).findViewById(R.id.rv_item_kaoshi);
        // The test taps option 0 of the first question and confirms the submit dialog. This stores
        // an exam row for course 201 with a score of 100.
        row(options, 0).findViewById(R.id.ll_item).performClick();
        click(exam, R.id.bt_commit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(exam).getResultCode());
        JsonObject result = server.find(server.table("training", "exams"), "kc_id", "201");
        assertEquals("100", result.get("total_score1").getAsString());

        // Results are passed back by hand. The detail closes on its exam's OK, and the lesson
        // grid, on the detail's OK, moves on to the results list.
        shadowOf(detail).receiveResult(new Intent(detail, KaoshiActivity.class), Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        shadowOf(lessons).receiveResult(new Intent(lessons, LessionDetailActivity.class), Activity.RESULT_OK, null);
        next(lessons, MyKaoshiActivity.class);
    }

    @Test
    public void anExamWithNoQuestionsSubmitsNothing() {
        training("zhangsan", "123456");
        // The exam is built directly for course 102, which has no questions, so it reports that
        // none were imported. Confirming submit and draining the looper must leave no exam row for
        // 102.
        KaoshiActivity exam = Robolectric.buildActivity(KaoshiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KaoshiActivity.class).putExtra("id", "102")).setup().get();
        assertEquals("未导入试题", toast());
        click(exam, R.id.bt_commit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(server.find(server.table("training", "exams"), "kc_id", "102"));
    }

    @Test
    public void resultsListAndOneResultsDetail() {
        PxActivity px = training("zhangsan", "123456");
        MyKaoshiActivity results = open(px, R.id.ll_px2, MyKaoshiActivity.class);
        ListView lv = results.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("安全生产法解读", rowText(lv, 0, R.id.tv_title));
        assertEquals("50", rowText(lv, 0, R.id.tv_num1));
        shadowOf(lv).performItemClick(0);
        KaoshiCjDetailActivity detail = next(results, KaoshiCjDetailActivity.class);
        RecyclerView questions = detail.findViewById(R.id.rv_kaoshi);
        waitFor(() -> questions.getAdapter() != null);
        // The result shows one right answer and a score of 50. The second question is shown as
        // wrong, with answer A against A,C.
        assertEquals("1", text(detail, R.id.tv_kaoshi_right));
        assertEquals("50", text(detail, R.id.tv_kaoshi_score));
        assertEquals("12分钟", text(detail, R.id.tv_kaoshi_time));
        View second = row(questions, 1);
        assertEquals("错误", ((TextView) second.findViewById(R.id.tv_isright)).getText().toString());
        assertEquals("A", ((TextView) second.findViewById(R.id.tv_kaosheng_as)).getText().toString());
        assertEquals("A,C", ((TextView) second.findViewById(R.id.tv_right_as)).getText().toString());
    }

    @Test
    public void studyRecords() {
        XuexijiluActivity records = open(training("zhangsan", "123456"), R.id.ll_px3, XuexijiluActivity.class);
        ListView lv = records.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("消防器材使用", rowText(lv, 0, R.id.item_tv_xxjl_name));
        assertEquals("2", rowText(lv, 0, R.id.item_tv_xxjl_time));
    }

    @Test
    public void certificatesOpenAsPdfOrImage() throws Exception {
        ZhengshuActivity cards = open(training("zhangsan", "123456"), R.id.ll_px4, ZhengshuActivity.class);
        ListView lv = cards.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        assertEquals("危险化学品安全管理人员证", rowText(lv, 0, R.id.tv_name));
        assertEquals("有效期至2027-06-30", rowText(lv, 0, R.id.tv_date));
        shadowOf(lv).performItemClick(0);
        // Row 0 opens the PDF viewer and row 1 the photo viewer. The served content behind each
        // URL is compared with the PDF and PNG signatures.
        Intent pdf = shadowOf(cards).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("%PDF", served(pdf.getStringExtra("url")));
        shadowOf(lv).performItemClick(1);
        Intent photo = shadowOf(cards).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("\u0089PNG", served(photo.getStringExtra("url")));
    }

    @Test
    public void myTrainingProfile() {
        PxInfoActivity info = open(training("zhangsan", "123456"), R.id.ll_px8, PxInfoActivity.class);
        // Company and industry are shown with two leading spaces, while name, ID number and mobile
        // fill the edit fields.
        assertEquals("  示例化工有限公司", text(info, R.id.tv1));
        assertEquals("  危险化学品", text(info, R.id.tv2));
        assertEquals("张三", text(info, R.id.ed1));
        assertEquals("110101199001011234", text(info, R.id.ed2));
        assertEquals("13800000001", text(info, R.id.ed3));
    }

    @Test
    public void aLapsedTrainingLoginClosesTheLesson() {
        MyLessionActivity lessons = lessons(training("zhangsan", "123456"));
        categories(lessons, R.id.rl_type1);
        shadowOf(popupList(R.id.lv1)).performItemClick(0);
        GridView gv = grid(lessons);
        // Replacing the token before the lesson opens makes the lesson's login check fail. The
        // dialog's positive button then closes the lesson.
        PxRequestApi.pxtoken = "lapsed";
        shadowOf(gv).performItemClick(0);
        LessionDetailActivity detail = next(lessons, LessionDetailActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("培训登录已失效，请重新进入在线培训", shadowOf(check).getMessage().toString());
        check.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
    }

    @Test
    public void noRecordsOrCertificatesSayNoData() {
        // The second account has no study records or certificates, so each list screen reports no
        // data with a toast.
        PxActivity px = training("lisi", "654321");
        open(px, R.id.ll_px3, XuexijiluActivity.class);
        assertEquals("暂无数据", toast());
        open(px, R.id.ll_px4, ZhengshuActivity.class);
        assertEquals("暂无数据", toast());
    }
}
