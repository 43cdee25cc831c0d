package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the occupational-hazard factors, one per type1 "1" to "6".
 */
public class OccupationalHazardFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"粉尘", "化学因素", "物理因素", "放射性因素", "生物因素", "其他因素"};
    private final List<Fragment> fragments;

    public OccupationalHazardFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
