/*
 * Binds BaomingListActivity's ListView and Button to the views with ids lv and bt_liuyan. The
 * one-argument constructor searches the activity's decor view; the two-argument one searches any
 * given root. A missing or wrongly typed view throws from findRequiredViewAsType. unbind clears
 * both fields and throws if called a second time.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class BaomingListActivity_ViewBinding implements Unbinder {
  private BaomingListActivity target;

  public BaomingListActivity_ViewBinding(BaomingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaomingListActivity_ViewBinding(BaomingListActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.bt_commeit = Utils.findRequiredViewAsType(source, R.id.bt_liuyan, "field 'bt_commeit'", Button.class);
  }

  @Override
  public void unbind() {
    BaomingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.bt_commeit = null;
  }
}
