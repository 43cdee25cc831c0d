/*
 * Binds MyLessionActivity's four view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType fails with a
 * message naming the field when a view is missing or has the wrong type. unbind nulls its own
 * target first, so a second call throws IllegalStateException.
 */
package com.brimelix.xhdproject.peixun.mylession;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class MyLessionActivity_ViewBinding implements Unbinder {
  private MyLessionActivity target;

  public MyLessionActivity_ViewBinding(MyLessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLessionActivity_ViewBinding(MyLessionActivity target, View source) {
    this.target = target;

    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_type1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_type2, "field 'rl2'", RelativeLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl1 = null;
    target.rl2 = null;
    target.gv = null;
    target.tv_nodata = null;
  }
}
