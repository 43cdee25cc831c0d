/*
 * Connects EmergencyEquipmentActivity's tab, pager, back button and title fields to the views with
 * matching ids, and clears them on unbind.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class EmergencyEquipmentActivity_ViewBinding implements Unbinder {
  private EmergencyEquipmentActivity target;

  public EmergencyEquipmentActivity_ViewBinding(EmergencyEquipmentActivity target) {
    // Uses the window decor view as the search root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyEquipmentActivity_ViewBinding(EmergencyEquipmentActivity target, View source) {
    this.target = target;

    // Throws if a required id is absent or has the wrong view class.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyEquipmentActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
