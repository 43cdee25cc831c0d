/*
 * Assigns HiddenFinishedRecordActivity's five view fields from views found by id under a root view
 * and sets them back to null on unbind; each lookup is required, so the layout must contain every
 * id with the expected view type.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HiddenFinishedRecordActivity_ViewBinding implements Unbinder {
  private HiddenFinishedRecordActivity target;

  public HiddenFinishedRecordActivity_ViewBinding(HiddenFinishedRecordActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenFinishedRecordActivity_ViewBinding(HiddenFinishedRecordActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HiddenFinishedRecordActivity target = this.target;
    // Calling unbind twice throws, because the first call has already dropped target; after unbind
    // the fields are null, so code using them must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
