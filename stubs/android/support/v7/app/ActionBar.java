/**
 * Stand-in for the old support library's android.support.v7.app.ActionBar, the members that
 * jiaozivideoplayer 6.2.12 calls (see AppCompatActivity here).
 */
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void show();

    public abstract void hide();

    public abstract void setShowHideAnimationEnabled(boolean enabled);
}
