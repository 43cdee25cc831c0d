/*
 * Connects MonitorSensorActivity's four annotated view fields (tabs, pager, back area and title)
 * to their views by id, and clears them on unbind. The one-argument constructor looks them up in
 * the activity window's decor view. A missing view or one of the wrong type makes
 * findRequiredViewAsType fail instead of leaving a field null.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class MonitorSensorActivity_ViewBinding implements Unbinder {
  private MonitorSensorActivity target;

  public MonitorSensorActivity_ViewBinding(MonitorSensorActivity target) {
    // The decor view holds the whole window hierarchy, so any id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorSensorActivity_ViewBinding(MonitorSensorActivity target, View source) {
    this.target = target;
    target.tab = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = (NoScrollViewPager) Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorSensorActivity target = this.target;
    // target is nulled below on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
