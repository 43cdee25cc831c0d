/*
 * Binds JinengTwoActivity's two image views and two buttons to views found by id, and unbind
 * releases them. Construction must come after the content view is set, and unbind must be called
 * exactly once.
 */
package com.brimelix.xhdproject.peixun.baoming.jinengtisheng;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class JinengTwoActivity_ViewBinding implements Unbinder {
    private JinengTwoActivity target;

    public JinengTwoActivity_ViewBinding(JinengTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If any of the four ids is missing or has a different view class, the required lookup throws
     * and names the field.
     */
    public JinengTwoActivity_ViewBinding(JinengTwoActivity target, View source) {
        this.target = target;

        target.iv_card_z = Utils.findRequiredViewAsType(source, R.id.iv_card_z, "field 'iv_card_z'", ImageView.class);
        target.iv_card_f = Utils.findRequiredViewAsType(source, R.id.iv_card_f, "field 'iv_card_f'", ImageView.class);
        target.bt_last = Utils.findRequiredViewAsType(source, R.id.bt_last, "field 'bt_last'", Button.class);
        target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    }

    @Override
    public void unbind() {
        JinengTwoActivity target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_card_z = null;
        target.iv_card_f = null;
        target.bt_last = null;
        target.bt_commit = null;
    }
}
