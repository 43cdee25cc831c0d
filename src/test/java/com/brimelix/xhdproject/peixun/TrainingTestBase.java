/*
 * Shared setup and helpers for the training-module tests, built on AppTest's login, next, click,
 * tile, toast and waitFor helpers. Before each test it sets the px.server.url property to the
 * shared server's url plus px/, and clears the cached training user and token so that no test
 * inherits another's login. training() logs in, taps the home tile, checks its toast and then
 * waits until PxActivity has loaded its user.
 */
package com.brimelix.xhdproject.peixun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import org.junit.Before;

/** What the training tests share: the training server's address, entry from the home tile, rows. */
public abstract class TrainingTestBase extends AppTest {

    @Before
    public void pointAtTraining() {
        System.setProperty("px.server.url", server.url() + "px/");
        PxActivity.userInfo = null;
        PxRequestApi.pxtoken = null;
    }

    MainNewActivity home(String account, String password) {
        return next(login(account, password), MainNewActivity.class);
    }

    PxActivity training(String account, String password) {
        MainNewActivity home = home(account, password);
        tile(home, "在线培训");
        assertEquals("在线培训", toast());
        PxActivity px = next(home, PxActivity.class);
        // userInfo was cleared in pointAtTraining, so a non-null value means this screen's own
        // user load has finished.
        waitFor(() -> PxActivity.userInfo != null);
        return px;
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    /** The rows an adapter view shows, laid out. */
    static View row(ViewGroup list, int i) {
        // Measures and lays the list out at a fixed width of 1080 pixels and up to 5000 high, so
        // that its rows exist as children before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(i);
    }

    static String rowText(AdapterView<?> list, int i, int id) {
        // Asks the adapter for a fresh row view at position i, so this works without a layout pass
        // and for rows that are off screen.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }
}
