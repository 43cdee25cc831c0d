/*
 * Binds OperationActivity's six view fields by looking up their ids in a source view, and clears
 * them again in unbind. The single-argument constructor uses the activity window's decor view as
 * the source. Each lookup passes a field description for the library's error when a required view
 * cannot be found or has the wrong type.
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

public class OperationActivity_ViewBinding implements Unbinder {
  private OperationActivity target;

  public OperationActivity_ViewBinding(OperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationActivity_ViewBinding(OperationActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.rel_right = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'rel_right'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperationActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the activity is no longer referenced
    // after unbinding.
    this.target = null;

    target.rel_left = null;
    target.rel_right = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
