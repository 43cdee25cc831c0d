/*
 * Fills the activity's four view fields from its layout and nulls them on unbind. A missing or
 * wrongly typed view fails at bind time with the field name in the message.
 */
package com.brimelix.xhdproject.module.alarm.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class MonitoringAlarmActivity_ViewBinding implements Unbinder {
  private MonitoringAlarmActivity target;

  public MonitoringAlarmActivity_ViewBinding(MonitoringAlarmActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringAlarmActivity_ViewBinding(MonitoringAlarmActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, so changing a view's class in the layout
    // breaks binding here rather than later.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitoringAlarmActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
