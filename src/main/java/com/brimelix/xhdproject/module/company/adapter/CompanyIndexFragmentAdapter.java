package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the company basic-info screen: basic information, then management information; the page titles are the tabs' labels.
 */
public class CompanyIndexFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"基本信息", "管理信息"};
    private final List<Fragment> fragments;

    public CompanyIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
