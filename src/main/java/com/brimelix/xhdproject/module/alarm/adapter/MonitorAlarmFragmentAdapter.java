package com.brimelix.xhdproject.module.alarm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.List;

/**
 * The alarm category tabs of MonitoringAlarmActivity, with the titles it passes in page order.
 */
public class MonitorAlarmFragmentAdapter extends BaseFragmentAdapter {

    public MonitorAlarmFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
