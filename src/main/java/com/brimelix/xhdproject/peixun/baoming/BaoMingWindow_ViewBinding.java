/*
 * Fills and clears the six TextView fields of BaoMingWindow from the popup's view tree. The
 * constructor looks up each field by id under source. A missing or wrongly typed view makes
 * Utils.findRequiredViewAsType throw, naming the field. unbind nulls the fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class BaoMingWindow_ViewBinding implements Unbinder {
  private BaoMingWindow target;

  public BaoMingWindow_ViewBinding(BaoMingWindow target, View source) {
    this.target = target;

    target.tv_tzzy = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv_tzzy'", TextView.class);
    target.tv_tzsb = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv_tzsb'", TextView.class);
    target.tv_whqy = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv_whqy'", TextView.class);
    target.tv_gmqy = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv_gmqy'", TextView.class);
    target.tv_jnts = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv_jnts'", TextView.class);
    target.tv_wd = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv_wd'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoMingWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tzzy = null;
    target.tv_tzsb = null;
    target.tv_whqy = null;
    target.tv_gmqy = null;
    target.tv_jnts = null;
    target.tv_wd = null;
  }
}
