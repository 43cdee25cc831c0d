package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the emergency-equipment warning screen, one page per type1 "1" and "2"; the page titles are the tabs' labels.
 */
public class EmergencyEquipmentFragmentAdapter extends BaseFragmentAdapter {

    public EmergencyEquipmentFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("应急设备", "应急设施"));
    }
}
