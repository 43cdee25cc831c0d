/*
 * Shows two evaluation record pages, CompanyEvaluationRecordFragment created with "1" and with
 * "2", in a pager linked to a tab bar. The fragment list is built in initData and wrapped by
 * CompanyEvaluationRecordFragmentAdapter, then setupWithViewPager makes one tab per page. The tabs
 * share the width and have vertical dividers between them, and both pages are kept alive off
 * screen. initView sets the title and makes the back button close the activity.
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
import com.brimelix.xhdproject.module.company.adapter.CompanyEvaluationRecordFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

//企业评价评估档案
public class CompanyEvaluationRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    private CompanyEvaluationRecordFragmentAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();
    private CompanyEvaluationRecordFragment fragment1,fragment2;

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void onClick(View v) {
        // Only the back button is handled; other views would fall through the switch.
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

        // The string argument is the only thing that tells the two pages apart.
        fragment1 = CompanyEvaluationRecordFragment.newInstance("1");
        fragment2 = CompanyEvaluationRecordFragment.newInstance("2");

        fragments.add(fragment1);
        fragments.add(fragment2);

        // The adapter gets the activity's own fragment manager, so these fragments belong to this
        // activity.
        adapter = new CompanyEvaluationRecordFragmentAdapter(getSupportFragmentManager(), fragments);

        tab_content.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab and the
        // current page in step.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);

        // The first child of TabLayout is the strip that holds the tab views, so setting dividers
        // on it draws them between tabs; the cast depends on that strip being a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The padding is in pixels and shortens each divider at its top and bottom.
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        //设置预加载
        tab_content.setOffscreenPageLimit(2);

    }

    @Override
    public void initView() {
        setStatus(false);

        tv_title.setText("评价评估档案");

        rel_left.setOnClickListener(this);

    }
}
