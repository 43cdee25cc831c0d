/*
 * Binds the activity's tab, tab_content, rel_left and tv_title fields to views found by id, and
 * nulls them again on unbind. Each lookup throws if the view is missing or has another type, so
 * the layout must hold all four ids.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class HealthCheckActivity_ViewBinding implements Unbinder {
  private HealthCheckActivity target;

  @UiThread
  public HealthCheckActivity_ViewBinding(HealthCheckActivity target) {
    // With no source view given, the window's decor view is the root that all the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckActivity_ViewBinding(HealthCheckActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthCheckActivity target = this.target;
    // unbind works only once; a second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
