package com.brimelix.xhdproject.module.monitor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The three sensor tabs of MonitorSensorActivity, made there for the monitor types "1", "2" and
 * "0" in that order; the titles name those types.
 */
public class MonitorSensorFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"存储监测", "工艺监测", "作业场所监测"};
    private final List<Fragment> fragments;

    public MonitorSensorFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
