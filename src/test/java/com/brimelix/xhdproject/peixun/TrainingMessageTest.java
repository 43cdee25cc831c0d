/*
 * Drives the training module's message board, announcement and wrong-answer screens end to end
 * under Robolectric against the test server. Each test starts from a logged-in training screen and
 * taps through to the screen under test. Small helpers wait for a list's adapter before any rows
 * are read. The posting, replying and re-answering tests close the loop by handing the child
 * screen's OK result back to its parent, then waiting for the parent to reload.
 */
package com.brimelix.xhdproject.peixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.kaoshi.CuotiDetailActivity;
import com.brimelix.xhdproject.peixun.liulan.LiuYanActivity;
import com.brimelix.xhdproject.peixun.liulan.LiuYanDetailActivity;
import com.brimelix.xhdproject.peixun.liulan.LiuYanMineActivity;
import com.brimelix.xhdproject.peixun.liulan.LiuYanReplyActivity;

import org.junit.Test;

public class TrainingMessageTest extends TrainingTestBase {

    /**
     * Returns the screen's list only once its adapter is set, because rows arrive after an
     * asynchronous load and reading counts before that would fail.
     */
    private static ListView list(Activity screen) {
        ListView lv = screen.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter() != null);
        return lv;
    }

    /**
     * Same wait as list, for screens that show a RecyclerView under the id rv.
     */
    private static RecyclerView recycler(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null);
        return rv;
    }

    /**
     * Opens the message board, taps its first row and waits for the detail title to fill, so
     * callers get a detail screen whose message and replies have loaded.
     */
    private LiuYanDetailActivity firstMessage() {
        LiuYanActivity messages = open(training("zhangsan", "123456"), R.id.ll_px6, LiuYanActivity.class);
        shadowOf(list(messages)).performItemClick(0);
        LiuYanDetailActivity detail = next(messages, LiuYanDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_liuyan_title).length() > 0);
        return detail;
    }

    /**
     * Reads the content text of the i-th reply; replies are child views added to the layout, not
     * adapter rows.
     */
    private static String reply(LinearLayout replies, int i) {
        return ((TextView) replies.getChildAt(i).findViewById(R.id.tv_liuyan_child_content)).getText().toString();
    }

    /**
     * HTML announcements reach the WebView through loadDataWithBaseURL and link announcements
     * through loadUrl, so this waits for either one and returns the HTML body if there is one,
     * else the URL.
     */
    private static String webData(StggDetailActivity notice) {
        WebView wb = notice.findViewById(R.id.wb);
        waitFor(() -> shadowOf(wb).getLastLoadDataWithBaseURL() != null || shadowOf(wb).getLastLoadedUrl() != null);
        return shadowOf(wb).getLastLoadDataWithBaseURL() != null ? shadowOf(wb).getLastLoadDataWithBaseURL().data : shadowOf(wb).getLastLoadedUrl();
    }

    /** Taps the option rows of the one wrong question shown. */
    private static void choose(RecyclerView question, int... options) {
        // Option rows sit in a list nested inside the question's first row. Taps add up because
        // nothing resets between calls, so choose(q, 0) followed by choose(q, 2) leaves options 0
        // and 2 tapped.
        RecyclerView rv = row(question, 0).findViewById(R.id.rv_item_kaoshi);
        for (int i : options) {
            row(rv, i).findViewById(R.id.ll_item).performClick();
        }
    }

    @Test
    public void myMessages() {
        LiuYanActivity messages = open(training("zhangsan", "123456"), R.id.ll_px6, LiuYanActivity.class);
        ListView lv = list(messages);
        // The account has one message, and its row text joins the title and the timestamp with two
        // spaces.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("课程视频无法播放  2026-11-18 10:20", rowText(lv, 0, R.id.item_tv_liuyan));
    }

    @Test
    public void readingAMessageWithItsReplies() {
        LiuYanDetailActivity detail = firstMessage();
        assertEquals("标题:课程视频无法播放", text(detail, R.id.tv_liuyan_title));
        assertEquals("提交于:2026-11-18 10:20", text(detail, R.id.tv_liuyan_date));
        LinearLayout replies = detail.findViewById(R.id.ll_liuyan_child);
        // One reply is present before the reply test adds a second.
        assertEquals(1, replies.getChildCount());
        assertEquals("已修复，请重新进入课程观看。", reply(replies, 0));
    }

    @Test
    public void postingAMessage() {
        LiuYanActivity messages = open(training("zhangsan", "123456"), R.id.ll_px6, LiuYanActivity.class);
        list(messages);
        LiuYanMineActivity post = open(messages, R.id.bt_liuyan, LiuYanMineActivity.class);
        // Validation checks content before title: an empty form reports missing content, and only
        // after content is typed does the screen ask for a title.
        click(post, R.id.bt_commit);
        assertEquals("请输入评论内容", toast());
        type(post, R.id.ed_liuyan_reply, "考试时间能否延长？");
        // The counter shows typed length over the limit, so the nine-character question gives
        // 9/400.
        assertEquals("9/400", text(post, R.id.tv_num));
        click(post, R.id.bt_commit);
        assertEquals("请输入标题", toast());
        type(post, R.id.ed_title, "考试时间");
        click(post, R.id.bt_commit);
        // Posting completes asynchronously, so the test waits for the screen to finish before it
        // checks the toast and the OK result.
        waitFor(post::isFinishing);
        assertEquals("发表成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        // Robolectric does not pass a finished child's result to its parent by itself, so the test
        // hands the OK result back. The board then reloads, and the new post is expected as the
        // first of two rows.
        shadowOf(messages).receiveResult(new Intent(messages, LiuYanMineActivity.class), Activity.RESULT_OK, null);
        ListView lv = messages.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        assertTrue(rowText(lv, 0, R.id.item_tv_liuyan).startsWith("考试时间  "));
    }

    @Test
    public void replyingToAMessage() {
        LiuYanDetailActivity detail = firstMessage();
        LiuYanReplyActivity reply = open(detail, R.id.bt_liuyan_huifu, LiuYanReplyActivity.class);
        // The reply screen keeps ll_liuyan hidden, and only the empty-content check applies before
        // posting.
        assertEquals(View.GONE, reply.findViewById(R.id.ll_liuyan).getVisibility());
        click(reply, R.id.bt_commit);
        assertEquals("请输入评论内容", toast());
        type(reply, R.id.ed_liuyan_reply, "谢谢，已能播放。");
        click(reply, R.id.bt_commit);
        waitFor(reply::isFinishing);
        assertEquals("发表成功", toast());

        shadowOf(detail).receiveResult(new Intent(detail, LiuYanReplyActivity.class), Activity.RESULT_OK, null);
        LinearLayout replies = detail.findViewById(R.id.ll_liuyan_child);
        // After the OK result the detail reloads its replies, and the new reply becomes the second
        // child after the existing one.
        waitFor(() -> replies.getChildCount() == 2);
        assertEquals("谢谢，已能播放。", reply(replies, 1));
    }

    @Test
    public void announcementList() {
        StggActivity notices = open(training("zhangsan", "123456"), R.id.ll_px7, StggActivity.class);
        // The announcement screen shares the list layout but has no visible post button.
        assertEquals(View.GONE, notices.findViewById(R.id.bt_liuyan).getVisibility());
        ListView lv = list(notices);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("年度安全培训考试安排  2026-11-01", rowText(lv, 0, R.id.item_tv_liuyan));
    }

    @Test
    public void readingAnAnnouncementOfEachKind() {
        StggActivity notices = open(training("zhangsan", "123456"), R.id.ll_px7, StggActivity.class);
        ListView lv = list(notices);
        // Row 0 is an HTML announcement and row 1 links to a page the test server serves. Each tap
        // opens its own detail screen, which is read through webData.
        shadowOf(lv).performItemClick(0);
        StggDetailActivity html = next(notices, StggDetailActivity.class);
        assertTrue(webData(html).contains("<p>请于12月20日前完成全部课程并参加考试。</p>"));
        assertEquals("年度安全培训考试安排", text(html, R.id.tv_stgg_title));
        shadowOf(lv).performItemClick(1);
        StggDetailActivity page = next(notices, StggDetailActivity.class);
        assertEquals(server.url() + "files/training-guide.html", webData(page));
        assertEquals("在线培训操作指南", text(page, R.id.tv_stgg_title));
    }

    @Test
    public void myWrongAnswers() {
        MyCuotiActivity wrong = open(training("zhangsan", "123456"), R.id.ll_px9, MyCuotiActivity.class);
        RecyclerView rv = recycler(wrong);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        assertEquals("生产经营单位的从业人员有哪些权利？", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The examinee answered A, while the right answer is A,C.
        assertEquals("A", ((TextView) row.findViewById(R.id.tv_kaosheng_as)).getText().toString());
        assertEquals("A,C", ((TextView) row.findViewById(R.id.tv_right_as)).getText().toString());
        RecyclerView options = row.findViewById(R.id.rv_item_kaoshi);
        assertTrue(((CheckBox) row(options, 2).findViewById(R.id.rb_answer)).isChecked());
        assertFalse(((CheckBox) row(options, 1).findViewById(R.id.rb_answer)).isChecked());
    }

    @Test
    public void reAnsweringAWrongAnswer() {
        MyCuotiActivity wrong = open(training("zhangsan", "123456"), R.id.ll_px9, MyCuotiActivity.class);
        RecyclerView rv = recycler(wrong);
        row(rv, 0).findViewById(R.id.ll_item).performClick();
        CuotiDetailActivity detail = next(wrong, CuotiDetailActivity.class);
        RecyclerView question = recycler(detail);
        // Choosing only option 0 is rejected with a toast and the screen stays open. Adding option
        // 2 makes the selection 0 and 2, which matches the right answer A,C, and the screen then
        // finishes with OK.
        choose(question, 0);
        click(detail, R.id.bt_commit);
        assertEquals("回答错误", toast());
        assertFalse(detail.isFinishing());
        choose(question, 2);
        click(detail, R.id.bt_commit);
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        shadowOf(wrong).receiveResult(new Intent(wrong, CuotiDetailActivity.class), Activity.RESULT_OK, null);
        // Once answered correctly, the question leaves the wrong-answer list, so after the reload
        // the list holds zero items.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }
}
