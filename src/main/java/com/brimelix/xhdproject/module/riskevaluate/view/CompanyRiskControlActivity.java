/*
 * Shows a screen of four tabs, each a CompanyRiskControlFragment made for a level type "1" to "4",
 * inside a NoScrollViewPager tied to a TabLayout. initView sets the title text and the back
 * handler. initData builds the pages, hands them to CompanyRiskControlFragmentAdapter in the order
 * they are added, links the tabs to the pager and draws vertical dividers between the tabs.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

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
import com.brimelix.xhdproject.module.riskevaluate.apapter.CompanyRiskControlFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyRiskControlActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds the four pages in tab order; the adapter is given this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CompanyRiskControlFragment fragment1;
    private CompanyRiskControlFragment fragment2;
    private CompanyRiskControlFragment fragment3;
    private CompanyRiskControlFragment fragment4;
    private CompanyRiskControlFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_control;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                // The back area in the title bar closes the screen.
                finish();
                break;

                default:
                    break;
        }
    }

    @Override
    public void initData() {
        // Each page gets its level type as a string, which the fragment sends as the evaluate
        // level id of its list requests.
        fragment1 = CompanyRiskControlFragment.newInstance("1");
        fragment2 = CompanyRiskControlFragment.newInstance("2");
        fragment3 = CompanyRiskControlFragment.newInstance("3");
        fragment4 = CompanyRiskControlFragment.newInstance("4");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        adapter = new CompanyRiskControlFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        tab.setupWithViewPager(tab_content);

        // MODE_FIXED makes the four tabs share the bar's width instead of scrolling.
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The TabLayout's first child is taken as the LinearLayout that holds the tab views, so
        // the divider settings below apply between tabs; the divider padding is given in pixels.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                R.drawable.layout_divider_vertical));

        //设置viewpager保留界面不重新加载的页面数量
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("风险分级管控");
        rel_left.setOnClickListener(this);
    }
}
