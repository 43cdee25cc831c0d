/*
 * Hosts two CleanFragment pages, created with the arguments "1" and "2", in a pager linked to a
 * tab bar, under a title bar whose left area closes the screen. initData builds the fragment list
 * and the adapter, then links the tab bar and styles its tab strip.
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
import com.brimelix.xhdproject.module.clean.adapter.CleanFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CleanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private CleanFragment fragment1;
    private CleanFragment fragment2;

    private List<Fragment> fragments = new ArrayList<>();
    private CleanFragmentAdapter adapter;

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
        fragment1 = CleanFragment.newInstance("1");
        fragment2 = CleanFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter = new CleanFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // Linking after the adapter is set lets the tab bar build one tab per adapter page and
        // follow page changes.
        tab.setupWithViewPager(tab_content);

        tab.setTabMode(TabLayout.MODE_FIXED);
        // The tab bar's first child is the LinearLayout strip that holds the tabs. Dividers are
        // drawn only between tabs, inset by 30 pixels at top and bottom.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // Each of the two pages has only one neighbour, so a limit of 2 keeps both fragments
        // created while switching tabs.
        tab_content.setOffscreenPageLimit(2);
    }


    @Override
    public void initView() {
        setStatus(false);

        tv_title.setText("粉尘清扫待办事项");
        rel_left.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean;
    }
}
