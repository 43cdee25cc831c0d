/*
 * Connects SafetyTrainsActivity's seven annotated view fields to views in its layout and releases
 * them again. The constructor looks up each ID under the source view and casts the view to the
 * field's type, and it fails if any view is absent or has the wrong type, so the layout must
 * contain every one of these IDs. unbind clears the target reference before it nulls the fields,
 * so a second call throws instead of clearing twice.
 */
package com.brimelix.xhdproject.module.safetytrains.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class SafetyTrainsActivity_ViewBinding implements Unbinder {
  private SafetyTrainsActivity target;

  public SafetyTrainsActivity_ViewBinding(SafetyTrainsActivity target) {
    // The one-argument form searches the activity window's decor view, which holds the content
    // view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyTrainsActivity_ViewBinding(SafetyTrainsActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.con_1 = Utils.findRequiredViewAsType(source, R.id.con_1, "field 'con_1'", ConstraintLayout.class);
    target.con_2 = Utils.findRequiredViewAsType(source, R.id.con_2, "field 'con_2'", ConstraintLayout.class);
    target.con_3 = Utils.findRequiredViewAsType(source, R.id.con_3, "field 'con_3'", ConstraintLayout.class);
    target.con_4 = Utils.findRequiredViewAsType(source, R.id.con_4, "field 'con_4'", ConstraintLayout.class);
    target.con_5 = Utils.findRequiredViewAsType(source, R.id.con_5, "field 'con_5'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SafetyTrainsActivity target = this.target;
    // A null target means unbind has already run on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.con_1 = null;
    target.con_2 = null;
    target.con_3 = null;
    target.con_4 = null;
    target.con_5 = null;
  }
}
