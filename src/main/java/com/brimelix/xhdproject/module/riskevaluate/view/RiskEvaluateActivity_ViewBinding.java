/*
 * Binds the activity's title bar, list, pull-to-refresh frame, placeholder image and filter
 * controls to its fields, then releases them. The one-argument constructor uses the window's decor
 * view as the search root and passes it to the two-argument one, which fills each field by id.
 * unbind nulls the stored target first, so a second call throws, and then clears every field the
 * constructor set.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RiskEvaluateActivity_ViewBinding implements Unbinder {
    private RiskEvaluateActivity target;

    public RiskEvaluateActivity_ViewBinding(RiskEvaluateActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public RiskEvaluateActivity_ViewBinding(RiskEvaluateActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a mismatched layout fails at bind time.
        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
        RiskEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind hit the check above.
        this.target = null;

        target.rel_left = null;
        target.tv_title = null;
        target.recy = null;
        target.ptr = null;
        target.img = null;
        target.tv_search_value = null;
        target.tv_clear = null;
        target.tv_search = null;
        target.vMasker = null;
    }
}
