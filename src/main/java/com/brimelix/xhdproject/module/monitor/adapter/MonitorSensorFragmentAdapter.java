package com.brimelix.xhdproject.module.monitor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The three sensor tabs of MonitorSensorActivity, made there for the monitor types "1", "2" and
 * "0" in that order; the titles name those types.
 */
public class MonitorSensorFragmentAdapter extends BaseFragmentAdapter {

    public MonitorSensorFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("存储监测", "工艺监测", "作业场所监测"));
    }
}
