package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the evaluation-report warning screen, one page per type1 "1" and "2"; the page titles are the tabs' labels.
 */
public class EvaluationRecordFragmentAdapter extends BaseFragmentAdapter {

    public EvaluationRecordFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("安全评价", "职业卫生评价"));
    }
}
