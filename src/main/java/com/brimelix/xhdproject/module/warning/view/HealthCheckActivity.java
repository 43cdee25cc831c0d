/*
 * Hosts five HealthCheckFragment pages, created with the types "1" to "5", in a NoScrollViewPager
 * joined to a TabLayout, with a back button that closes the activity. initView sets the title and
 * the back listener, and initData builds the fragments, hands them to HealthCheckFragmentAdapter
 * and links the tabs to the pager. The tab strip is given vertical dividers between tabs, with a
 * padding of 30 above and below each one.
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
import com.brimelix.xhdproject.module.warning.adapter.HealthCheckFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HealthCheckActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The order here is the order of the pages and their tabs: type "1" first and "5" last.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HealthCheckFragmentAdapter adapter;
    private HealthCheckFragment fragment1;
    private HealthCheckFragment fragment2;
    private HealthCheckFragment fragment3;
    private HealthCheckFragment fragment4;
    private HealthCheckFragment fragment5;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is registered with this listener, and it closes the activity.
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        fragment1 = HealthCheckFragment.newInstance("1");
        fragment2 = HealthCheckFragment.newInstance("2");
        fragment3 = HealthCheckFragment.newInstance("3");
        fragment4 = HealthCheckFragment.newInstance("4");
        fragment5 = HealthCheckFragment.newInstance("5");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        adapter = new HealthCheckFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages and keeps the selection in
        // step with the pager.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // This assumes the first child of TabLayout is its LinearLayout strip of tabs, or the cast
        // throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //只在每个item中间显示分割线
        linearLayout.setDividerPadding(30);   //分割线上下的间距
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                R.drawable.layout_divider_vertical));
        // Two pages on each side are kept alive: from index 2 all five stay, while from index 0
        // the pages at 3 and 4 may be destroyed.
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
        return R.layout.activity_health_check;
    }
}
