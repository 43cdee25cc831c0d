/*
 * Looks up each bound view of CompanySpecialEquipmentActivity by id and stores it in the matching
 * field, then clears those fields again in unbind.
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

public class CompanySpecialEquipmentActivity_ViewBinding implements Unbinder {
  private CompanySpecialEquipmentActivity target;

  public CompanySpecialEquipmentActivity_ViewBinding(CompanySpecialEquipmentActivity target) {
    // With only the activity given, the lookups search the whole window, starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySpecialEquipmentActivity_ViewBinding(CompanySpecialEquipmentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name when the id is absent or the view has a different
    // type, so a layout mismatch fails at binding time.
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
    CompanySpecialEquipmentActivity target = this.target;
    // A second unbind throws. Clearing target first means this binding keeps no reference to the
    // activity.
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
