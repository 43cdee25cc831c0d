/*
 * Connects the TextView fields of CompanyManageInfoFragment to views under a given root view, and
 * releases them later. The constructor looks up each view by the id that matches the field name
 * and stores it on the target. Because the lookups use findRequiredViewAsType, a missing id or a
 * view of the wrong type fails with a message that names the field. unbind sets every field back
 * to null and drops the target reference, so calling unbind a second time throws.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CompanyManageInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private CompanyManageInfoFragment target;

    /**
     * source is the fragment's root view, and all 17 ids looked up below must be present in it.
     */
    public CompanyManageInfoFragment_ViewBinding(CompanyManageInfoFragment target, View source) {
        this.target = target;
        
        target.tv_ygrs = Utils.findRequiredViewAsType(source, R.id.tv_ygrs, "field 'tv_ygrs'", TextView.class);
        target.tv_xssr = Utils.findRequiredViewAsType(source, R.id.tv_xssr, "field 'tv_xssr'", TextView.class);
        target.tv_jghy = Utils.findRequiredViewAsType(source, R.id.tv_jghy, "field 'tv_jghy'", TextView.class);
        target.tv_gmlx = Utils.findRequiredViewAsType(source, R.id.tv_gmlx, "field 'tv_gmlx'", TextView.class);
        target.tv_tszy = Utils.findRequiredViewAsType(source, R.id.tv_tszy, "field 'tv_tszy'", TextView.class);
        target.tv_hxp = Utils.findRequiredViewAsType(source, R.id.tv_hxp, "field 'tv_hxp'", TextView.class);
        target.tv_hggy = Utils.findRequiredViewAsType(source, R.id.tv_hggy, "field 'tv_hggy'", TextView.class);
        target.tv_tsgk = Utils.findRequiredViewAsType(source, R.id.tv_tsgk, "field 'tv_tsgk'", TextView.class);
        target.tv_wxy = Utils.findRequiredViewAsType(source, R.id.tv_wxy, "field 'tv_wxy'", TextView.class);
        target.tv_zbdh = Utils.findRequiredViewAsType(source, R.id.tv_zbdh, "field 'tv_zbdh'", TextView.class);
        target.tv_qyyx = Utils.findRequiredViewAsType(source, R.id.tv_qyyx, "field 'tv_qyyx'", TextView.class);
        target.tv_zyfzr = Utils.findRequiredViewAsType(source, R.id.tv_zyfzr, "field 'tv_zyfzr'", TextView.class);
        target.tv_zyfzr_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_zyfzr_lxfs, "field 'tv_zyfzr_lxfs'", TextView.class);
        target.tv_aqbm = Utils.findRequiredViewAsType(source, R.id.tv_aqbm, "field 'tv_aqbm'", TextView.class);
        target.tv_aqbm_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_aqbm_lxfs, "field 'tv_aqbm_lxfs'", TextView.class);
        target.tv_aqzy = Utils.findRequiredViewAsType(source, R.id.tv_aqzy, "field 'tv_aqzy'", TextView.class);
        target.tv_aqzy_lxfs = Utils.findRequiredViewAsType(source, R.id.tv_aqzy_lxfs, "field 'tv_aqzy_lxfs'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyManageInfoFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer refers
        // to the fragment even while clearing.
        this.target = null;
        
        target.tv_ygrs = null;
        target.tv_xssr = null;
        target.tv_jghy = null;
        target.tv_gmlx = null;
        target.tv_tszy = null;
        target.tv_hxp = null;
        target.tv_hggy = null;
        target.tv_tsgk = null;
        target.tv_wxy = null;
        target.tv_zbdh = null;
        target.tv_qyyx = null;
        target.tv_zyfzr = null;
        target.tv_zyfzr_lxfs = null;
        target.tv_aqbm = null;
        target.tv_aqbm_lxfs = null;
        target.tv_aqzy = null;
        target.tv_aqzy_lxfs = null;
    }
}
