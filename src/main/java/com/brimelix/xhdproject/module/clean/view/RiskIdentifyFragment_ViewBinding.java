/*
 * Connects the list, the pull-to-refresh layout and the placeholder image of RiskIdentifyFragment
 * to views found by id under the given source view, and nulls them in unbind. There is only the
 * two-argument constructor, so the caller must supply the fragment's inflated view. A missing id
 * or wrong type makes the lookup throw.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RiskIdentifyFragment_ViewBinding implements Unbinder {
  private RiskIdentifyFragment target;

  public RiskIdentifyFragment_ViewBinding(RiskIdentifyFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RiskIdentifyFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
