/*
 * Shows a titled screen with a tab bar over a pager that holds three HygieneCheckFragment pages,
 * built with the type values 1, 2 and 3. initView sets the title and makes rel_left close the
 * screen. initData creates the fragments, hands them to the pager adapter and links the tab bar to
 * the pager, so choosing a tab switches the page.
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
import com.brimelix.xhdproject.module.warning.adapter.HygieneCheckFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫生检测
 */
public class HygieneCheckActivity extends BaseActivity implements View.OnClickListener {
    /**
     * List order is page order: the first fragment added is shown under the first tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HygieneCheckFragment fragment1;
    private HygieneCheckFragment fragment2;
    private HygieneCheckFragment fragment3;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private HygieneCheckFragmentAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hygiene_check;
    }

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
        fragment1 = HygieneCheckFragment.newInstance("1");
        fragment2 = HygieneCheckFragment.newInstance("2");
        fragment3 = HygieneCheckFragment.newInstance("3");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        adapter = new HygieneCheckFragmentAdapter(getSupportFragmentManager(), fragments);

        tab_content.setAdapter(adapter);

        // setupWithViewPager builds the tabs from the pager's adapter, so it has to run after
        // tab_content.setAdapter.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The TabLayout's first child is cast to the LinearLayout holding the tabs. A divider is
        // then drawn only between tabs, with 40 px of padding at its ends.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // With three pages, a limit of 2 reaches every other page from any tab, so switching tabs
        // keeps all three fragments' views alive.
        tab_content.setOffscreenPageLimit(2);

    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("职业卫生检测");
        rel_left.setOnClickListener(this);
    }
}
