/*
 * Screen with three MonitorSensorFragment tabs. The tabs are held in a NoScrollViewPager and shown
 * through a TabLayout, with a title and a back area. initData builds the fragments and the
 * adapter, links the tabs to the pager, and styles the tab strip. initView sets the title and the
 * back click.
 */
package com.brimelix.xhdproject.module.monitor.view;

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
import com.brimelix.xhdproject.module.monitor.adapter.MonitorSensorFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MonitorSensorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;

    private MonitorSensorFragment fragment1;
    private MonitorSensorFragment fragment2;
    private MonitorSensorFragment fragment3;
    private List<Fragment> fragments = new ArrayList<>();
    private MonitorSensorFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_sensor;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_left) {
            finish();
        }
    }

    @Override
    public void initData() {
        // The fragments are created with the arguments "1", "2" and "0" in that order, so the last
        // tab gets "0". This list order is the order handed to the adapter.
        fragment1 = MonitorSensorFragment.newInstance("1");
        fragment2 = MonitorSensorFragment.newInstance("2");
        fragment3 = MonitorSensorFragment.newInstance("0");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        adapter = new MonitorSensorFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the pager's adapter, which was attached just
        // above.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // This relies on the first child of TabLayout being its tab strip, a LinearLayout. With
        // SHOW_DIVIDER_MIDDLE, dividers appear only between tabs, inset by 40 pixels at each end.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // A limit of 2 with three pages keeps both other pages alive from any tab, so all three
        // fragments stay created once the screen is shown.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("在线监测");
        rel_left.setOnClickListener(this);
    }
}
