/*
 * Hosts three CompanyHygieneCheckFragment pages, with types 1, 2 and 3, in a pager linked to a tab
 * bar, under a title bar whose left button closes the screen. initData builds the pages and the
 * adapter and styles the tab strip, and initView sets the title text and the back click.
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
import com.brimelix.xhdproject.module.company.adapter.CompanyHygieneCheckFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CompanyHygieneCheckActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private List<Fragment> fragments = new ArrayList<>();
    private CompanyHygieneCheckFragment fragment1;
    private CompanyHygieneCheckFragment fragment2;
    private CompanyHygieneCheckFragment fragment3;
    private CompanyHygieneCheckFragmentAdapter adapter;
    public CompanyHygieneCheckActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_hygiene_check;
    }

    @Override
    public void initData() {

        // Each page gets its own type, which its queries send as type1.
        fragment1=CompanyHygieneCheckFragment.newInstance("1");
        fragment2=CompanyHygieneCheckFragment.newInstance("2");
        fragment3=CompanyHygieneCheckFragment.newInstance("3");


        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        // The fragment list is handed to the adapter in the order 1, 2, 3, which sets the page
        // order.
        adapter = new CompanyHygieneCheckFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to run after
        // setAdapter.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Child 0 of the TabLayout is cast to the LinearLayout that holds the tab views. A
        // vertical divider with 40 px of padding is then drawn between neighbouring tabs only.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);


        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // A limit of 2 keeps the other two pages within range from any of the three tabs, so the
        // pager does not drop any page as tabs change.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {

        setStatus(false);
        tv_title.setText("职业卫生检测");
        rel_left.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only rel_left is handled, and its click closes the activity.
        switch (v.getId()) {


            case R.id.rel_left:

                finish();

                break;
        }

    }


}
