/*
 * Assigns SpecialEquipmentActivity's seven view fields, including the search box and search
 * button, from the views with matching ids under the decor view or a given root. unbind nulls all
 * of them again. Each lookup fails if its view is missing or is not of the expected type, so the
 * layout must contain every id.
 */
package com.brimelix.xhdproject.module.warning.view;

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

public class SpecialEquipmentActivity_ViewBinding implements Unbinder {
  private SpecialEquipmentActivity target;

  public SpecialEquipmentActivity_ViewBinding(SpecialEquipmentActivity target) {
    // Defaults the root to the activity's decor view, which holds the content set from the layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialEquipmentActivity_ViewBinding(SpecialEquipmentActivity target, View source) {
    this.target = target;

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
    SpecialEquipmentActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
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
