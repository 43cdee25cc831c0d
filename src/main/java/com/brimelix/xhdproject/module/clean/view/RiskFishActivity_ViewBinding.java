/*
 * Binds the six view fields of RiskFishActivity to their views by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup throws if
 * the id is missing or the view has another type.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class RiskFishActivity_ViewBinding implements Unbinder {
  private RiskFishActivity target;

  public RiskFishActivity_ViewBinding(RiskFishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskFishActivity_ViewBinding(RiskFishActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
  }

  @Override
  public void unbind() {
    RiskFishActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.tv_sign = null;
    target.tv_left = null;
    target.tv_name = null;
    target.img_sign = null;
  }
}
