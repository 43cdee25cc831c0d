/*
 * Binds WikiIndexActivity's tab layout, pager, back container and title text, which initView and
 * initData then use, and clears them in unbind. The one-argument constructor takes the window
 * decor view as the search root.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class WikiIndexActivity_ViewBinding implements Unbinder {
  private WikiIndexActivity target;

  public WikiIndexActivity_ViewBinding(WikiIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WikiIndexActivity_ViewBinding(WikiIndexActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException with the quoted field name.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WikiIndexActivity target = this.target;
    // Guards against a second unbind; target is cleared so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
