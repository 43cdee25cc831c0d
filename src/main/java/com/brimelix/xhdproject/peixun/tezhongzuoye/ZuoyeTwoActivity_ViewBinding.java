/*
 * Finds ZuoyeTwoActivity's two image views and two buttons by id and nulls them on unbind. A
 * lookup fails if the id is missing or the view has a different type, so the layout must be
 * inflated first.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class ZuoyeTwoActivity_ViewBinding implements Unbinder {
  private ZuoyeTwoActivity target;

  public ZuoyeTwoActivity_ViewBinding(ZuoyeTwoActivity target) {
    // This form searches the activity's decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeTwoActivity_ViewBinding(ZuoyeTwoActivity target, View source) {
    this.target = target;

    target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
    target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    ZuoyeTwoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_card_z = null;
    target.iv_card_f = null;
    target.bt_last = null;
    target.bt_commit = null;
  }
}
