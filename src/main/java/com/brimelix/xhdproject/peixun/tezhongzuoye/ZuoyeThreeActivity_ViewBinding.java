/*
 * Finds ZuoyeThreeActivity's two text fields and two buttons by id through the given root view and
 * nulls them on unbind. A missing id or a view of the wrong type makes the constructor fail.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class ZuoyeThreeActivity_ViewBinding implements Unbinder {
  private ZuoyeThreeActivity target;

  public ZuoyeThreeActivity_ViewBinding(ZuoyeThreeActivity target) {
    // This form searches the activity's whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeThreeActivity_ViewBinding(ZuoyeThreeActivity target, View source) {
    this.target = target;

    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    ZuoyeThreeActivity target = this.target;
    // target is cleared on the first unbind, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.ed_id = null;
    target.bt_last = null;
    target.bt_commit = null;
  }
}
