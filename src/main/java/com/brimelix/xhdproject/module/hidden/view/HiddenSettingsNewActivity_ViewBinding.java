/*
 * Wires the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root view. Each lookup is required and typed, so a missing id or wrong view class fails
 * when the binding is built. unbind nulls every field and works once.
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

public class HiddenSettingsNewActivity_ViewBinding implements Unbinder {
  private HiddenSettingsNewActivity target;

  public HiddenSettingsNewActivity_ViewBinding(HiddenSettingsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenSettingsNewActivity_ViewBinding(HiddenSettingsNewActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name, which ends up in the error raised when a view is
    // missing or has another type.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HiddenSettingsNewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.tv_add = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
