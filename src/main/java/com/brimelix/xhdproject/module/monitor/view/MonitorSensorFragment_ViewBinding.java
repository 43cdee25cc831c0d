/*
 * Binds the fragment's recy, ptr and img fields to views found by id under the given root view,
 * and sets them back to null on unbind.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MonitorSensorFragment_ViewBinding implements Unbinder {
  private MonitorSensorFragment target;

  public MonitorSensorFragment_ViewBinding(MonitorSensorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has another type, and its
    // message includes the quoted field name.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonitorSensorFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
