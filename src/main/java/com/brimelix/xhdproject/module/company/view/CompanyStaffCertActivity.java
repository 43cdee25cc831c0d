/*
 * Shows three staff-certificate lists as tabs over a NoScrollViewPager. initData builds one
 * CompanyStaffCertFragment for each of the type strings "1", "2" and "3", hands them to
 * CompanyStaffCertFragmentAdapter and links the TabLayout to the pager so the tabs follow the
 * adapter's pages. It also draws a divider between tabs and keeps every page in memory. initView
 * sets the title text and wires the back button to finish the activity.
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
import com.brimelix.xhdproject.module.company.adapter.CompanyStaffCertFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyStaffCertActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private CompanyStaffCertFragment fragment1;
    private CompanyStaffCertFragment fragment2;
    private CompanyStaffCertFragment fragment3;
    /**
     * The order of this list is the order of the pages and their tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CompanyStaffCertFragmentAdapter adapter;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        fragment1 = CompanyStaffCertFragment.newInstance("1");
        fragment2 = CompanyStaffCertFragment.newInstance("2");
        fragment3 = CompanyStaffCertFragment.newInstance("3");

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        adapter = new CompanyStaffCertFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // Linking after setAdapter builds one tab for each page the adapter reports.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The TabLayout's first child is the strip that holds the tab views. Giving it a middle
        // divider draws a line between neighbouring tabs, inset 30 px at each end.
        final LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical_white));
        // A limit of 2 with three pages keeps every page alive from any position. For example, on
        // page 0, pages 1 and 2 stay loaded, so switching tabs does not reload a list.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);

        tv_title.setText("持证上岗");

        rel_left.setOnClickListener(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_company_staffcert;
    }
}
