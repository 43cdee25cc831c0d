package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the staff-certificate screen, one page per certificate type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class CompanyStaffCertFragmentAdapter extends BaseFragmentAdapter {

    public CompanyStaffCertFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("主要负责人", "安全管理人员", "特种作业人员"));
    }
}
