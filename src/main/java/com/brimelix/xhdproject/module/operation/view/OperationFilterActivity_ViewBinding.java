/*
 * Wires the view fields of OperationFilterActivity for Butter Knife. The constructor looks up each
 * field by its id and assigns it, and unbind sets all of them back to null. The one-argument
 * constructor searches the activity's decor view, so it must run after the layout has been set.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class OperationFilterActivity_ViewBinding implements Unbinder {
  private OperationFilterActivity target;

  public OperationFilterActivity_ViewBinding(OperationFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationFilterActivity_ViewBinding(OperationFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type; the quoted text names
    // the field in that error.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.rel_pick = Utils.findRequiredViewAsType(source, R.id.rel_pick, "field 'rel_pick'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rel_start_date = Utils.findRequiredViewAsType(source, R.id.rel_start_date, "field 'rel_start_date'", RelativeLayout.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.rel_end_date = Utils.findRequiredViewAsType(source, R.id.rel_end_date, "field 'rel_end_date'", RelativeLayout.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_rigt = Utils.findRequiredViewAsType(source, R.id.tv_rigt, "field 'tv_rigt'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationFilterActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.rel_left = null;
    target.rel_pick = null;
    target.tv_type = null;
    target.tv_title = null;
    target.rel_start_date = null;
    target.tv_start_date = null;
    target.rel_end_date = null;
    target.tv_end_date = null;
    target.tv_left = null;
    target.tv_rigt = null;
  }
}
