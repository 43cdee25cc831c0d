/*
 * Binds ZhengshuActivity's lv field to the ListView with id lv, using the decor view when built
 * from the activity alone, and clears the field on unbind.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class ZhengshuActivity_ViewBinding implements Unbinder {
  private ZhengshuActivity target;

  public ZhengshuActivity_ViewBinding(ZhengshuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhengshuActivity_ViewBinding(ZhengshuActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no ListView under this id.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    ZhengshuActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
