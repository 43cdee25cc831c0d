package com.brimelix.xhdproject.module.riskevaluate.apapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the risk-control register, one page per control level (evaluateLevelId "1" to "4").
 */
public class CompanyRiskControlFragmentAdapter extends BaseFragmentAdapter {

    public CompanyRiskControlFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("重大风险", "较大风险", "一般风险", "低风险"));
    }
}
