/*
 * Connects MessageAcceptActivity's @BindView fields to the views with the same ids, and clears
 * them again on unbind.
 */
package com.brimelix.xhdproject.module.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageAcceptActivity_ViewBinding implements Unbinder {
  private MessageAcceptActivity target;

  public MessageAcceptActivity_ViewBinding(MessageAcceptActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageAcceptActivity_ViewBinding(MessageAcceptActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is of another type, so
    // the layout must contain all five views with these types.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageAcceptActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views.
    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
