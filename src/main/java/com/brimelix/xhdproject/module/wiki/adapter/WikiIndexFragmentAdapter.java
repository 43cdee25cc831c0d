package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the safety wiki: the risk-factor topics and the law categories.
 */
public class WikiIndexFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"风险因素", "法律法规"};
    private final List<Fragment> fragments;

    public WikiIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
