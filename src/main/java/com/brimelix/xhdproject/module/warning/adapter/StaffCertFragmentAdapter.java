package com.brimelix.xhdproject.module.warning.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the staff-certificate warning screen, one page per type1 "1" and "2"; the page titles are the tabs' labels.
 */
public class StaffCertFragmentAdapter extends BaseFragmentAdapter {

    public StaffCertFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("主要负责人", "安全管理人员"));
    }
}
