package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Attaches CleanFragment's recy, ptr and img from a given root view using ButterKnife, and unbind
 * sets them back to null. There is only a two-argument constructor, so the caller must pass the
 * fragment's inflated view as source.
 */
public class CleanFragment_ViewBinding implements Unbinder {
    private CleanFragment target;

    public CleanFragment_ViewBinding(CleanFragment target, View source) {
        this.target = target;

        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        CleanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw the exception above.
        this.target = null;

        target.recy = null;
        target.ptr = null;
        target.img = null;
    }
}
