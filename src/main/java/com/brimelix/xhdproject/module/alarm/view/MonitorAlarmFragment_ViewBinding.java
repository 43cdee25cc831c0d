/*
 * Binds the fragment's three view fields from its inflated layout and clears them on unbind. A
 * lookup whose id is missing or of another type fails with an exception that names the field.
 */
package com.brimelix.xhdproject.module.alarm.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MonitorAlarmFragment_ViewBinding implements Unbinder {
  private MonitorAlarmFragment target;

  public MonitorAlarmFragment_ViewBinding(MonitorAlarmFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MonitorAlarmFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
