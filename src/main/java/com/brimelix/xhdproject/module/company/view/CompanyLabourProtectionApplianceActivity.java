/*
 * Shows the same CompanyLabourProtectionApplianceFragment class three times, once for each type
 * string "1", "2" and "3", as fixed tabs over a NoScrollViewPager, with a back button and a fixed
 * title. initData puts the three fragments in a list for
 * CompanyLabourProtectionApplianceFragmentAdapter, links the TabLayout to the pager and draws
 * vertical dividers between the tabs. initView sets the title and wires the back button to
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
import com.brimelix.xhdproject.module.company.adapter.CompanyLabourProtectionApplianceFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyLabourProtectionApplianceActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    private List<Fragment> fragments=new ArrayList<>();
    private CompanyLabourProtectionApplianceFragment fragment1;
    private CompanyLabourProtectionApplianceFragment fragment2;
    private CompanyLabourProtectionApplianceFragment fragment3;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private CompanyLabourProtectionApplianceFragmentAdapter adapter;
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
        return R.layout.activity_company_labour_protection_appliance;
    }

    @Override
    public void initData() {
        // The pages differ only in the type passed to newInstance, which each fragment sends with
        // its list request; the order of the list sets the order of the tabs.
        fragment1=CompanyLabourProtectionApplianceFragment.newInstance("1");
        fragment2=CompanyLabourProtectionApplianceFragment.newInstance("2");
        fragment3=CompanyLabourProtectionApplianceFragment.newInstance("3");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        adapter=new CompanyLabourProtectionApplianceFragmentAdapter(getSupportFragmentManager(),fragments);
        tab_content.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's three pages.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The TabLayout's first child is the strip of tab views; dividers go only between tabs and
        // are padded 40 pixels at each end.
        LinearLayout linearLayout= (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置tablayout中间的线
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.layout_divider_vertical));
        // With three pages, a limit of 2 keeps every page alive from any tab: from the first tab,
        // pages two and three are within two steps, so no fragment is rebuilt and each keeps its
        // loaded list.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("劳动用品配备");
        rel_left.setOnClickListener(this);
    }
}
