/*
 * Assigns the tab bar, pager, back button and title views of CompanyEvaluationRecordActivity from
 * a root view by id, and sets them back to null in unbind.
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

public class CompanyEvaluationRecordActivity_ViewBinding implements Unbinder {
  private CompanyEvaluationRecordActivity target;

  public CompanyEvaluationRecordActivity_ViewBinding(CompanyEvaluationRecordActivity target) {
    // The decor view of the activity's window is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyEvaluationRecordActivity_ViewBinding(CompanyEvaluationRecordActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the field in the message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyEvaluationRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
