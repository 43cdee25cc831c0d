package com.brimelix.xhdproject.module.clean.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the dust-cleaning screen: CleanFragment "1" (the cleaner's tasks, planStatus 1) and "2" (cleaned tasks to inspect, cleanStatus 1); the page titles are the tabs' labels.
 */
public class CleanFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"清扫任务", "检查任务"};
    private final List<Fragment> fragments;

    public CleanFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
