/*
 * Looks up the four views of TeZhongShebeiTwoActivity (two ImageViews and two Buttons) by id and
 * assigns them to the activity's fields. It also releases them again. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so the layout must contain every id. unbind
 * nulls the same fields and may be called only once.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class TeZhongShebeiTwoActivity_ViewBinding implements Unbinder {
  private TeZhongShebeiTwoActivity target;

  public TeZhongShebeiTwoActivity_ViewBinding(TeZhongShebeiTwoActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TeZhongShebeiTwoActivity_ViewBinding(TeZhongShebeiTwoActivity target, View source) {
    this.target = target;

    target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
    target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    TeZhongShebeiTwoActivity target = this.target;
    // A second unbind fails fast, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_card_z = null;
    target.iv_card_f = null;
    target.bt_last = null;
    target.bt_commit = null;
  }
}
