/*
 * Binds the fragment's recy, ptr and img fields to views found by id in its root view, and nulls
 * them again on unbind. ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EvaluationRecordFragment_ViewBinding implements Unbinder {
  private EvaluationRecordFragment target;

  @UiThread
  public EvaluationRecordFragment_ViewBinding(EvaluationRecordFragment target, View source) {
    this.target = target;

    // Each lookup carries the field name, so a failure names the field that could not be bound.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluationRecordFragment target = this.target;
    // unbind works only once; a second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
