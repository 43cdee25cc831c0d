/*
 * Fills the lv and bt_commeit fields of LiuYanActivity by looking up their view ids, and sets them
 * to null again in unbind; because it writes the fields directly, they cannot be private.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LiuYanActivity_ViewBinding implements Unbinder {
  private LiuYanActivity target;

  public LiuYanActivity_ViewBinding(LiuYanActivity target) {
    // Searches from the window's decor view, so the Activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanActivity_ViewBinding(LiuYanActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.bt_commeit = Utils.findRequiredViewAsType(source, R.id.bt_liuyan, "field 'bt_commeit'", Button.class);
  }

  @Override
  public void unbind() {
    LiuYanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.bt_commeit = null;
  }
}
