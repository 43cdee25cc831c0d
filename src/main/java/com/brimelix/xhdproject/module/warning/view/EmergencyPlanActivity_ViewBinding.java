/*
 * Butter Knife binder for EmergencyPlanActivity: the constructor finds each bound view by id under
 * a root view, checks its type and stores it in the matching activity field, and unbind sets those
 * fields back to null.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EmergencyPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which also marks the binding as
   * cleared.
   */
  private EmergencyPlanActivity target;

  @UiThread
  public EmergencyPlanActivity_ViewBinding(EmergencyPlanActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyPlanActivity_ViewBinding(EmergencyPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the field, when the id is missing or the view
    // has a different type.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyPlanActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
