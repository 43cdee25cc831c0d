/*
 * Attaches each view field of OperationApproveActivity to the view that has the matching id, and
 * detaches them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root it is given. unbind sets every field back to null so the
 * views can be released, and it fails if it is called a second time.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class OperationApproveActivity_ViewBinding implements Unbinder {
  private OperationApproveActivity target;

  public OperationApproveActivity_ViewBinding(OperationApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the field when a view is missing or has the
   * wrong type, so every id listed here must exist in the layout that is searched.
   */
  public OperationApproveActivity_ViewBinding(OperationApproveActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lin_sign = Utils.findRequiredViewAsType(source, R.id.lin_sign, "field 'lin_sign'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_rigt = Utils.findRequiredViewAsType(source, R.id.tv_rigt, "field 'tv_rigt'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OperationApproveActivity target = this.target;
    // target is nulled before the fields are, and that null is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.lin_sign = null;
    target.tv_left = null;
    target.tv_rigt = null;
    target.ed_content = null;
    target.img = null;
  }
}
