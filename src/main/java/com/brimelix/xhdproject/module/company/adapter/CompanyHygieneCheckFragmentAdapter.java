package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the occupational-hygiene-test screen, one page per test type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class CompanyHygieneCheckFragmentAdapter extends BaseFragmentAdapter {

    public CompanyHygieneCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("定期检测", "现状评价", "控制效果评价"));
    }
}
