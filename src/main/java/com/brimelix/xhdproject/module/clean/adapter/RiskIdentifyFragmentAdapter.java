package com.brimelix.xhdproject.module.clean.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the risk-identification to-do screen: RiskIdentifyFragment "0" (to confirm) and "1" (confirmed); the page titles are the tabs' labels.
 */
public class RiskIdentifyFragmentAdapter extends BaseFragmentAdapter {

    public RiskIdentifyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("待确认", "已确认"));
    }
}
