/*
 * Hosts two EmergencyEquipmentFragment pages, created with types "1" and "2", in a
 * NoScrollViewPager linked to a TabLayout. initView sets the status style, the title and the back
 * button. initData builds the fragment list and its adapter, attaches the tabs to the pager, draws
 * dividers between the tabs, and keeps both pages loaded.
 */
package com.brimelix.xhdproject.module.warning.view;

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
import com.brimelix.xhdproject.module.warning.adapter.EmergencyEquipmentFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EmergencyEquipmentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private EmergencyEquipmentFragment fragment1;
    private EmergencyEquipmentFragment fragment2;

    private EmergencyEquipmentFragmentAdapter adapter;
    /**
     * List order is page order, so fragment1 is the first tab and fragment2 the second.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public void initData() {

        fragment1 = EmergencyEquipmentFragment.newInstance("1");
        fragment2 = EmergencyEquipmentFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter = new EmergencyEquipmentFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // Tabs are created from the pager adapter's pages and kept in sync with the selected page.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The TabLayout's first child is the strip that holds the tab views. Dividers are drawn
        // only between tabs, inset 30 px from its edges.
        LinearLayout ll_Tab = (LinearLayout) tab.getChildAt(0);
        ll_Tab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll_Tab.setDividerPadding(30);
        ll_Tab.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Keeps the pages around the current one alive, so switching tabs does not destroy a
        // fragment's view and its loaded list.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("应急设备设施");
        rel_left.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_equipment;
    }
}
