package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the health-examination warning screen, one page per type1 "1" to "5"; the page titles are the tabs' labels.
 */
public class HealthCheckFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"上岗前", "在岗期间", "离岗时", "离岗后", "应急"};
    private final List<Fragment> fragments;

    public HealthCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
