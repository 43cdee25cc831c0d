/*
 * Activity with a title bar and back button above five tabs, each a CompanyHealthCheckFragment
 * created with type "1" to "5". initData builds the fragments in that order, and the order of the
 * list becomes the order of the pages and tabs. The pager is set up first, then the TabLayout is
 * tied to it and given vertical dividers between tabs. initView sets the title and back-button
 * listener.
 */
package com.brimelix.xhdproject.module.company.view;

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
import com.brimelix.xhdproject.module.company.adapter.CompanyHealthCheckFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyHealthCheckActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private CompanyHealthCheckFragment fragment1;
    private CompanyHealthCheckFragment fragment2;
    private CompanyHealthCheckFragment fragment3;
    private CompanyHealthCheckFragment fragment4;
    private CompanyHealthCheckFragment fragment5;
    private CompanyHealthCheckFragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Only the back button is handled; it finishes the activity.
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        fragment1 = CompanyHealthCheckFragment.newInstance("1");
        fragment2 = CompanyHealthCheckFragment.newInstance("2");
        fragment3 = CompanyHealthCheckFragment.newInstance("3");
        fragment4 = CompanyHealthCheckFragment.newInstance("4");
        fragment5 = CompanyHealthCheckFragment.newInstance("5");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        adapter = new CompanyHealthCheckFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager runs after setAdapter so the tabs are built from the adapter's five
        // pages.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The first child of the TabLayout is treated as the LinearLayout that holds the tab
        // views, and the dividers are drawn there between tabs.
        LinearLayout llTab = (LinearLayout) tab.getChildAt(0);
        llTab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        llTab.setDividerPadding(40);
        llTab.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when the user switches.
        tab_content.setOffscreenPageLimit(2);

    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("职业健康体检");
        rel_left.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_health_check;
    }
}
