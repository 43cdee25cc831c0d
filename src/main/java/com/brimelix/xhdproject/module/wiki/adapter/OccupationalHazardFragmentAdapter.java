/*
 * Passes six fixed tab titles to BaseFragmentAdapter along with the fragments the caller supplies,
 * and adds nothing else.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the occupational-hazard factors, one per type1 "1" to "6".
 */
public class OccupationalHazardFragmentAdapter extends BaseFragmentAdapter {

    public OccupationalHazardFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The title order follows type1 "1" to "6", so inserting or moving a title changes which
        // type each later title names.
        super(fm, fragments, Arrays.asList("粉尘", "化学因素", "物理因素", "放射性因素", "生物因素", "其他因素"));
    }
}
