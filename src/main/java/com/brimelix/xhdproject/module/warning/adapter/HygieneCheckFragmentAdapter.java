package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the hygiene-test warning screen, one page per type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class HygieneCheckFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"定期检测", "现状评价", "控制效果评价"};
    private final List<Fragment> fragments;

    public HygieneCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
