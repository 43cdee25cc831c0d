/*
 * Binds HiddenMainActivity's six view fields by id and nulls them again in unbind. Every lookup is
 * required, so construction fails with IllegalStateException if an id is absent or its view is not
 * the field's class.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class HiddenMainActivity_ViewBinding implements Unbinder {
  private HiddenMainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public HiddenMainActivity_ViewBinding(HiddenMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, so a failure leaves the earlier fields assigned and the later ones null.
   */
  public HiddenMainActivity_ViewBinding(HiddenMainActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.con_1 = Utils.findRequiredViewAsType(source, R.id.con_1, "field 'con_1'", ConstraintLayout.class);
    target.con_2 = Utils.findRequiredViewAsType(source, R.id.con_2, "field 'con_2'", ConstraintLayout.class);
    target.con_3 = Utils.findRequiredViewAsType(source, R.id.con_3, "field 'con_3'", ConstraintLayout.class);
    target.con_4 = Utils.findRequiredViewAsType(source, R.id.con_4, "field 'con_4'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HiddenMainActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.con_1 = null;
    target.con_2 = null;
    target.con_3 = null;
    target.con_4 = null;
  }
}
