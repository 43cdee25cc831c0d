/*
 * Binds MainActivity's @BindView fields to views by id and releases them again, in the form
 * ButterKnife generates. The one-argument constructor searches the activity's decor view. Each
 * findRequiredViewAsType throws if a view is absent or of another type, and the quoted field
 * description appears in its message. unbind nulls every field and the target, so a second call
 * throws IllegalStateException.
 */
package com.brimelix.xhdproject.module.user.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window so every id in the content layout is reachable; the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout as the declared widget class, so a renamed or retyped view
    // fails here at binding rather than later on click.
    target.lin_ssjk = Utils.findRequiredViewAsType(source, R.id.lin_ssjk, "field 'lin_ssjk'", LinearLayout.class);
    target.lin_yhpc = Utils.findRequiredViewAsType(source, R.id.lin_yhpc, "field 'lin_yhpc'", LinearLayout.class);
    target.lin_qyxx = Utils.findRequiredViewAsType(source, R.id.lin_qyxx, "field 'lin_qyxx'", LinearLayout.class);
    target.lin_cktz = Utils.findRequiredViewAsType(source, R.id.lin_cktz, "field 'lin_cktz'", LinearLayout.class);
    target.lin_yjtx = Utils.findRequiredViewAsType(source, R.id.lin_yjtx, "field 'lin_yjtx'", LinearLayout.class);
    target.lin_jcbj = Utils.findRequiredViewAsType(source, R.id.lin_jcbj, "field 'lin_jcbj'", LinearLayout.class);
    target.lin_fxgk = Utils.findRequiredViewAsType(source, R.id.lin_fxgk, "field 'lin_fxgk'", LinearLayout.class);
    target.lin_jgdt = Utils.findRequiredViewAsType(source, R.id.lin_jgdt, "field 'lin_jgdt'", LinearLayout.class);
    target.lin_aqbk = Utils.findRequiredViewAsType(source, R.id.lin_aqbk, "field 'lin_aqbk'", LinearLayout.class);
    target.lin_aqpx = Utils.findRequiredViewAsType(source, R.id.lin_aqpx, "field 'lin_aqpx'", LinearLayout.class);
    target.lin_xgmm = Utils.findRequiredViewAsType(source, R.id.lin_xgmm, "field 'lin_xgmm'", LinearLayout.class);
    target.lin_operator = Utils.findRequiredViewAsType(source, R.id.lin_operator, "field 'lin_operator'", LinearLayout.class);
    target.lin_scan = Utils.findRequiredViewAsType(source, R.id.lin_scan, "field 'lin_scan'", LinearLayout.class);
    target.tv_loginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tv_loginout'", TextView.class);
    target.tv_campany = Utils.findRequiredViewAsType(source, R.id.tv_campany, "field 'tv_campany'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields below be cleared after the binding itself is already marked
    // released.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After release neither the binding nor the activity fields hold any of these views.
    target.lin_ssjk = null;
    target.lin_yhpc = null;
    target.lin_qyxx = null;
    target.lin_cktz = null;
    target.lin_yjtx = null;
    target.lin_jcbj = null;
    target.lin_fxgk = null;
    target.lin_jgdt = null;
    target.lin_aqbk = null;
    target.lin_aqpx = null;
    target.lin_xgmm = null;
    target.lin_operator = null;
    target.lin_scan = null;
    target.tv_loginout = null;
    target.tv_campany = null;
    target.tv_name = null;
  }
}
