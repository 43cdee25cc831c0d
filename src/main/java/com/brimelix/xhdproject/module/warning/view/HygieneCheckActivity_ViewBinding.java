/*
 * Binds the activity's tab bar, pager, back button container and title view by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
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

public class HygieneCheckActivity_ViewBinding implements Unbinder {
  private HygieneCheckActivity target;

  public HygieneCheckActivity_ViewBinding(HygieneCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HygieneCheckActivity_ViewBinding(HygieneCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HygieneCheckActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
