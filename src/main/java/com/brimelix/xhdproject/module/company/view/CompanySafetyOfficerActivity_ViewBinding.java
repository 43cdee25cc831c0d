/*
 * Fills CompanySafetyOfficerActivity's @BindView fields by finding each view by id under a source
 * view. unbind sets those fields back to null and is allowed only once per binding.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanySafetyOfficerActivity_ViewBinding implements Unbinder {
    private CompanySafetyOfficerActivity target;

    public CompanySafetyOfficerActivity_ViewBinding(CompanySafetyOfficerActivity target) {
        // When no source is given, the activity window's decor view is used as the root for every
        // id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CompanySafetyOfficerActivity_ViewBinding(CompanySafetyOfficerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, and its
        // error names the quoted field.
        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanySafetyOfficerActivity target = this.target;
        // target is null after the first unbind, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field leaves the activity holding no references to its bound views.
        target.rel_left = null;
        target.tv_title = null;
        target.recy = null;
        target.ptr = null;
        target.img = null;
        target.ed_search = null;
        target.tv_search = null;
    }
}
