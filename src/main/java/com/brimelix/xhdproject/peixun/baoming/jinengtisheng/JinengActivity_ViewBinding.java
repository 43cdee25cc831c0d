/*
 * Connects the fields of JinengActivity to views in a layout hierarchy and later releases them. A
 * constructor looks up each view by its resource id, casts it to the field's declared type and
 * stores it in the activity. unbind then sets the same fields to null and drops the activity
 * reference. Binding must happen before the activity touches these fields, and unbind may run only
 * once per binder.
 */
package com.brimelix.xhdproject.peixun.baoming.jinengtisheng;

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

public class JinengActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads it as the sign that the bindings are
     * still live.
     */
    private JinengActivity target;

    /**
     * Binds against the window's decor view, so the activity's content must already be set or the
     * required lookups find no matching views.
     */
    public JinengActivity_ViewBinding(JinengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches source for each id. A missing view, or one of a different class, makes the required
     * lookup throw an IllegalStateException carrying the quoted field description, so every id
     * listed here must exist in the hierarchy passed in. Fields are assigned in order, so a
     * failure leaves the earlier ones set.
     */
    public JinengActivity_ViewBinding(JinengActivity target, View source) {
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
        target.ed_gonglin = Utils.findRequiredViewAsType(source, R.id.ed_gonglin, "field 'ed_gonglin'", EditText.class);
        target.tv_tx_address = Utils.findRequiredViewAsType(source, R.id.tv_tx_address, "field 'tv_tx_address'", TextView.class);
        target.ed_detail_address = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
        target.tv_tx_ly = Utils.findRequiredViewAsType(source, R.id.tv_tx_ly, "field 'tv_tx_ly'", TextView.class);
        target.tv_gw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tv_gw'", TextView.class);
        target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
        // The field ll_shixi is filled from the view with id ed_jl and must be an EditText; the
        // description names the field, not the id, so a lookup error mentions ll_shixi.
        target.ll_shixi = Utils.findRequiredViewAsType(source, R.id.ed_jl, "field 'll_shixi'", EditText.class);
    }

    /**
     * Clears every field the constructor assigned, so the activity no longer holds references to
     * its views.
     */
    @Override
    public void unbind() {
        JinengActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity was copied to a local first because the field is nulled here, yet the local
        // is still needed to clear the view fields below.
        this.target = null;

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
        target.ed_gonglin = null;
        target.tv_tx_address = null;
        target.ed_detail_address = null;
        target.tv_tx_ly = null;
        target.tv_gw = null;
        target.bt_commit = null;
        target.ll_shixi = null;
    }
}
