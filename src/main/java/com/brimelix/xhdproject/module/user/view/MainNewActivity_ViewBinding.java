/*
 * Binds four views of a MainNewActivity to its fields by resource id, and releases them again in
 * unbind. Each lookup requires that the view exists and has the declared type, or construction
 * fails. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set. unbind may run only once; a second call finds target null and throws.
 */
package com.brimelix.xhdproject.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.ScrollGridView;

public class MainNewActivity_ViewBinding implements Unbinder {
    private MainNewActivity target;

    public MainNewActivity_ViewBinding(MainNewActivity target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
        this.target = target;

        target.sc_main = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'sc_main'", ScrollGridView.class);
        target.tv_loginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tv_loginout'", TextView.class);
        target.tv_campany = Utils.findRequiredViewAsType(source, R.id.tv_campany, "field 'tv_campany'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        MainNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call sees null and throws.
        this.target = null;

        target.sc_main = null;
        target.tv_loginout = null;
        target.tv_campany = null;
        target.tv_name = null;
    }
}
