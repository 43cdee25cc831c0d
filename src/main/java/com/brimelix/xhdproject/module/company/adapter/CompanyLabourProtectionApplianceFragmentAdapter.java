package com.brimelix.xhdproject.module.company.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the labour-protection-issuing screen, one page per appliance type1 "1" to "3"; the page titles are the tabs' labels.
 */
public class CompanyLabourProtectionApplianceFragmentAdapter extends BaseFragmentAdapter {

    public CompanyLabourProtectionApplianceFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("防护用品", "劳保用品", "其他用品"));
    }
}
