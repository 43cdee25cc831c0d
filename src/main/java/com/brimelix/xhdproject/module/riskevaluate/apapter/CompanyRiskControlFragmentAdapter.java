package com.brimelix.xhdproject.module.riskevaluate.apapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the risk-control register, one page per control level (evaluateLevelId "1" to "4").
 */
public class CompanyRiskControlFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"重大风险", "较大风险", "一般风险", "低风险"};
    private final List<Fragment> fragments;

    public CompanyRiskControlFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
