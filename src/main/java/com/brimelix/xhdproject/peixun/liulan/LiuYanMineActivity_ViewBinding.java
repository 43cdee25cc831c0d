/*
 * Binds the ed, tv_num, bt_commit and ed_title fields of LiuYanMineActivity by view id from a
 * source view, and sets them to null again in unbind. The fields are written directly, so they
 * cannot be private.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LiuYanMineActivity_ViewBinding implements Unbinder {
  private LiuYanMineActivity target;

  public LiuYanMineActivity_ViewBinding(LiuYanMineActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanMineActivity_ViewBinding(LiuYanMineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class.
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed_liuyan_reply, "field 'ed'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
  }

  @Override
  public void unbind() {
    LiuYanMineActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed = null;
    target.tv_num = null;
    target.bt_commit = null;
    target.ed_title = null;
  }
}
