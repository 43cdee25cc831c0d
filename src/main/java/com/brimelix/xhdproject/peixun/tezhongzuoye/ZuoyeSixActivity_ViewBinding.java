/*
 * Finds ZuoyeSixActivity's five view fields by id and later releases them. Each lookup fails if
 * the id is missing or the view has a different type, so the layout must already be inflated when
 * the constructor runs.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class ZuoyeSixActivity_ViewBinding implements Unbinder {
  private ZuoyeSixActivity target;

  public ZuoyeSixActivity_ViewBinding(ZuoyeSixActivity target) {
    // The one-argument form searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoyeSixActivity_ViewBinding(ZuoyeSixActivity target, View source) {
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.ed_id = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'ed_id'", EditText.class);
    target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    ZuoyeSixActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.ed_id = null;
    target.bt_last = null;
    target.bt_commit = null;
  }
}
