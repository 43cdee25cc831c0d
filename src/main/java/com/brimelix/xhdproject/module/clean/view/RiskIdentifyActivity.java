/*
 * Hosts the risk-identification to-do screen. Two RiskIdentifyFragment pages, created with type
 * "0" and "1", sit in a view pager linked to a fixed-mode tab bar. initData builds the pages and
 * the adapter and wires up the tabs. initView sets the title and makes the back area close the
 * screen.
 */
package com.brimelix.xhdproject.module.clean.view;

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
import com.brimelix.xhdproject.module.clean.adapter.RiskIdentifyFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

//风险辨识待办事项页
public class RiskIdentifyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;

    @BindView(R.id.tab)
    TabLayout tab;

    private RiskIdentifyFragmentAdapter adapter;
    private RiskIdentifyFragment fragment1,fragment2;
    /**
     * Page order here is the tab order: index 0 holds type "0" and index 1 holds type "1".
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_identify;
    }

    @Override
    public void initData() {

         fragment1 = RiskIdentifyFragment.newInstance("0");
         fragment2 = RiskIdentifyFragment.newInstance("1");
        fragments.add(fragment1);
        fragments.add(fragment2);


        adapter = new RiskIdentifyFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so the bar must be linked
        // after the adapter is set.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The cast assumes the tab bar's first child is the LinearLayout holding the tab views.
        // Dividers are drawn only between tabs, inset by 30 pixels at each end.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // A limit of 2 keeps both pages alive while switching tabs, so neither is torn down and
        // rebuilt.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("风险辨识待办事项");
        rel_left.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
