package com.brimelix.xhdproject.module.riskanalysis.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

/**
 * Connects RiskAnalysisActivity's annotated view fields to the views with matching ids under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which fails if the id is missing or the view has another type. After unbind, the target is
 * dropped and every field is set back to null.
 */
public class RiskAnalysisActivity_ViewBinding implements Unbinder {
  private RiskAnalysisActivity target;

  public RiskAnalysisActivity_ViewBinding(RiskAnalysisActivity target) {
    // The decor view is searched, so the activity's content layout must already be set. Otherwise
    // none of the required ids are found.
    this(target, target.getWindow().getDecorView());
  }

  public RiskAnalysisActivity_ViewBinding(RiskAnalysisActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a view is missing or has the wrong
    // class. Each line must pair the activity field with its R.id and the declared widget type.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.ed_sczz = Utils.findRequiredViewAsType(source, R.id.ed_sczz, "field 'ed_sczz'", EditText.class);
    target.ed_yx = Utils.findRequiredViewAsType(source, R.id.ed_yx, "field 'ed_yx'", EditText.class);
    target.ed_tc = Utils.findRequiredViewAsType(source, R.id.ed_tc, "field 'ed_tc'", EditText.class);
    target.ed_jx = Utils.findRequiredViewAsType(source, R.id.ed_jx, "field 'ed_jx'", EditText.class);
    target.ed_dhzy = Utils.findRequiredViewAsType(source, R.id.ed_dhzy, "field 'ed_dhzy'", EditText.class);
    target.ed_sxkj = Utils.findRequiredViewAsType(source, R.id.ed_sxkj, "field 'ed_sxkj'", EditText.class);
    target.sh_1 = Utils.findRequiredViewAsType(source, R.id.sh_1, "field 'sh_1'", Switch.class);
    target.sh_2 = Utils.findRequiredViewAsType(source, R.id.sh_2, "field 'sh_2'", Switch.class);
    target.sh_3 = Utils.findRequiredViewAsType(source, R.id.sh_3, "field 'sh_3'", Switch.class);
  }

  @Override
  public void unbind() {
    RiskAnalysisActivity target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Code that touches them
    // after unbind gets null.
    target.rel_left = null;
    target.tv_title = null;
    target.tv_sign = null;
    target.tv_left = null;
    target.img_sign = null;
    target.ed_sczz = null;
    target.ed_yx = null;
    target.ed_tc = null;
    target.ed_jx = null;
    target.ed_dhzy = null;
    target.ed_sxkj = null;
    target.sh_1 = null;
    target.sh_2 = null;
    target.sh_3 = null;
  }
}
