/*
 * Hosts two tabs, a RiskFactorFragment page and a LawFragment page, under a title bar whose left
 * container closes the activity. initData builds the fragment list, hands it to the adapter and
 * links the TabLayout to the pager so the tabs are created from the adapter's pages. It then
 * styles the tab strip with vertical dividers.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.wiki.adapter.WikiIndexFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全百科页面
 */
public class WikiIndexActivity extends BaseActivity implements View.OnClickListener{
    /**
     * List order is tab order: index 0 is the risk-factor page and index 1 the law page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private WikiIndexFragmentAdapter adapter;
    private RiskFactorFragment fragment1;
    private LawFragment fragment2;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_wiki_index;
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("安全百科");
        rel_left.setOnClickListener(this);
    }

    @Override
    public void initData() {
        fragment1 = RiskFactorFragment.newInstance();
        fragment2 = LawFragment.newInstance();
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter = new WikiIndexFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Child 0 of a TabLayout is its internal strip holding the tab views; the cast depends on
        // that strip being a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The padding is in pixels, so 40 covers a different physical size on screens of different
        // density.
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
        // either fragment's view.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        // Only the back container is handled; other clicks fall through without effect.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
