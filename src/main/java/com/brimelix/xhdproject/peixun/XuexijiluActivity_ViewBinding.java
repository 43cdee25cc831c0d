/*
 * Binds XuexijiluActivity's lv field to the ListView with id lv, searching the decor view when
 * only the activity is given, and sets the field back to null on unbind.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class XuexijiluActivity_ViewBinding implements Unbinder {
  private XuexijiluActivity target;

  public XuexijiluActivity_ViewBinding(XuexijiluActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuexijiluActivity_ViewBinding(XuexijiluActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks a ListView under this id.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    XuexijiluActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
  }
}
