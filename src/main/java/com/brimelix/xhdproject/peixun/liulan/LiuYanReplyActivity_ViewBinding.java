/*
 * Binds the ed, tv_num, bt_commit and ll fields of LiuYanReplyActivity by view id, and sets them
 * to null in unbind. Three of its ids are the same ones the writing screen's binding looks up;
 * ll_liuyan is bound only here, and both Activities use activity_liuyan_reply as their layout.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LiuYanReplyActivity_ViewBinding implements Unbinder {
  private LiuYanReplyActivity target;

  public LiuYanReplyActivity_ViewBinding(LiuYanReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanReplyActivity_ViewBinding(LiuYanReplyActivity target, View source) {
    this.target = target;

    target.ed = Utils.findRequiredViewAsType(source, R.id.ed_liuyan_reply, "field 'ed'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    // findRequiredViewAsType throws if ll_liuyan is absent, so that id must stay in the shared
    // layout even though the Activity hides it.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_liuyan, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiuYanReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.ed = null;
    target.tv_num = null;
    target.bt_commit = null;
    target.ll = null;
  }
}
