package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the occupational-health-check screen, one page per check type1 "1" to "5"; the page titles are the tabs' labels.
 */
public class CompanyHealthCheckFragmentAdapter extends BaseFragmentAdapter {

    public CompanyHealthCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("上岗前", "在岗期间", "离岗时", "离岗后", "应急"));
    }
}
