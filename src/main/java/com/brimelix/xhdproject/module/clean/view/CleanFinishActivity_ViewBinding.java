/*
 * Attaches CleanFinishActivity's @BindView fields using ButterKnife: each view is looked up by id
 * under a root view and cast to the field's type, and unbind sets them all back to null. The
 * one-argument constructor uses the window's decor view as root, so the activity's layout must
 * already be set when it runs.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CleanFinishActivity_ViewBinding implements Unbinder {
    private CleanFinishActivity target;

    public CleanFinishActivity_ViewBinding(CleanFinishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CleanFinishActivity_ViewBinding(CleanFinishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error message.
        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_sctp = Utils.findRequiredViewAsType(source, R.id.tv_sctp, "field 'tv_sctp'", TextView.class);
        target.img_qlryqm = Utils.findRequiredViewAsType(source, R.id.img_qlryqm, "field 'img_qlryqm'", ImageView.class);
        target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
        target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    }

    @Override
    public void unbind() {
        CleanFinishActivity target = this.target;
        // Because target is nulled just below, a second unbind call fails here instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rel_left = null;
        target.tv_title = null;
        target.tv_sign = null;
        target.tv_left = null;
        target.tv_sctp = null;
        target.img_qlryqm = null;
        target.img_sign = null;
        target.ed_content = null;
    }
}
