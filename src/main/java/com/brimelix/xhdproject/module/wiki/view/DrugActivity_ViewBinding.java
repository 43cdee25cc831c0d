/*
 * Looks up the five views of DrugActivity by id and stores them in its package-visible fields,
 * then clears them on unbind. The one-argument constructor searches the activity window's decor
 * view, and the other searches a given view. ButterKnife's findRequiredViewAsType throws if an id
 * is missing or the view has another type.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brimelix.xhdproject.R;

public class DrugActivity_ViewBinding implements Unbinder {
  private DrugActivity target;

  public DrugActivity_ViewBinding(DrugActivity target) {
    // Delegates to the two-argument constructor with the whole window tree as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  public DrugActivity_ViewBinding(DrugActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.labels_1 = Utils.findRequiredViewAsType(source, R.id.labels_1, "field 'labels_1'", LabelsView.class);
    target.labels_2 = Utils.findRequiredViewAsType(source, R.id.labels_2, "field 'labels_2'", LabelsView.class);
    target.labels_3 = Utils.findRequiredViewAsType(source, R.id.labels_3, "field 'labels_3'", LabelsView.class);
  }

  @Override
  public void unbind() {
    DrugActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.labels_1 = null;
    target.labels_2 = null;
    target.labels_3 = null;
  }
}
