/*
 * Binds CompanySearchActivity's search button, keyword field and ListView to the views with ids
 * bt_search, ed_compname and lv. Lookups run under the decor view for the one-argument
 * constructor, or under the given source for the other. A missing or wrongly typed view throws,
 * naming the field. unbind nulls all three fields and throws IllegalStateException on a second
 * call.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  private CompanySearchActivity target;

  public CompanySearchActivity_ViewBinding(CompanySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanySearchActivity_ViewBinding(CompanySearchActivity target, View source) {
    this.target = target;

    target.bt = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt'", Button.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed_compname, "field 'ed'", EditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    CompanySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt = null;
    target.ed = null;
    target.lv = null;
  }
}
