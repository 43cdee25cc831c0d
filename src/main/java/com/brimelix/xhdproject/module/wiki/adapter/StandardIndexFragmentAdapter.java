package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the major-accident criteria: chemical and fireworks units, then industry and trade.
 */
public class StandardIndexFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"化工和危险化学品", "工贸行业"};
    private final List<Fragment> fragments;

    public StandardIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
