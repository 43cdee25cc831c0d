/*
 * Binds the views of a fragment's layout to its fields and releases them again. The constructor
 * looks up each view by id under the given root and assigns it to the matching field of the
 * target. unbind then sets all those fields to null so the fragment no longer holds the views.
 * Each binding can be unbound once, and dropping the target reference is what marks it as done.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyRiskControlFragment_ViewBinding implements Unbinder {
    private CompanyRiskControlFragment target;

    public CompanyRiskControlFragment_ViewBinding(CompanyRiskControlFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing under source or
        // the view has another type, so a layout change shows up at bind time.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tv_search_value = Utils.findRequiredViewAsType(source, R.id.tv_search_value, "field 'tv_search_value'", TextView.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        // vMasker is looked up without a type check because its field is a plain View.
        target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    }

    @Override
    public void unbind() {
        CompanyRiskControlFragment target = this.target;
        // A second call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy = null;
        target.ptr = null;
        target.img = null;
        target.tv_search_value = null;
        target.tv_clear = null;
        target.tv_search = null;
        target.vMasker = null;
    }
}
