/*
 * Connects HiddenSettingAddActivity to its layout by looking up 53 views by id and assigning each
 * to the matching package-private field, then setting the same 53 fields back to null in unbind.
 * Text views, layout containers, edit fields, images, list and grid widgets and one untyped view
 * all go through the same required lookup. Adding a bound field means adding both a lookup line in
 * the constructor and a null line in unbind; otherwise the field keeps its view after unbinding.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.ScrollGridView;
import com.brimelix.xhdproject.widget.ScrollListView;

public class HiddenSettingAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HiddenSettingAddActivity target;

  /**
   * Convenience form for binding straight to an activity. The root is its window's decor view, so
   * ids are searched across the whole window, and the content view must already be set or the
   * lookups fail.
   */
  public HiddenSettingAddActivity_ViewBinding(HiddenSettingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, top to bottom. For example, if R.id.tv_cj is missing,
   * rel_left and tv_title are already assigned when the IllegalStateException leaves this
   * constructor, and every later field stays null.
   */
  public HiddenSettingAddActivity_ViewBinding(HiddenSettingAddActivity target, View source) {
    this.target = target;

    // Each call finds the view under source and checks it against the given class. A missing id or
    // a view of another class raises IllegalStateException, and the quoted field description goes
    // into its message.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tv_cj'", TextView.class);
    target.tv_jclx = Utils.findRequiredViewAsType(source, R.id.tv_jclx, "field 'tv_jclx'", TextView.class);
    target.tv_jcfs = Utils.findRequiredViewAsType(source, R.id.tv_jcfs, "field 'tv_jcfs'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.rel_cj = Utils.findRequiredViewAsType(source, R.id.rel_cj, "field 'rel_cj'", RelativeLayout.class);
    target.rel_jclx = Utils.findRequiredViewAsType(source, R.id.rel_jclx, "field 'rel_jclx'", RelativeLayout.class);
    target.rel_jcfs = Utils.findRequiredViewAsType(source, R.id.rel_jcfs, "field 'rel_jcfs'", RelativeLayout.class);
    target.lin_add = Utils.findRequiredViewAsType(source, R.id.lin_add, "field 'lin_add'", LinearLayout.class);
    // These four lookups require the layout to use the app's ScrollListView and ScrollGridView
    // classes (or subclasses of them); a plain ListView or GridView at these ids fails the class
    // check.
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollListView.class);
    target.sc_seices = Utils.findRequiredViewAsType(source, R.id.sc_seices, "field 'sc_seices'", ScrollGridView.class);
    target.sc_ok = Utils.findRequiredViewAsType(source, R.id.sc_ok, "field 'sc_ok'", ScrollGridView.class);
    target.sc_none = Utils.findRequiredViewAsType(source, R.id.sc_none, "field 'sc_none'", ScrollGridView.class);
    target.lin_ok = Utils.findRequiredViewAsType(source, R.id.lin_ok, "field 'lin_ok'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.lin_jc = Utils.findRequiredViewAsType(source, R.id.lin_jc, "field 'lin_jc'", LinearLayout.class);
    // ed_jcry and ed_fzr are bound as EditText, while tv_jcry and tv_fzr further down are separate
    // TextView fields under their own ids. The layout therefore needs two distinct ids for each of
    // these pairs.
    target.ed_jcry = Utils.findRequiredViewAsType(source, R.id.ed_jcry, "field 'ed_jcry'", EditText.class);
    target.ed_fzr = Utils.findRequiredViewAsType(source, R.id.ed_fzr, "field 'ed_fzr'", EditText.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    target.lin_time_repeat = Utils.findRequiredViewAsType(source, R.id.lin_time_repeat, "field 'lin_time_repeat'", LinearLayout.class);
    target.rel_zgqx = Utils.findRequiredViewAsType(source, R.id.rel_zgqx, "field 'rel_zgqx'", RelativeLayout.class);
    target.rel_time = Utils.findRequiredViewAsType(source, R.id.rel_time, "field 'rel_time'", RelativeLayout.class);
    target.tv_zgqx = Utils.findRequiredViewAsType(source, R.id.tv_zgqx, "field 'tv_zgqx'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fcsj = Utils.findRequiredViewAsType(source, R.id.tv_fcsj, "field 'tv_fcsj'", TextView.class);
    target.rel_fcsj = Utils.findRequiredViewAsType(source, R.id.rel_fcsj, "field 'rel_fcsj'", RelativeLayout.class);
    // Uses findRequiredView with no class, so a view of any type satisfies it and only a missing
    // id fails.
    target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.lin_jc_show = Utils.findRequiredViewAsType(source, R.id.lin_jc_show, "field 'lin_jc_show'", LinearLayout.class);
    target.tv_jcry = Utils.findRequiredViewAsType(source, R.id.tv_jcry, "field 'tv_jcry'", TextView.class);
    target.tv_fzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tv_fzr'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_seices = Utils.findRequiredViewAsType(source, R.id.tv_seices, "field 'tv_seices'", TextView.class);
    // These lookups still search the same root, so the views for these ids must already be in the
    // tree under source at construction time. This includes views that start hidden, since hidden
    // views are still found by id.
    target.tv_dia_title = Utils.findRequiredViewAsType(source, R.id.tv_dia_title, "field 'tv_dia_title'", TextView.class);
    target.tv_ms = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
    target.ed_value = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'ed_value'", EditText.class);
    target.tv_tp = Utils.findRequiredViewAsType(source, R.id.tv_tp, "field 'tv_tp'", TextView.class);
    target.rel_dj = Utils.findRequiredViewAsType(source, R.id.rel_dj, "field 'rel_dj'", RelativeLayout.class);
    target.tv_fxdj = Utils.findRequiredViewAsType(source, R.id.tv_fxdj, "field 'tv_fxdj'", TextView.class);
    target.rel_dia = Utils.findRequiredViewAsType(source, R.id.rel_dia, "field 'rel_dia'", RelativeLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", ImageView.class);
    target.lin_sign = Utils.findRequiredViewAsType(source, R.id.lin_sign, "field 'lin_sign'", LinearLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // Last lookup; if it succeeds, all 53 fields are non-null.
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
  }

  /**
   * Unbinding is one-shot. Reading target into a local and clearing this.target before resetting
   * the fields makes a second call throw IllegalStateException instead of clearing the fields
   * twice.
   */
  @Override
  public void unbind() {
    HiddenSettingAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, dropping the activity's references to
    // its views. After this, calling a method on any of these fields from the activity throws
    // NullPointerException.
    target.rel_left = null;
    target.tv_title = null;
    target.tv_cj = null;
    target.tv_jclx = null;
    target.tv_jcfs = null;
    target.tv_save = null;
    target.notice = null;
    target.rel_cj = null;
    target.rel_jclx = null;
    target.rel_jcfs = null;
    target.lin_add = null;
    target.sc = null;
    target.sc_seices = null;
    target.sc_ok = null;
    target.sc_none = null;
    target.lin_ok = null;
    target.img1 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.lin_jc = null;
    target.ed_jcry = null;
    target.ed_fzr = null;
    target.lin_time = null;
    target.lin_time_repeat = null;
    target.rel_zgqx = null;
    target.rel_time = null;
    target.tv_zgqx = null;
    target.tv_time = null;
    target.tv_fcsj = null;
    target.rel_fcsj = null;
    target.vMasker = null;
    target.lin_jc_show = null;
    target.tv_jcry = null;
    target.tv_fzr = null;
    target.tv3 = null;
    target.tv_seices = null;
    target.tv_dia_title = null;
    target.tv_ms = null;
    target.ed_value = null;
    target.tv_tp = null;
    target.rel_dj = null;
    target.tv_fxdj = null;
    target.rel_dia = null;
    target.tv_pass = null;
    target.tv_back = null;
    target.tv_add = null;
    target.img_pre = null;
    target.lin_sign = null;
    target.tv_sign = null;
    target.img_sign = null;
  }
}
