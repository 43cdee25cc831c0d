package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the health-examination warning screen, one page per type1 "1" to "5"; the page titles are the tabs' labels.
 */
public class HealthCheckFragmentAdapter extends BaseFragmentAdapter {

    public HealthCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("上岗前", "在岗期间", "离岗时", "离岗后", "应急"));
    }
}
