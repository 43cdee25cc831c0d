/*
 * Binds the activity's tab bar, pager, back button and title fields to views by id, and unbind
 * sets them back to null.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

public class CompanyHygieneCheckActivity_ViewBinding implements Unbinder {

    private CompanyHygieneCheckActivity target;

    /**
     * With no root view given, the window's decor view is searched, which covers the whole
     * activity layout.
     */
    public CompanyHygieneCheckActivity_ViewBinding(CompanyHygieneCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyHygieneCheckActivity_ViewBinding(CompanyHygieneCheckActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", NoScrollViewPager.class);


        target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so calling unbind a second time throws
        // IllegalStateException.
        CompanyHygieneCheckActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tab = null;
        target.tab_content = null;
        target.rel_left = null;
        target.tv_title = null;
    }
}
