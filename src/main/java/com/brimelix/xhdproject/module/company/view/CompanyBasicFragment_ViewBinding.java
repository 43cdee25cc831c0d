/*
 * Connects the fragment's eight text-view fields to the views with matching ids under a given
 * root, and disconnects them again. The constructor looks up each view and casts it to TextView.
 * If an id is missing or has another type, the lookup fails with a message that names the field.
 * unbind nulls every field and may run only once.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CompanyBasicFragment_ViewBinding implements Unbinder {
    private CompanyBasicFragment target;

    public CompanyBasicFragment_ViewBinding(CompanyBasicFragment target, View source) {
        this.target = target;

        target.tv_qymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'tv_qymc'", TextView.class);
        target.tv_tyxydm = Utils.findRequiredViewAsType(source, R.id.tv_tyxydm, "field 'tv_tyxydm'", TextView.class);
        target.tv_fddbr = Utils.findRequiredViewAsType(source, R.id.tv_fddbr, "field 'tv_fddbr'", TextView.class);
        target.tv_fddbr_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_fddbr_lxfs, "field 'tv_fddbr_lxfs'", TextView.class);
        target.tv_zczb = Utils.findRequiredViewAsType(source, R.id.tv_zczb, "field 'tv_zczb'", TextView.class);
        target.tv_clrq = Utils.findRequiredViewAsType(source, R.id.tv_clrq, "field 'tv_clrq'", TextView.class);
        target.tv_qydz = Utils.findRequiredViewAsType(source, R.id.tv_qydz, "field 'tv_qydz'", TextView.class);
        target.tv_jyfw = Utils.findRequiredViewAsType(source, R.id.tv_jyfw, "field 'tv_jyfw'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyBasicFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding holds no reference to the
        // fragment afterwards.
        this.target = null;

        target.tv_qymc = null;
        target.tv_tyxydm = null;
        target.tv_fddbr = null;
        target.tv_fddbr_lxfs = null;
        target.tv_zczb = null;
        target.tv_clrq = null;
        target.tv_qydz = null;
        target.tv_jyfw = null;
    }
}
