/*
 * Fills RiskFactorFragment's eight @BindView layout fields from a root view and clears them again
 * in unbind. The constructor has to run before the fragment's initView, which attaches click
 * listeners to these fields.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class RiskFactorFragment_ViewBinding implements Unbinder {
  private RiskFactorFragment target;

  /**
   * source is the inflated fragment layout. findRequiredViewAsType throws IllegalStateException,
   * naming the quoted field, if an id is missing or the view is not a ConstraintLayout.
   */
  public RiskFactorFragment_ViewBinding(RiskFactorFragment target, View source) {
    this.target = target;

    target.con_zdsgyhpdbz = Utils.findRequiredViewAsType(source, R.id.con_zdsgyhpdbz, "field 'con_zdsgyhpdbz'", ConstraintLayout.class);
    target.con_zdhzyhpdff = Utils.findRequiredViewAsType(source, R.id.con_zdhzyhpdff, "field 'con_zdhzyhpdff'", ConstraintLayout.class);
    target.con_zdwxybsml = Utils.findRequiredViewAsType(source, R.id.con_zdwxybsml, "field 'con_zdwxybsml'", ConstraintLayout.class);
    target.con_whpml = Utils.findRequiredViewAsType(source, R.id.con_whpml, "field 'con_whpml'", ConstraintLayout.class);
    target.con_yzbwxhxp = Utils.findRequiredViewAsType(source, R.id.con_yzbwxhxp, "field 'con_yzbwxhxp'", ConstraintLayout.class);
    target.con_yzdhxp = Utils.findRequiredViewAsType(source, R.id.con_yzdhxp, "field 'con_yzdhxp'", ConstraintLayout.class);
    target.con_zybyhys = Utils.findRequiredViewAsType(source, R.id.con_zybyhys, "field 'con_zybyhys'", ConstraintLayout.class);
    target.con_cywxhxptxb = Utils.findRequiredViewAsType(source, R.id.con_cywxhxptxb, "field 'con_cywxhxptxb'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RiskFactorFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.con_zdsgyhpdbz = null;
    target.con_zdhzyhpdff = null;
    target.con_zdwxybsml = null;
    target.con_whpml = null;
    target.con_yzbwxhxp = null;
    target.con_yzdhxp = null;
    target.con_zybyhys = null;
    target.con_cywxhxptxb = null;
  }
}
