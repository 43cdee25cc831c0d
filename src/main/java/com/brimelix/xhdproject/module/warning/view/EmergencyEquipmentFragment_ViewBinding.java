/*
 * Connects EmergencyEquipmentFragment's list, pull layout and placeholder image fields to views
 * with matching ids, and clears them on unbind.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EmergencyEquipmentFragment_ViewBinding implements Unbinder {
  private EmergencyEquipmentFragment target;

  /**
   * A fragment has no window of its own, so the only constructor takes the view to search, such as
   * the fragment's inflated root.
   */
  public EmergencyEquipmentFragment_ViewBinding(EmergencyEquipmentFragment target, View source) {
    this.target = target;

    // Throws if a required id is missing or has the wrong view class.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmergencyEquipmentFragment target = this.target;
    // Can be called once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
