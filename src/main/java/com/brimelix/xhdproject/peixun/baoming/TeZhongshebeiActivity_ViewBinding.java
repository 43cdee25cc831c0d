/*
 * Looks up the 31 views of TeZhongshebeiActivity and assigns each to the matching activity field.
 * These are EditTexts, TextViews, ImageViews, RadioGroups, RadioButtons, LinearLayouts and
 * Buttons. unbind sets the same 31 fields back to null. The activity must therefore not touch them
 * after unbinding. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id
 * is absent or the view is of another type. So every id listed here must exist in the layout being
 * bound.
 */
package com.brimelix.xhdproject.peixun.baoming;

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

public class TeZhongshebeiActivity_ViewBinding implements Unbinder {
  private TeZhongshebeiActivity target;

  /**
   * Searches from the window's decor view, which means the content view must already be set when
   * this constructor runs.
   */
  public TeZhongshebeiActivity_ViewBinding(TeZhongshebeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any root that contains these ids, and the binding keeps target so that
   * unbind can clear it later.
   */
  public TeZhongshebeiActivity_ViewBinding(TeZhongshebeiActivity target, View source) {
    this.target = target;

    target.ed_compname = Utils.findRequiredViewAsType(source, R.id.ed_compname, "field 'ed_compname'", EditText.class);
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", Button.class);
    target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
    target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
    target.iv_zj = Utils.findRequiredViewAsType(source, R.id.iv_zj, "field 'iv_zj'", ImageView.class);
    // Both the RadioGroup and each of its RadioButtons are bound, so the activity can read the
    // checked id or check a button directly.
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
    target.ed_mail = Utils.findRequiredViewAsType(source, R.id.ed_mail, "field 'ed_mail'", EditText.class);
    target.tv_tx_address = Utils.findRequiredViewAsType(source, R.id.tv_tx_address, "field 'tv_tx_address'", TextView.class);
    target.ed_detail_address = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
    target.tv_tx_zyxm = Utils.findRequiredViewAsType(source, R.id.tv_tx_zyxm, "field 'tv_tx_zyxm'", TextView.class);
    target.tv_zydm = Utils.findRequiredViewAsType(source, R.id.tv_zydm, "field 'tv_zydm'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.ll_shixi = Utils.findRequiredViewAsType(source, R.id.ll_shixi, "field 'll_shixi'", LinearLayout.class);
    // The field ed_shixi is filled from the layout id ed_nainxian. Renaming either the field or
    // the id means changing this lookup to match.
    target.ed_shixi = Utils.findRequiredViewAsType(source, R.id.ed_nainxian, "field 'ed_shixi'", EditText.class);
    target.ed_old_name = Utils.findRequiredViewAsType(source, R.id.ed_old_name, "field 'ed_old_name'", EditText.class);
    // ll_zheng and ll_shixi are bound as LinearLayouts, so the layout must declare those ids on
    // LinearLayout elements or the type check throws.
    target.ll_zheng = Utils.findRequiredViewAsType(source, R.id.ll_zheng, "field 'll_zheng'", LinearLayout.class);
    target.ed_zjbh = Utils.findRequiredViewAsType(source, R.id.ed_zjbh, "field 'ed_zjbh'", EditText.class);
    target.tv_date_fz = Utils.findRequiredViewAsType(source, R.id.tv_date_fz, "field 'tv_date_fz'", TextView.class);
    target.ed_comp_name = Utils.findRequiredViewAsType(source, R.id.ed_comp_name, "field 'ed_comp_name'", EditText.class);
    target.ed_company_phone = Utils.findRequiredViewAsType(source, R.id.ed_company_phone, "field 'ed_company_phone'", EditText.class);
  }

  /**
   * Every field assigned in the constructor is nulled here, so any field added above needs a
   * matching line below.
   */
  @Override
  public void unbind() {
    TeZhongshebeiActivity target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ed_detail_address = null;
    target.tv_tx_zyxm = null;
    target.tv_zydm = null;
    target.bt_commit = null;
    target.ll_shixi = null;
    target.ed_shixi = null;
    target.ed_old_name = null;
    target.ll_zheng = null;
    target.ed_zjbh = null;
    target.tv_date_fz = null;
    target.ed_comp_name = null;
    target.ed_company_phone = null;
  }
}
