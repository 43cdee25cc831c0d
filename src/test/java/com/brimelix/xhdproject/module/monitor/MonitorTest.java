/*
 * Exercises the monitoring screens: sensor lists per monitor-type tab, a trend chart and reading
 * history, alarm categories with nested sensor lists and a readings dialog, and live video that
 * swipes between cameras. tile logs in and opens a screen, later advances the main looper's clock
 * so delayed loads run, and page takes a tab's view from the ViewPager's FragmentPagerAdapter.
 * list waits for an exact adapter count, then measures and lays out the RecyclerView by hand, so
 * row can read bound holders without scrolling. Swipes are synthesized as down/up MotionEvent
 * pairs on the video view.
 */
package com.brimelix.xhdproject.module.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.alarm.view.MonitoringAlarmActivity;
import com.brimelix.xhdproject.module.monitor.model.response.LineModel;
import com.brimelix.xhdproject.module.monitor.view.ChartActivity;
import com.brimelix.xhdproject.module.monitor.view.MonitorSensorActivity;
import com.brimelix.xhdproject.module.monitor.view.SensorDataActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.module.video.adapter.VideoAdapter;
import com.brimelix.xhdproject.module.video.model.ResponseVideoModel;
import com.brimelix.xhdproject.module.video.view.VideoDetailActivity;
import com.brimelix.xhdproject.module.video.view.VideoListActivity;
import com.brimelix.xhdproject.widget.CustomerVideoView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MonitorTest extends AppTest {

    /** Logs in, taps the home tile of that name, checks its toast and returns the screen it opens. */
    private <T extends Activity> T tile(String name, Class<T> screen) {
        // Every call logs in again with the fixed test account and asserts the tile's label toast
        // before taking the started screen.
        MainNewActivity home = next(login("zhangsan", "123456"), MainNewActivity.class);
        tile(home, name);
        assertEquals(name, toast());
        return next(home, screen);
    }

    /** Lets the screens' delayed first loads start. */
    private static void later(long ms) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then;
        // later(100), for example, runs anything posted with a delay of up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The view of a tab page. */
    private static View page(Activity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.tab_content);
        // Relies on getItem giving back the fragment the pager attached; a fragment whose view is
        // not created yet yields null, and list then fails on it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static RecyclerView list(View root, int count) {
        RecyclerView recy = root.findViewById(R.id.recy);
        waitFor(() -> recy.getAdapter().getItemCount() == count);
        // Measures at 480 px wide and up to 4000 px tall, then lays out at the measured height, so
        // all rows that fit in 4000 px are bound at once; a row beyond that window would have no
        // holder.
        recy.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recy.layout(0, 0, 480, recy.getMeasuredHeight());
        return recy;
    }

    private static View row(RecyclerView recy, int i) {
        // Only positions bound by the manual layout in list have a holder; any other position
        // throws a NullPointerException here.
        return recy.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and up events share downTime 0 and metaState 0; only the action and coordinates
        // differ between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private MonitorSensorActivity sensors() {
        MonitorSensorActivity screen = tile("在线监测", MonitorSensorActivity.class);
        later(100);
        return screen;
    }

    @Test
    public void sensorsByMonitorTypeInThreeTabsWithPaging() {
        MonitorSensorActivity screen = sensors();
        TabLayout tab = screen.findViewById(R.id.tab);
        assertEquals("存储监测", tab.getTabAt(0).getText());
        assertEquals("工艺监测", tab.getTabAt(1).getText());
        assertEquals("作业场所监测", tab.getTabAt(2).getText());
        View row = row(list(page(screen, 0), 10), 0);
        assertEquals("1号储罐", text(row, R.id.tv_name));
        assertEquals("在线", text(row, R.id.tv_zt));
        assertEquals("储运部", text(row, R.id.tv_szbm));
        assertEquals("甲醇", text(row, R.id.tv_ccwz));
        assertEquals("2", text(row, R.id.tv_count1));
        pullUp(page(screen, 0));
        // The page is fetched again after the pull, and list re-measures it so the new row is
        // bound too.
        list(page(screen, 0), 11);
        assertEquals("温度计", text(row(list(page(screen, 1), 2), 0), R.id.tv_cgqlx));
    }

    @Test
    public void sensorTrendChart() {
        MonitorSensorActivity screen = sensors();
        row(list(page(screen, 0), 10), 0).findViewById(R.id.tv_left).performClick();
        ChartActivity chart = next(screen, ChartActivity.class);
        // The chart screen receives a serialized LineModel in the "model" extra, so the Y values
        // are checked from the intent rather than from the drawn chart.
        LineModel model = (LineModel) chart.getIntent().getSerializableExtra("model");
        assertEquals(Arrays.asList("3.2", "3.5", "4.1", "0.5", "3.8"), model.getDataY());
        assertEquals("数据分析", text(chart, R.id.tv_title));
    }

    @Test
    public void sensorReadingHistory() {
        MonitorSensorActivity screen = sensors();
        row(list(page(screen, 0), 10), 0).findViewById(R.id.tv_right).performClick();
        SensorDataActivity data = next(screen, SensorDataActivity.class);
        later(100);
        // The history list is found from the activity's content root; it holds five readings, and
        // row 4 is the last one.
        View row = row(list(data.findViewById(android.R.id.content), 5), 4);
        assertEquals("3.8", text(row, R.id.tv_value));
        assertEquals("2024-05-05 08:00:00", text(row, R.id.tv_time));
    }

    @Test
    public void sensorListRules() {
        MonitorSensorActivity screen = sensors();
        // No readings: the history screen shows its placeholder, without the header row.
        RecyclerView recy = list(page(screen, 0), 10);
        row(recy, 1).findViewById(R.id.tv_right).performClick();
        SensorDataActivity data = next(screen, SensorDataActivity.class);
        later(100);
        // Row 1's sensor has no readings: the img placeholder must become visible while the lin
        // header stays GONE.
        waitFor(() -> data.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, data.findViewById(R.id.lin).getVisibility());
        // A tab with no sensors shows the placeholder.
        list(page(screen, 2), 0);
        assertEquals(View.VISIBLE, page(screen, 2).findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, page(screen, 2).findViewById(R.id.ptr).getVisibility());
        // A row reused for a sensor of no known department shows none.
        RecyclerView.ViewHolder holder = recy.findViewHolderForAdapterPosition(0);
        // Binding row 0's holder with position 1's sensor checks that binding overwrites the
        // department text with an empty string instead of keeping row 0's value.
        recy.getAdapter().onBindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.tv_szbm));
        // Past the last page a pull asks for nothing more.
        pullUp(page(screen, 0));
        list(page(screen, 0), 11);
        // The first pull reaches 11 rows; the second pull, after 500 ms of looper time, must leave
        // the count unchanged.
        pullUp(page(screen, 0));
        later(500);
        assertEquals(11, recy.getAdapter().getItemCount());
    }

    @Test
    public void alarmsPerCategoryAndOneSensorsReadings() {
        MonitoringAlarmActivity screen = tile("监测报警", MonitoringAlarmActivity.class);
        TabLayout tab = screen.findViewById(R.id.tab);
        // The alarm tabs are built from the server's answer, so the test waits until exactly two
        // exist before reading their titles.
        waitFor(() -> tab.getTabCount() == 2);
        assertEquals("存储监测", tab.getTabAt(0).getText());
        assertEquals("工艺监测", tab.getTabAt(1).getText());
        later(100);
        View row = row(list(page(screen, 0), 2), 0);
        assertEquals("1号储罐", text(row, R.id.tv_name));
        assertEquals("罐区A", text(row, R.id.tv_zt));
        // Each alarm row contains its own list under the same recy id, so list applied to the row
        // reaches the nested sensor list.
        View sensor = row(list(row, 2), 0);
        assertEquals("CG-001", text(sensor, R.id.tv_1));
        assertEquals("3.80", text(sensor, R.id.tv_3));
        assertEquals("在线", text(sensor, R.id.tv_4));

        Dialog dialog = readings(sensor);
        // The dialog's list is found through its window decor view; the first reading is shown
        // with the "值：" prefix and two decimals.
        assertEquals("值：3.20", text(row(list(dialog.getWindow().getDecorView(), 5), 0), R.id.tv_value));
        click(dialog, R.id.tv_back);
        assertFalse(dialog.isShowing());

        // A sensor with no readings: the dialog says so.
        assertEquals(View.VISIBLE, find(readings(row(list(row, 2), 1)), R.id.tv_notice).getVisibility());
    }

    /** Taps an alarm sensor's code and returns the readings dialog that opens. */
    private static Dialog readings(View sensor) {
        // Remembering the previous latest dialog lets the wait tell a newly shown dialog from one
        // opened earlier in the same test; the second condition waits until its layout holds
        // tv_back.
        Dialog before = ShadowDialog.getLatestDialog();
        sensor.findViewById(R.id.tv_1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_back) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void liveStreamSwipesBetweenCameras() throws Exception {
        VideoListActivity list = tile("实时监控", VideoListActivity.class);
        assertEquals("实时监控", text(list, R.id.tv_title));
        later(100);
        RecyclerView cameras = list(list.findViewById(android.R.id.content), 3);
        for (ResponseVideoModel camera : ((VideoAdapter) cameras.getAdapter()).getData()) {
            // Every camera's cover URL must serve content that starts with the PNG file signature.
            assertEquals("\u0089PNG", served(camera.getMonitorVideo().getCoverImg()));
        }
        row(cameras, 1).performClick();
        VideoDetailActivity screen = next(list, VideoDetailActivity.class);
        CustomerVideoView video = screen.findViewById(R.id.videoView);
        waitFor(() -> (server.url() + "live/cam2.m3u8").equals(shadowOf(video).getVideoURIString()));
        // The shadow VideoView never prepares on its own, so the registered OnPreparedListener is
        // called with null; 300 ms later the loading overlay must be hidden.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        later(300);
        assertEquals(View.GONE, screen.findViewById(R.id.rel_loading).getVisibility());

        // A negative dx swipes left and moves to the next camera (cam2 to cam3); at the last
        // camera a further left swipe only toasts.
        swipe(video, -300);
        waitFor(() -> (server.url() + "live/cam3.m3u8").equals(shadowOf(video).getVideoURIString()));
        swipe(video, -300);
        assertEquals("已是最后个视频，无法上翻", toast());
        swipe(video, 300);
        swipe(video, 300);
        waitFor(() -> (server.url() + "live/cam1.m3u8").equals(shadowOf(video).getVideoURIString()));
        swipe(video, 300);
        assertEquals("已是第一个视频，无法下翻", toast());
        // A zero-distance swipe acts as a tap, which must hide the lin_title bar.
        swipe(video, 0);
        assertEquals(View.GONE, screen.findViewById(R.id.lin_title).getVisibility());
    }

    private static void swipe(View video, float dx) {
        // The gesture runs from x 500 to 500 + dx at a fixed y of 300; the idle afterwards runs
        // whatever the gesture posted.
        touch(video, MotionEvent.ACTION_DOWN, 500, 300);
        touch(video, MotionEvent.ACTION_UP, 500 + dx, 300);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
