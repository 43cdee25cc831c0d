/*
 * Connects RiskEvaluateMainActivity's annotated view fields to views in its layout and clears them
 * again later. The constructor looks up each ID under a source view and casts the view to the
 * field's type, and it fails if a view is missing or has a different type. unbind sets every field
 * back to null and can run only once.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class RiskEvaluateMainActivity_ViewBinding implements Unbinder {
  private RiskEvaluateMainActivity target;

  public RiskEvaluateMainActivity_ViewBinding(RiskEvaluateMainActivity target) {
    // With no explicit source view, the window's decor view is searched, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RiskEvaluateMainActivity_ViewBinding(RiskEvaluateMainActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.con_aqfjgk = Utils.findRequiredViewAsType(source, R.id.con_aqfjgk, "field 'con_aqfjgk'", ConstraintLayout.class);
    target.con_aqfxpgjl = Utils.findRequiredViewAsType(source, R.id.con_aqfxpgjl, "field 'con_aqfxpgjl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RiskEvaluateMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.con_aqfjgk = null;
    target.con_aqfxpgjl = null;
  }
}
