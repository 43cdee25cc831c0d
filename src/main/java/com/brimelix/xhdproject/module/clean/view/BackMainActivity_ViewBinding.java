/*
 * Binds BackMainActivity's four view fields by looking each id up in a root view and casting the
 * result to the field's type, and unbind nulls them again. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class BackMainActivity_ViewBinding implements Unbinder {
  private BackMainActivity target;

  public BackMainActivity_ViewBinding(BackMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackMainActivity_ViewBinding(BackMainActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.con_1 = Utils.findRequiredViewAsType(source, R.id.con_1, "field 'con_1'", ConstraintLayout.class);
    target.con_2 = Utils.findRequiredViewAsType(source, R.id.con_2, "field 'con_2'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BackMainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.con_1 = null;
    target.con_2 = null;
  }
}
