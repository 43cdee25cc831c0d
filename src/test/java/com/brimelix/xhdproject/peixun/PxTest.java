package com.brimelix.xhdproject.peixun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.brimelix.xhdproject.AppTest;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.user.model.response.MainModel;
import com.brimelix.xhdproject.module.user.view.MainNewActivity;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import org.junit.Before;

/** Base of the training tests: points the training server at the stand-in and reaches PxActivity. */
public abstract class PxTest extends AppTest {

    @Before
    public void pointAtTraining() {
        System.setProperty("px.server.url", server.url() + "px/");
        PxActivity.userInfo = null;
        PxRequestApi.pxtoken = null;
    }

    protected MainNewActivity home(String account, String password) {
        return next(login(account, password), MainNewActivity.class);
    }

    /** Taps the home tile of that name. */
    protected static void tile(MainNewActivity home, String name) {
        GridView grid = home.findViewById(R.id.sc_main);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MainModel) grid.getAdapter().getItem(i)).getName().equals(name)) {
                shadowOf(grid).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(name);
    }

    protected PxActivity training(String account, String password) {
        MainNewActivity home = home(account, password);
        tile(home, "在线培训");
        assertEquals("在线培训", toast());
        PxActivity px = next(home, PxActivity.class);
        waitFor(() -> PxActivity.userInfo != null);
        return px;
    }

    protected static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }
}
