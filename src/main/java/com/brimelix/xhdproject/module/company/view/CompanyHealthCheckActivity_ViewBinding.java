/*
 * Attaches the tab layout, pager, back button and title views of the activity's layout to its tab,
 * tab_content, rel_left and tv_title fields. Each id must be present and of the expected class.
 * unbind sets those fields back to null and refuses to run twice.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class CompanyHealthCheckActivity_ViewBinding implements Unbinder {
  private CompanyHealthCheckActivity target;

  public CompanyHealthCheckActivity_ViewBinding(CompanyHealthCheckActivity target) {
    // With no source view given, the ids are looked up in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyHealthCheckActivity_ViewBinding(CompanyHealthCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another class, and the quoted
    // field name appears in that error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyHealthCheckActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
