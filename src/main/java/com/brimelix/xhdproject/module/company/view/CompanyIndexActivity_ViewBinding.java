/*
 * Connects the four @BindView fields of CompanyIndexActivity to their views and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type, and
 * unbind nulls the fields once.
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

public class CompanyIndexActivity_ViewBinding implements Unbinder {
  private CompanyIndexActivity target;

  public CompanyIndexActivity_ViewBinding(CompanyIndexActivity target) {
    // When no view is given, the lookup searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyIndexActivity_ViewBinding(CompanyIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, and names the field in the message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyIndexActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
