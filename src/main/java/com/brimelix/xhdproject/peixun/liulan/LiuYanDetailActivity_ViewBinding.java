/*
 * Assigns the five bound views of LiuYanDetailActivity by view id from a source view, and sets
 * them to null in unbind. The constructor has to run after the layout is set and before any of
 * these fields is used.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class LiuYanDetailActivity_ViewBinding implements Unbinder {
  private LiuYanDetailActivity target;

  public LiuYanDetailActivity_ViewBinding(LiuYanDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiuYanDetailActivity_ViewBinding(LiuYanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted text names the field in that error.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_date, "field 'tv_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_liuyan_content, "field 'tv_content'", TextView.class);
    target.ll_child = Utils.findRequiredViewAsType(source, R.id.ll_liuyan_child, "field 'll_child'", LinearLayout.class);
    target.bt_reply = Utils.findRequiredViewAsType(source, R.id.bt_liuyan_huifu, "field 'bt_reply'", Button.class);
  }

  @Override
  public void unbind() {
    LiuYanDetailActivity target = this.target;
    // unbind works only once: target is set to null first, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_title = null;
    target.tv_content = null;
    target.ll_child = null;
    target.bt_reply = null;
  }
}
