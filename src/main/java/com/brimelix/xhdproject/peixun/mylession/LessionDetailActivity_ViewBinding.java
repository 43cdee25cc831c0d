/*
 * Binds the seven annotated view fields of LessionDetailActivity by id from a source view and sets
 * them all back to null on unbind. The one-argument constructor uses the window's decor view as
 * the source, so it must be called after the layout is set. Each lookup uses ButterKnife's
 * required-view helper, which fails if the id is missing or the view has the wrong type.
 */
package com.brimelix.xhdproject.peixun.mylession;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LessionDetailActivity_ViewBinding implements Unbinder {
  private LessionDetailActivity target;

  public LessionDetailActivity_ViewBinding(LessionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessionDetailActivity_ViewBinding(LessionDetailActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'tv_title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_kaoshi, "field 'll'", LinearLayout.class);
    target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.tv_seek1 = Utils.findRequiredViewAsType(source, R.id.tv_seek1, "field 'tv_seek1'", TextView.class);
    target.tv_seek2 = Utils.findRequiredViewAsType(source, R.id.tv_seek2, "field 'tv_seek2'", TextView.class);
  }

  @Override
  public void unbind() {
    LessionDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll = null;
    target.rl_control = null;
    target.iv_play = null;
    target.seek = null;
    target.tv_seek1 = null;
    target.tv_seek2 = null;
  }
}
