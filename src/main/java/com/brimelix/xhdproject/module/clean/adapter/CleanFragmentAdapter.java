package com.brimelix.xhdproject.module.clean.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the dust-cleaning screen: CleanFragment "1" (the cleaner's tasks, planStatus 1) and "2" (cleaned tasks to inspect, cleanStatus 1); the page titles are the tabs' labels.
 */
public class CleanFragmentAdapter extends BaseFragmentAdapter {

    public CleanFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("清扫任务", "检查任务"));
    }
}
