/*
 * Binds the fragment's four view fields, including the lin container, by id under the given root
 * view, and clears them on unbind. A missing id or a view of the wrong class makes the lookup
 * throw.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OccupationalHazardFragment_ViewBinding implements Unbinder {
  private OccupationalHazardFragment target;

  public OccupationalHazardFragment_ViewBinding(OccupationalHazardFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OccupationalHazardFragment target = this.target;
    // Calling unbind again throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so the fragment keeps no view references once
    // unbound.
    target.recy = null;
    target.ptr = null;
    target.img = null;
    target.lin = null;
  }
}
