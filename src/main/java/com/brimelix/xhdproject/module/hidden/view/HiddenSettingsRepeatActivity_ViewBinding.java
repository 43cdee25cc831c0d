/*
 * Connects the activity's five annotated view fields to views found by id under a root view, and
 * sets them back to null on unbind. findRequiredViewAsType makes every lookup mandatory, so a
 * missing id or a wrong view type fails during construction.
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

public class HiddenSettingsRepeatActivity_ViewBinding implements Unbinder {
  private HiddenSettingsRepeatActivity target;

  public HiddenSettingsRepeatActivity_ViewBinding(HiddenSettingsRepeatActivity target) {
    // With no root given, the lookup runs against the activity window's decor view, which contains
    // the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenSettingsRepeatActivity_ViewBinding(HiddenSettingsRepeatActivity target, View source) {
    this.target = target;

    // The field description string only labels the error that is raised when the view is absent or
    // has a different type.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HiddenSettingsRepeatActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
