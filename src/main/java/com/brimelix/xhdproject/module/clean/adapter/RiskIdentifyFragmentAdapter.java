package com.brimelix.xhdproject.module.clean.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the risk-identification to-do screen: RiskIdentifyFragment "0" (to confirm) and "1" (confirmed); the page titles are the tabs' labels.
 */
public class RiskIdentifyFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"待确认", "已确认"};
    private final List<Fragment> fragments;

    public RiskIdentifyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
