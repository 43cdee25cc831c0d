/*
 * Drives the notice screens end to end under Robolectric: a logged-in user taps a home tile, the
 * opened list is polled until its adapter holds the expected number of rows, and rows are then
 * read or clicked to reach the detail, photo, PDF or document-viewer screens. Every test chains
 * the helpers in the same order: fromTile yields the screen and advances the main looper, list
 * waits for a row count, and row scrolls to a position and waits until it is bound. Expected file
 * URLs are built from the test server's base URL, so they hold for whatever address the server
 * runs on.
 */
package com.brimelix.xhdproject.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.message.view.MessageAcceptActivity;
import com.brimelix.xhdproject.module.message.view.MessageActivity;
import com.brimelix.xhdproject.module.platformnotice.view.NoticeActivity;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;

public class MessageTest extends AppTest {

    /** Logs in, taps the home tile of that name and returns the screen it opens. */
    private <T extends Activity> T fromTile(String name, Class<T> screen) {
        // Each call starts from a fresh login with the fixed test account, so a test that calls
        // fromTile twice gets a second home screen rather than reusing the first.
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, name);
        // The tile must toast its own label; the check comes before next, so a tile that opens its
        // screen without the toast fails here.
        assertEquals(name, toast());
        T opened = next(home, screen);
        // lets the delayed first load start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return opened;
    }

    /**
     * Waits for an exact count, not a minimum, so a list that loads more rows than expected keeps
     * the condition false and the wait never passes.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView recy = screen.findViewById(R.id.recy);
        waitFor(() -> recy.getAdapter().getItemCount() == rows);
        return recy;
    }

    private static View row(RecyclerView recy, int position) {
        // RecyclerView only binds holders for laid-out positions, so scrolling first is what lets
        // a position past the visible rows, such as 20, get a holder at all.
        recy.scrollToPosition(position);
        waitFor(() -> recy.findViewHolderForAdapterPosition(position) != null);
        return recy.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String in(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void receivedNoticesComeInPagesOfTwenty() {
        MessageAcceptActivity screen = fromTile("查看通知", MessageAcceptActivity.class);
        assertEquals("查看通知", text(screen, R.id.tv_title));
        RecyclerView recy = list(screen, 20);
        View first = row(recy, 0);
        assertEquals("安全通知1", in(first, R.id.tv_name));
        assertEquals("2024-03-21 09:00:00", in(first, R.id.tv_tssj));
        assertEquals("第1号通知简介", in(first, R.id.tv_tsjj));
        pullUp(screen.getWindow().getDecorView());
        list(screen, 21);
        assertEquals("安全通知21", in(row(recy, 20), R.id.tv_name));
        pullUp(screen.getWindow().getDecorView());
        // Drains all queued main-thread work, so anything the second pull triggered has landed
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, recy.getAdapter().getItemCount());

        // Row 2's attachment link must start PhotoActivity with the image URL made of the server
        // base URL plus the file path.
        row(recy, 2).findViewById(R.id.tv_fj).performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(server.url() + "files/notice.png", photo.getStringExtra("url"));
    }

    @Test
    public void readANoticeAndOpenItsPdf() {
        RecyclerView recy = list(fromTile("查看通知", MessageAcceptActivity.class), 20);
        row(recy, 0).findViewById(R.id.tv_more).performClick();
        // The screen from fromTile is not kept, so the list screen is recovered from the
        // RecyclerView's context.
        MessageActivity notice = next((Activity) recy.getContext(), MessageActivity.class);
        assertEquals("通知详情", text(notice, R.id.tv_title));
        assertEquals("安全通知1", text(notice, R.id.title));
        assertEquals("2024-03-21 09:00:00", text(notice, R.id.tv_time));
        assertEquals("【附件】：安全生产检查通知.pdf", text(notice, R.id.tv_filename));
        WebView web = notice.findViewById(R.id.webView);
        // The body goes into the WebView through loadDataWithBaseURL, so the shadow's last call
        // exposes the raw HTML that was passed in.
        assertEquals("<p>第1号通知正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        click(notice, R.id.lin_file);
        PDFActivity pdf = next(notice, PDFActivity.class);
        assertEquals(server.url() + "files/notice.pdf", pdf.getIntent().getStringExtra("url"));
        // The PDF screen counts as loaded once remote_pdf_root turns visible.
        waitFor(() -> pdf.findViewById(R.id.remote_pdf_root).getVisibility() == View.VISIBLE);
    }

    @Test
    public void regulatorNewsListsTheCompanysNoticesNewestFirst() {
        PlatformNoticeActivity screen = fromTile("监管动态", PlatformNoticeActivity.class);
        assertEquals("监管动态", text(screen, R.id.tv_title));
        View first = row(list(screen, 4), 0);
        assertEquals("关于开展安全生产月活动的通知", in(first, R.id.tv_name));
        // The time text carries a trailing '>' as part of the displayed string.
        assertEquals("2024-03-10 10:00:00>", in(first, R.id.tv_time));
    }

    @Test
    public void readARegulatorNoticeAndOpenItsWordFile() {
        PlatformNoticeActivity screen = fromTile("监管动态", PlatformNoticeActivity.class);
        row(list(screen, 4), 1).performClick();
        NoticeActivity notice = next(screen, NoticeActivity.class);
        assertEquals("详情", text(notice, R.id.tv_title));
        assertEquals("危险化学品企业检查情况通报", text(notice, R.id.title));
        assertEquals("来源：区安监站", text(notice, R.id.tv_from));
        assertEquals("【附件】：通报.doc", text(notice, R.id.tv_filename));
        // Storage and internet permissions are granted before the tap so the attachment can be
        // downloaded; the test then waits for a started activity.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        click(notice, R.id.lin_file);
        // Polling with peek leaves the intent queued, so getNextStartedActivity can still take it
        // on the next line.
        waitFor(() -> shadowOf(notice).peekNextStartedActivity() != null);
        Intent view = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        assertTrue(view.getData().toString().endsWith("notice.doc"));
        // The file must exist non-empty in the cache directory, showing it was downloaded before
        // the viewer intent was sent.
        assertTrue(new File(notice.getCacheDir(), "notice.doc").length() > 0);
    }

    @Test
    public void theAttachmentRowFollowsTheFileName() {
        RecyclerView recy = list(fromTile("查看通知", MessageAcceptActivity.class), 20);
        View noFile = row(recy, 3);
        assertEquals(View.GONE, noFile.findViewById(R.id.rel_fj).getVisibility());
        noFile.findViewById(R.id.tv_more).performClick();
        MessageActivity notice = next((Activity) recy.getContext(), MessageActivity.class);
        assertEquals(View.GONE, notice.findViewById(R.id.lin_file).getVisibility());

        PlatformNoticeActivity news = fromTile("监管动态", PlatformNoticeActivity.class);
        row(list(news, 4), 3).performClick();
        assertEquals(View.GONE, next(news, NoticeActivity.class).findViewById(R.id.lin_file).getVisibility());
    }
}
