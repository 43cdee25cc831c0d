/*
 * Binds CompanyMainActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id and casts it to the field's declared type. unbind nulls every field
 * it assigned and may only be called once.
 */
package com.brimelix.xhdproject.module.company;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

/**
 * Holds the target until unbind, which lets the second call detect that the bindings were already
 * cleared.
 */
public class CompanyMainActivity_ViewBinding implements Unbinder {
    private CompanyMainActivity target;

    public CompanyMainActivity_ViewBinding(CompanyMainActivity target) {
        // Searches the whole window decor view, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyMainActivity_ViewBinding(CompanyMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type. The
        // quoted field name makes that error point to the exact field.
        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        // Every tile field is bound here and cleared in unbind, so a new tile needs a line in both
        // places.
        target.con_qyjbxx = Utils.findRequiredViewAsType(source, R.id.con_qyjbxx, "field 'con_qyjbxx'", ConstraintLayout.class);
        target.con_zysbqd = Utils.findRequiredViewAsType(source, R.id.con_zysbqd, "field 'con_zysbqd'", ConstraintLayout.class);
        target.con_zyycl = Utils.findRequiredViewAsType(source, R.id.con_zyycl, "field 'con_zyycl'", ConstraintLayout.class);
        target.con_zysccp = Utils.findRequiredViewAsType(source, R.id.con_zysccp, "field 'con_zysccp'", ConstraintLayout.class);
        target.con_zzjg = Utils.findRequiredViewAsType(source, R.id.con_zzjg, "field 'con_zzjg'", ConstraintLayout.class);
        target.con_ryzgzw = Utils.findRequiredViewAsType(source, R.id.con_ryzgzw, "field 'con_ryzgzw'", ConstraintLayout.class);
        target.con_czsg = Utils.findRequiredViewAsType(source, R.id.con_czsg, "field 'con_czsg'", ConstraintLayout.class);
        target.con_tzsbjc = Utils.findRequiredViewAsType(source, R.id.con_tzsbjc, "field 'con_tzsbjc'", ConstraintLayout.class);
        target.con_pjpgda = Utils.findRequiredViewAsType(source, R.id.con_pjpgda, "field 'con_pjpgda'", ConstraintLayout.class);
        target.con_zyjktj = Utils.findRequiredViewAsType(source, R.id.con_zyjktj, "field 'con_zyjktj'", ConstraintLayout.class);
        target.con_zywsjc = Utils.findRequiredViewAsType(source, R.id.con_zywsjc, "field 'con_zywsjc'", ConstraintLayout.class);
        target.con_ldyppb = Utils.findRequiredViewAsType(source, R.id.con_ldyppb, "field 'con_ldyppb'", ConstraintLayout.class);
        target.con_yjsbss = Utils.findRequiredViewAsType(source, R.id.con_yjsbss, "field 'con_yjsbss'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CompanyMainActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.rel_left = null;
        target.tv_title = null;

        target.con_qyjbxx = null;
        target.con_zysbqd = null;
        target.con_zyycl = null;
        target.con_zysccp = null;
        target.con_zzjg = null;
        target.con_ryzgzw = null;
        target.con_czsg = null;
        target.con_tzsbjc = null;
        target.con_pjpgda = null;
        target.con_zyjktj = null;
        target.con_zywsjc = null;
        target.con_ldyppb = null;
        target.con_yjsbss = null;
    }
}
