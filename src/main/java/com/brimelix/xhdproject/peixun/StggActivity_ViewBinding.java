/*
 * Connects StggActivity's button and ListView fields to their layout ids, throwing if either is
 * missing or has another type; unbind nulls both fields and throws if called twice.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class StggActivity_ViewBinding implements Unbinder {
  private StggActivity target;

  public StggActivity_ViewBinding(StggActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StggActivity_ViewBinding(StggActivity target, View source) {
    this.target = target;

    target.bt = Utils.findRequiredViewAsType(source, R.id.bt_liuyan, "field 'bt'", Button.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    StggActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt = null;
    target.lv = null;
  }
}
