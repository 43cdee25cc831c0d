/*
 * Binds SignerActivity's five view fields for Butter Knife: the constructor finds each one by id
 * in the given root (the decor view by default) and assigns it. unbind nulls the fields and
 * releases the activity.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.TouchView;

public class SignerActivity_ViewBinding implements Unbinder {
  private SignerActivity target;

  public SignerActivity_ViewBinding(SignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignerActivity_ViewBinding(SignerActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_rigt = Utils.findRequiredViewAsType(source, R.id.tv_rigt, "field 'tv_rigt'", TextView.class);
    // touchView must resolve to a TouchView, or the lookup throws.
    target.touchView = Utils.findRequiredViewAsType(source, R.id.touchView, "field 'touchView'", TouchView.class);
  }

  @Override
  public void unbind() {
    SignerActivity target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.tv_left = null;
    target.tv_rigt = null;
    target.touchView = null;
  }
}
