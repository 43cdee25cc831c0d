/*
 * Looks up the tab strip, pager, back button and title of CompanyStaffCertActivity by id into
 * their fields, and nulls them again in unbind.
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

public class CompanyStaffCertActivity_ViewBinding implements Unbinder {
  private CompanyStaffCertActivity target;

  public CompanyStaffCertActivity_ViewBinding(CompanyStaffCertActivity target) {
    // The one-argument form searches the activity's whole window, from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyStaffCertActivity_ViewBinding(CompanyStaffCertActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyStaffCertActivity target = this.target;
    // Calling unbind twice throws. target is cleared before the fields so this binding keeps no
    // activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
