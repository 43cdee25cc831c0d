/*
 * Binds the six view fields of HiddenSettingsRecordActivity to views found by id under a root
 * view, and sets them all back to null on unbind. Unbind keeps no reference to the activity, and a
 * second unbind throws.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HiddenSettingsRecordActivity_ViewBinding implements Unbinder {
    private HiddenSettingsRecordActivity target;

    public HiddenSettingsRecordActivity_ViewBinding(HiddenSettingsRecordActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HiddenSettingsRecordActivity_ViewBinding(HiddenSettingsRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HiddenSettingsRecordActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        target.rel_left = null;
        target.tv_title = null;
        target.tv_add = null;
        target.recy = null;
        target.ptr = null;
        target.img = null;
    }
}
