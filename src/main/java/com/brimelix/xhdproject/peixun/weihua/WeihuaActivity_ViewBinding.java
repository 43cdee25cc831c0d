/*
 * Connects the view fields of a WeihuaActivity to the views in its layout, and later disconnects
 * them. The constructor looks up each id under a root view and assigns the cast view to the
 * matching field on the activity. unbind then sets each of those fields to null and drops the
 * activity reference. Calls must go construct, then unbind once, because a second unbind throws.
 */
package com.brimelix.xhdproject.peixun.weihua;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class WeihuaActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the bindings as cleared and makes any further
   * unbind throw.
   */
  private WeihuaActivity target;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * window. The layout must already be set before this runs.
   */
  public WeihuaActivity_ViewBinding(WeihuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if its id is missing under source or the view has
   * another type. Removing or retyping any of these ids in the layout breaks construction.
   */
  public WeihuaActivity_ViewBinding(WeihuaActivity target, View source) {
    this.target = target;

    target.ed_compname = Utils.findRequiredViewAsType(source, R.id.ed_compname, "field 'ed_compname'", EditText.class);
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", Button.class);
    target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
    target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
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
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_zuoyeleixing = Utils.findRequiredViewAsType(source, R.id.tv_zuoyeleixing, "field 'tv_zuoyeleixing'", TextView.class);
    target.ed_aq = Utils.findRequiredViewAsType(source, R.id.ed_aq, "field 'ed_aq'", EditText.class);
    target.tv_dx = Utils.findRequiredViewAsType(source, R.id.tv_dx, "field 'tv_dx'", TextView.class);
    target.tv_qylx = Utils.findRequiredViewAsType(source, R.id.tv_qylx, "field 'tv_qylx'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below still has
    // the activity to write to.
    WeihuaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields on the activity gets null.
    target.ed_compname = null;
    target.bt_search = null;
    target.iv_card_z = null;
    target.iv_card_f = null;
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
    target.tv_zuoyeleixing = null;
    target.ed_aq = null;
    target.tv_dx = null;
    target.tv_qylx = null;
    target.bt_commit = null;
  }
}
