/*
 * Looks up each bound view of CompanyEquipmentActivity by its id under a root view and assigns it
 * to the matching field, and clears those fields again in unbind.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyEquipmentActivity_ViewBinding implements Unbinder {
  private CompanyEquipmentActivity target;

  public CompanyEquipmentActivity_ViewBinding(CompanyEquipmentActivity target) {
    // With no root view given, the window's decor view is used, so every id is searched in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyEquipmentActivity_ViewBinding(CompanyEquipmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another view type, and the quoted
    // field name goes into its error message.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyEquipmentActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
    target.ed_search = null;
    target.tv_search = null;
  }
}
