/*
 * Connects the fragment's recy, ptr and img fields to views found in a source view passed to the
 * constructor, and nulls them on unbind. Unlike the activity bindings, this class has no
 * constructor that picks the source view itself.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyLabourProtectionApplianceFragment_ViewBinding implements Unbinder {
  private CompanyLabourProtectionApplianceFragment target;

  public CompanyLabourProtectionApplianceFragment_ViewBinding(
      CompanyLabourProtectionApplianceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyLabourProtectionApplianceFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
