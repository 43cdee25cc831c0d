/*
 * Fills the four view fields of CompanyRiskControlActivity by id, searching the activity window's
 * decor view when no other root is given; findRequiredViewAsType fails if a view is missing or has
 * another type. unbind sets the same fields to null and can run only once, since a second call
 * finds target already null and throws.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class CompanyRiskControlActivity_ViewBinding implements Unbinder {
  private CompanyRiskControlActivity target;

  public CompanyRiskControlActivity_ViewBinding(CompanyRiskControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRiskControlActivity_ViewBinding(CompanyRiskControlActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so that target can be cleared before the view fields are.
    CompanyRiskControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
