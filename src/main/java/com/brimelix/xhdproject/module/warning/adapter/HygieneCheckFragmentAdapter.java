package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the hygiene-test warning screen, one page per type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class HygieneCheckFragmentAdapter extends BaseFragmentAdapter {

    public HygieneCheckFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("定期检测", "现状评价", "控制效果评价"));
    }
}
