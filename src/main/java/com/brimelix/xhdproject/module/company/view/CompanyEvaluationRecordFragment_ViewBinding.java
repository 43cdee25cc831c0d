/*
 * Attaches the views of the inflated layout to the fragment's recy, ptr and img fields, checking
 * that each id is present with the expected class. unbind sets the same three fields back to null.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyEvaluationRecordFragment_ViewBinding implements Unbinder {
  private CompanyEvaluationRecordFragment target;

  public CompanyEvaluationRecordFragment_ViewBinding(CompanyEvaluationRecordFragment target,
      View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyEvaluationRecordFragment target = this.target;
    // A second call to unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
