/*
 * Attaches each view field of OperationDetailActivity to the view that has the matching id, and
 * detaches them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given. unbind sets every field back to null so the
 * views can be released, and it fails if it is called a second time.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OperationDetailActivity_ViewBinding implements Unbinder {
  private OperationDetailActivity target;

  public OperationDetailActivity_ViewBinding(OperationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when a view is missing or has the
   * wrong type, so the layout must contain all seven ids, ptr and recy included.
   */
  public OperationDetailActivity_ViewBinding(OperationDetailActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, and the null check on it is what rejects a second unbind call.
    OperationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.tv_left = null;
    target.tv_number = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
