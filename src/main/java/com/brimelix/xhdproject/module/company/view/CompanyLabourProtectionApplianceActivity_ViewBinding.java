/*
 * Connects the four @BindView fields of CompanyLabourProtectionApplianceActivity to their views
 * and releases them. The one-argument constructor calls the two-argument one with the window's
 * decor view as the root to search. unbind clears the target and then the fields.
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

public class CompanyLabourProtectionApplianceActivity_ViewBinding implements Unbinder {
  private CompanyLabourProtectionApplianceActivity target;

  public CompanyLabourProtectionApplianceActivity_ViewBinding(
      CompanyLabourProtectionApplianceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyLabourProtectionApplianceActivity_ViewBinding(
      CompanyLabourProtectionApplianceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout without
    // these ids makes the activity fail when it binds.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyLabourProtectionApplianceActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
