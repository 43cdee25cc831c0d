/*
 * Attaches the tab bar, view pager, back area and title fields of RiskIdentifyActivity to their
 * views by id, and releases them in unbind. The one-argument constructor uses the activity's decor
 * view as the search root. A missing id or a wrong view type makes the lookup throw.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class RiskIdentifyActivity_ViewBinding implements Unbinder {
  private RiskIdentifyActivity target;

  public RiskIdentifyActivity_ViewBinding(RiskIdentifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskIdentifyActivity_ViewBinding(RiskIdentifyActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskIdentifyActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
