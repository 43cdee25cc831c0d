/*
 * Connects the activity's back button, title, list, pull-to-refresh frame and placeholder image to
 * the views with the same ids, and later disconnects them. Each lookup casts to the field's type.
 * If the id is absent or the view has another type, it fails with a message naming the field.
 * unbind nulls all five fields and throws if called twice.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyEmergencyEquipmentActivity_ViewBinding implements Unbinder {
    private CompanyEmergencyEquipmentActivity target;

    public CompanyEmergencyEquipmentActivity_ViewBinding(CompanyEmergencyEquipmentActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyEmergencyEquipmentActivity_ViewBinding(CompanyEmergencyEquipmentActivity target, View source) {
        this.target = target;

        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompanyEmergencyEquipmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind fail fast instead of nulling the
        // fields twice.
        this.target = null;

        target.rel_left = null;
        target.tv_title = null;
        target.recy = null;
        target.ptr = null;
        target.img = null;
    }
}
