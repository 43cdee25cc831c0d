/*
 * Binds StandardIndexActivity's tab layout, pager, back container and title text from a root view
 * and nulls them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root, so it only finds the views once the content view has been set.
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

public class StandardIndexActivity_ViewBinding implements Unbinder {
  private StandardIndexActivity target;

  public StandardIndexActivity_ViewBinding(StandardIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StandardIndexActivity_ViewBinding(StandardIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
    // view has another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardIndexActivity target = this.target;
    // unbind may be called once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
