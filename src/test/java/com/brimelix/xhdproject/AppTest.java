package com.brimelix.xhdproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelix.xhdproject.module.user.model.response.MainModel;
import com.brimelix.xhdproject.module.user.view.LoginActivity;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.lvfq.pickerview.lib.WheelView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Base of the app's tests: each test runs the app under Robolectric against a fresh stand-in
 * server on this machine, which the server.url setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/seed")).start();
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for the replies that come from the io thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper, its clock included (first loads are posted 100 ms on), until done. */
    protected static void settle(BooleanSupplier done) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Scrolls the list (recy) under root to its end and drags its frame (ptr) up, as a finger asking for the next page would. */
    protected static void pullUp(View root) {
        RecyclerView recy = root.findViewById(R.id.recy);
        recy.scrollToPosition(recy.getAdapter().getItemCount() - 1);
        settle(() -> !recy.canScrollVertically(1));
        View ptr = root.findViewById(R.id.ptr);
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, -400, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, -400, 0));
    }

    /**
     * A pull-up the server refuses (an expired token, 401) keeps the rows shown and must not skip
     * the page: with the token back, the next pull-up brings the list to total rows.
     */
    protected static void refusedPullUp(View root, int total) {
        RecyclerView recy = root.findViewById(R.id.recy);
        int shown = recy.getAdapter().getItemCount();
        String token = SharePreferenceUtils.getString("TOKEN");
        SharePreferenceUtils.putString("TOKEN", "expired");
        ShadowToast.reset();
        pullUp(root);
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(shown, recy.getAdapter().getItemCount());
        SharePreferenceUtils.putString("TOKEN", token);
        pullUp(root);
        settle(() -> recy.getAdapter().getItemCount() == total);
    }

    /** Picks entry i of the bottom wheel and confirms. */
    protected static void wheel(int i) {
        View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.wv_option)).setCurrentItem(i);
        wheel.findViewById(R.id.btnSubmit).performClick();
    }

    /** Taps the row and sets the date dialog it opens to the day (yyyy-MM-dd). */
    protected static void date(Activity screen, int row, String day) {
        LocalDate date = LocalDate.parse(day);
        click(screen, row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the picker that from started for a result with RESULT_OK and data. */
    protected static void answer(Activity from, Intent data) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** Hands to's result to from, which started it with requestCode. */
    protected static void returns(Activity from, int requestCode, Activity to) throws Exception {
        waitFor(to::isFinishing);
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(from, requestCode, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** A small file of that name in the app's cache, to pick. */
    protected static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** Grants the app these permissions. */
    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The kind (first four bytes) of the file at an address the app was handed, which must be served here. */
    protected static String served(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readNBytes(4), StandardCharsets.ISO_8859_1);
        }
    }

    /** Waits for a toast and returns its text. */
    protected static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Waits for the activity to start another one and starts that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** A view of an activity or a dialog. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Object owner, int id) {
        View view = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        assertNotNull(view);
        return (V) view;
    }

    protected static void type(Object owner, int id, String text) {
        ((EditText) find(owner, id)).setText(text);
    }

    protected static void click(Object owner, int id) {
        find(owner, id).performClick();
    }

    protected static String text(Object owner, int id) {
        return ((TextView) find(owner, id)).getText().toString();
    }

    /** Taps the home tile of that name. */
    protected static void tile(MainNewActivity home, String name) {
        GridView grid = home.findViewById(R.id.sc_main);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((MainModel) grid.getItemAtPosition(i)).getName().equals(name)) {
                shadowOf(grid).performItemClick(i);
                return;
            }
        }
        fail(name);
    }

    /** Logs in from the login screen and returns the login screen, which has started the home. */
    protected static LoginActivity login(String account, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.ed_user, account);
        type(login, R.id.ed_password, password);
        click(login, R.id.tv_login);
        return login;
    }
}
