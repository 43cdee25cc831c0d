package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of the labour-protection-issuing screen, one page per appliance type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class CompanyLabourProtectionApplianceFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"防护用品", "劳保用品", "其他用品"};
    private final List<Fragment> fragments;

    public CompanyLabourProtectionApplianceFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
