/*
 * Binds CleanActivity's tab bar, pager, back area and title fields by looking up each id in a root
 * view and casting it to the field's type, using the window's decor view when only the activity is
 * given, and unbind nulls them again.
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

public class CleanActivity_ViewBinding implements Unbinder {
  private CleanActivity target;

  public CleanActivity_ViewBinding(CleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CleanActivity_ViewBinding(CleanActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The pager view is cast to NoScrollViewPager, so the layout's tab_content view must be of
    // that type or binding fails.
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CleanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
