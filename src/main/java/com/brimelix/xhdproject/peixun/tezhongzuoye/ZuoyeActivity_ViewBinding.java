/*
 * Fills ZuoyeActivity's view fields from an inflated layout and empties them again. Construction
 * looks up each listed view id under a root view and assigns the typed result straight into the
 * activity's fields, so those fields must stay visible to this class. unbind reverses that by
 * setting the same fields back to null, and it may run only once per instance. Adding, removing or
 * renaming a view field in the activity needs both its lookup line and its null line changed
 * together. If only one changes, the field is either never set or keeps its view after unbind.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

/**
 * Implements butterknife's Unbinder, so a caller can release these bindings through that interface
 * without knowing the activity type.
 */
public class ZuoyeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private ZuoyeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ZuoyeActivity_ViewBinding(ZuoyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is absent under source or its view has another type.
   * The description string puts the field name in that message, and one bad id stops the whole
   * binding.
   */
  public ZuoyeActivity_ViewBinding(ZuoyeActivity target, View source) {
    this.target = target;

    target.ed_compname = Utils.findRequiredViewAsType(source, R.id.ed_compname, "field 'ed_compname'", EditText.class);
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", Button.class);
    target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
    target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
    target.iv_zj = Utils.findRequiredViewAsType(source, R.id.iv_zj, "field 'iv_zj'", ImageView.class);
    target.rg_px_type = Utils.findRequiredViewAsType(source, R.id.rg_px_type, "field 'rg_px_type'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.rg_sexy = Utils.findRequiredViewAsType(source, R.id.rg_sexy, "field 'rg_sexy'", RadioGroup.class);
    target.rb_sexy1 = Utils.findRequiredViewAsType(source, R.id.rb_sexy1, "field 'rb_sexy1'", RadioButton.class);
    target.rb_sexy2 = Utils.findRequiredViewAsType(source, R.id.rb_sexy2, "field 'rb_sexy2'", RadioButton.class);
    target.ed_mingzu = Utils.findRequiredViewAsType(source, R.id.ed_mingzu, "field 'ed_mingzu'", EditText.class);
    target.ed_card = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'ed_card'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    // Some entries, like this one, are bound as TextView rather than EditText. If the layout
    // changes a view's type, the class argument here must change with it.
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.ed_mail = Utils.findRequiredViewAsType(source, R.id.ed_mail, "field 'ed_mail'", EditText.class);
    target.tv_tx_address = Utils.findRequiredViewAsType(source, R.id.tv_tx_address, "field 'tv_tx_address'", TextView.class);
    target.tv_tx_address2 = Utils.findRequiredViewAsType(source, R.id.tv_tx_address2, "field 'tv_tx_address2'", TextView.class);
    target.ed_detail_address = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
    target.ed_detail_address2 = Utils.findRequiredViewAsType(source, R.id.ed_detail_address2, "field 'ed_detail_address2'", EditText.class);
    target.ed_gerenjianli = Utils.findRequiredViewAsType(source, R.id.ed_gerenjianli, "field 'ed_gerenjianli'", EditText.class);
    target.ed_peixun_status = Utils.findRequiredViewAsType(source, R.id.ed_peixun_status, "field 'ed_peixun_status'", EditText.class);
    target.tv_tx_zyxm = Utils.findRequiredViewAsType(source, R.id.tv_tx_zyxm, "field 'tv_tx_zyxm'", TextView.class);
    target.tv_zydm = Utils.findRequiredViewAsType(source, R.id.tv_zydm, "field 'tv_zydm'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.ed_old_name = Utils.findRequiredViewAsType(source, R.id.ed_old_name, "field 'ed_old_name'", EditText.class);
    // The field is rg3 but the layout id is rg_3. The description follows the field name, so a
    // failure message names rg3.
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg_3, "field 'rg3'", RadioGroup.class);
    target.rb_wei1 = Utils.findRequiredViewAsType(source, R.id.rb_wei1, "field 'rb_wei1'", RadioButton.class);
    target.rb_wei2 = Utils.findRequiredViewAsType(source, R.id.rb_wei2, "field 'rb_wei2'", RadioButton.class);
    // Same split as rg3: the field is rg4 and the layout id is rg_4.
    target.rg4 = Utils.findRequiredViewAsType(source, R.id.rg_4, "field 'rg4'", RadioGroup.class);
    target.rb_mail1 = Utils.findRequiredViewAsType(source, R.id.rb_mail1, "field 'rb_mail1'", RadioButton.class);
    target.rb_mail2 = Utils.findRequiredViewAsType(source, R.id.rb_mail2, "field 'rb_mail2'", RadioButton.class);
    target.ed_zhuanye = Utils.findRequiredViewAsType(source, R.id.ed_zhuanye, "field 'ed_zhuanye'", EditText.class);
    target.ed_jiankang = Utils.findRequiredViewAsType(source, R.id.ed_jiankang, "field 'ed_jiankang'", EditText.class);
    // ll_mail is bound as a LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass of it.
    target.ll_mail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'll_mail'", LinearLayout.class);
    target.ed_mail_detail_address = Utils.findRequiredViewAsType(source, R.id.ed_mail_detail_address, "field 'ed_mail_detail_address'", EditText.class);
    target.tv_tx_mail_address = Utils.findRequiredViewAsType(source, R.id.tv_tx_mail_address, "field 'tv_tx_mail_address'", TextView.class);
  }

  /**
   * Drops every view reference the constructor set, so the activity no longer holds its views once
   * unbound.
   */
  @Override
  public void unbind() {
    ZuoyeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are cleared through the local copy after this.target is nulled, which is what
    // makes the check above fire on any later call.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order. Every binding added
    // there needs a matching line here.
    target.ed_compname = null;
    target.bt_search = null;
    target.iv_card_z = null;
    target.iv_card_f = null;
    target.iv_zj = null;
    target.rg_px_type = null;
    target.rb1 = null;
    target.rb2 = null;
    target.ed_phone = null;
    target.ed_name = null;
    target.rg_sexy = null;
    target.rb_sexy1 = null;
    target.rb_sexy2 = null;
    target.ed_mingzu = null;
    target.ed_card = null;
    target.ed_address = null;
    target.tv_xueli = null;
    target.ed_mail = null;
    target.tv_tx_address = null;
    target.tv_tx_address2 = null;
    target.ed_detail_address = null;
    target.ed_detail_address2 = null;
    target.ed_gerenjianli = null;
    target.ed_peixun_status = null;
    target.tv_tx_zyxm = null;
    target.tv_zydm = null;
    target.bt_commit = null;
    target.ed_old_name = null;
    target.rg3 = null;
    target.rb_wei1 = null;
    target.rb_wei2 = null;
    target.rg4 = null;
    target.rb_mail1 = null;
    target.rb_mail2 = null;
    target.ed_zhuanye = null;
    target.ed_jiankang = null;
    target.ll_mail = null;
    target.ed_mail_detail_address = null;
    target.tv_tx_mail_address = null;
  }
}
