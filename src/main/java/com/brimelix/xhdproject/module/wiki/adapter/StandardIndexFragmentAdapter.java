package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the major-accident criteria: chemical and fireworks units, then industry and trade.
 */
public class StandardIndexFragmentAdapter extends BaseFragmentAdapter {

    public StandardIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("化工和危险化学品", "工贸行业"));
    }
}
