/*
 * Connects AntiLightningStaticActivity's five view fields to the views with matching ids, and
 * clears them again on unbind.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AntiLightningStaticActivity_ViewBinding implements Unbinder {
  private AntiLightningStaticActivity target;

  public AntiLightningStaticActivity_ViewBinding(AntiLightningStaticActivity target) {
    // Searches the activity's window decor view, which contains the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public AntiLightningStaticActivity_ViewBinding(AntiLightningStaticActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class. The field name in the string is used in that error message.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AntiLightningStaticActivity target = this.target;
    // Unbinding works only once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
