/*
 * Shows two company fragments as fixed tabs over a NoScrollViewPager, with a back button and a
 * fixed title. initData creates the CompanyBasicFragment and CompanyManageInfoFragment instances,
 * passes them in a list to CompanyIndexFragmentAdapter, links the TabLayout to the pager and draws
 * vertical dividers between the tabs. initView sets the title and routes the back button to
 * onClick, which finishes the activity.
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
import com.brimelix.xhdproject.module.company.adapter.CompanyIndexFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyIndexActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    /**
     * Holds the pages in tab order; the adapter receives this same list, so its order decides
     * which tab shows which fragment.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private CompanyBasicFragment fragment1;
    private CompanyManageInfoFragment fragment2;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private CompanyIndexFragmentAdapter adapter;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_index;
    }

    @Override
    public void initData() {
        fragment1=CompanyBasicFragment.newInstance();
        fragment2=CompanyManageInfoFragment.newInstance();
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter=new CompanyIndexFragmentAdapter(getSupportFragmentManager(),fragments);
        tab_content.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The first child of the TabLayout is the strip that holds the tab views, so the divider
        // settings below apply between those tabs; SHOW_DIVIDER_MIDDLE leaves the outer edges
        // without a line.
        LinearLayout linearLayout= (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置tablayout中间的线
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.layout_divider_vertical));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("企业基本信息");
        rel_left.setOnClickListener(this);
    }
}
