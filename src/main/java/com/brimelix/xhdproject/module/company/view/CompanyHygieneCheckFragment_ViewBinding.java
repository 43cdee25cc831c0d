/*
 * Binds the fragment's recy, ptr and img fields to the views with those ids under the given root,
 * and unbind sets them back to null.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyHygieneCheckFragment_ViewBinding implements Unbinder {

    private CompanyHygieneCheckFragment target;

    public CompanyHygieneCheckFragment_ViewBinding(CompanyHygieneCheckFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, so the layout
        // must provide all three.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second unbind call throw IllegalStateException rather
        // than clear the fields again.
        CompanyHygieneCheckFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;



        target.recy = null;
        target.ptr=null;
        target.img=null;
    }
}
