/*
 * Binds ZuoyeFiveActivity's four view fields from its layout on construction and nulls them again
 * on unbind. The one-argument constructor looks views up under the window's decor view. Each
 * lookup throws if its id is missing or its view has another type, and a second unbind throws
 * because target is already cleared.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class ZuoyeFiveActivity_ViewBinding implements Unbinder {
  private ZuoyeFiveActivity target;

  public ZuoyeFiveActivity_ViewBinding(ZuoyeFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeFiveActivity_ViewBinding(ZuoyeFiveActivity target, View source) {
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    ZuoyeFiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.bt_last = null;
    target.bt_commit = null;
  }
}
