package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the staff-certificate warning screen, one page per type1 "1" and "2"; the page titles are the tabs' labels.
 */
public class StaffCertFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"主要负责人", "安全管理人员"};
    private final List<Fragment> fragments;

    public StaffCertFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
