/*
 * Butter Knife binder for EvaluationRecordActivity: it fills the tab, tab_content, rel_left and
 * tv_title fields from views found by id under a root view, and unbind sets those fields back to
 * null.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class EvaluationRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a second unbind call then
   * throws.
   */
  private EvaluationRecordActivity target;

  @UiThread
  public EvaluationRecordActivity_ViewBinding(EvaluationRecordActivity target) {
    // With no root given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationRecordActivity_ViewBinding(EvaluationRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is absent or the view has the wrong
    // type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationRecordActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently clear nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.tab_content = null;
    target.rel_left = null;
    target.tv_title = null;
  }
}
