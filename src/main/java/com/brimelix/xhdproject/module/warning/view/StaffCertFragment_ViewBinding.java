/*
 * Copies the recy, ptr and img views found under the given root into StaffCertFragment's fields,
 * and nulls them on unbind. Only the root-taking constructor exists, so the caller must pass the
 * fragment's inflated view. Each lookup throws if an id is missing or of the wrong type, and a
 * second unbind throws.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StaffCertFragment_ViewBinding implements Unbinder {
  private StaffCertFragment target;

  public StaffCertFragment_ViewBinding(StaffCertFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaffCertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
