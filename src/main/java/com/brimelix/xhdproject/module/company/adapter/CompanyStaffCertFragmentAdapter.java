package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the staff-certificate screen, one page per certificate type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class CompanyStaffCertFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"主要负责人", "安全管理人员", "特种作业人员"};
    private final List<Fragment> fragments;

    public CompanyStaffCertFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
