/*
 * Looks up the fragment's list, pull-to-refresh container and image views in a given root view and
 * assigns them to its fields. unbind later clears those same fields so the fragment keeps no view
 * references.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyStaffCertFragment_ViewBinding implements Unbinder {
  private CompanyStaffCertFragment target;

  @UiThread
  public CompanyStaffCertFragment_ViewBinding(CompanyStaffCertFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyStaffCertFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
