/*
 * Connects MyCuotiActivity's rv and bt_commeit fields to their views by id, throwing if a view is
 * missing or has another type; unbind sets both fields back to null and throws if it is called a
 * second time.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class MyCuotiActivity_ViewBinding implements Unbinder {
  private MyCuotiActivity target;

  public MyCuotiActivity_ViewBinding(MyCuotiActivity target) {
    // Uses the window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public MyCuotiActivity_ViewBinding(MyCuotiActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bt_commeit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commeit'", Button.class);
  }

  @Override
  public void unbind() {
    MyCuotiActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.bt_commeit = null;
  }
}
