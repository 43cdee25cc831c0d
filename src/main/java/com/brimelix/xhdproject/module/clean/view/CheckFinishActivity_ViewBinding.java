/*
 * Binds the nine view fields of CheckFinishActivity by looking each id up in a root view and
 * casting the result to the field's declared type, and unbind nulls the same nine fields. The
 * one-argument constructor uses the activity window's decor view as the root, so it must run after
 * the activity's content view has been set.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CheckFinishActivity_ViewBinding implements Unbinder {
  private CheckFinishActivity target;

  public CheckFinishActivity_ViewBinding(CheckFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckFinishActivity_ViewBinding(CheckFinishActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view id is absent
    // or has a different type.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.text_value = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'text_value'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  public void unbind() {
    CheckFinishActivity target = this.target;
    // Clearing works only once: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.tv_sign = null;
    target.tv_left = null;
    target.tv_no = null;
    target.tv_add = null;
    target.text_value = null;
    target.img_sign = null;
    target.ed_content = null;
  }
}
