/*
 * Copies the views of StaffCertActivity's layout into its tab, tab_content, rel_left and tv_title
 * fields, and sets them back to null on unbind. The one-argument constructor searches under the
 * window's decor view, so the activity's content view must already be set. The two-argument
 * constructor searches whatever root it is given.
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

public class StaffCertActivity_ViewBinding implements Unbinder {
  private StaffCertActivity target;

  public StaffCertActivity_ViewBinding(StaffCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffCertActivity_ViewBinding(StaffCertActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the named class, and the
    // message names the field.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffCertActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
