/*
 * Binds the seven view fields of CompanyProductActivity to views found by id under a root view,
 * and clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * the root, so the content view must already be set when binding runs. unbind nulls each field and
 * throws if it is called a second time.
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

public class CompanyProductActivity_ViewBinding implements Unbinder {
    private CompanyProductActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
     */
    public CompanyProductActivity_ViewBinding(CompanyProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must be present under source and have the listed type, otherwise the lookup fails
     * with a message that names the field.
     */
    public CompanyProductActivity_ViewBinding(CompanyProductActivity target, View source) {
        this.target = target;
        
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
        CompanyProductActivity target = this.target;
        // A second unbind throws, because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.rel_left = null;
        target.tv_title = null;
        target.recy = null;
        target.ptr = null;
        target.img = null;
        target.ed_search = null;
        target.tv_search = null;
    }
}
