package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the company basic-info screen: basic information, then management information; the page titles are the tabs' labels.
 */
public class CompanyIndexFragmentAdapter extends BaseFragmentAdapter {

    public CompanyIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("基本信息", "管理信息"));
    }
}
