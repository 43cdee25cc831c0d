/**
 * Stand-in for the old support library's android.support.v7.app.AppCompatActivity, which
 * jiaozivideoplayer 6.2.12 references (JZUtils.getAppCompActivity) in an app built on AndroidX
 * without Jetifier. No screen of the app is one, so the player takes its plain-Activity paths.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return null;
    }
}
