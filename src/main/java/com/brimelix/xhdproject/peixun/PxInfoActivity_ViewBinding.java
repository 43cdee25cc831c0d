/*
 * Connects PxInfoActivity's two image views, two text views, three edit texts and button to their
 * layout ids. Every lookup is required and type-checked, so a missing id or a view of the wrong
 * type throws while the activity is being bound. unbind nulls all eight fields after first
 * clearing target, so calling it a second time throws.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class PxInfoActivity_ViewBinding implements Unbinder {
  private PxInfoActivity target;

  public PxInfoActivity_ViewBinding(PxInfoActivity target) {
    // Uses the window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public PxInfoActivity_ViewBinding(PxInfoActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message thrown when the view is missing
    // or has the wrong class.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_idcard1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_idcard2, "field 'iv2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", Button.class);
  }

  @Override
  public void unbind() {
    PxInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds references to its views.
    target.iv1 = null;
    target.iv2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.bt1 = null;
  }
}
