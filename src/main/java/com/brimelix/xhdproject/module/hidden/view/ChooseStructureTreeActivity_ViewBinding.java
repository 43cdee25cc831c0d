/*
 * Connects the picker activity's annotated view fields to views found by id under a root view, and
 * clears them again on unbind. Construction must happen after the layout is set, since every
 * lookup is required and a missing id or a view of another type fails with the description string
 * naming the field.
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

public class ChooseStructureTreeActivity_ViewBinding implements Unbinder {
  private ChooseStructureTreeActivity target;

  public ChooseStructureTreeActivity_ViewBinding(ChooseStructureTreeActivity target) {
    // With only the activity given, lookups start at the window's decor view, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStructureTreeActivity_ViewBinding(ChooseStructureTreeActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseStructureTreeActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.title = null;
    target.tv_save = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
