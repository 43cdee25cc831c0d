/**
 * Stand-in for the old support library's android.support.v7.view.ContextThemeWrapper, which
 * jiaozivideoplayer 6.2.12 looks through when it seeks the activity (see
 * android.support.v7.app.AppCompatActivity here).
 */
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {

    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
