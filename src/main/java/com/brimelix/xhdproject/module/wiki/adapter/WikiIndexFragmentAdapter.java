package com.brimelix.xhdproject.module.wiki.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelix.xhdproject.commen.BaseFragmentAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the safety wiki: the risk-factor topics and the law categories.
 */
public class WikiIndexFragmentAdapter extends BaseFragmentAdapter {

    public WikiIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, Arrays.asList("风险因素", "法律法规"));
    }
}
