/*
 * Shows two EvaluationRecordFragment pages, built with the arguments "1" and "2", in a
 * NoScrollViewPager that is linked to a TabLayout with fixed tabs and vertical dividers. initData
 * builds the pages, the adapter and the tab setup, and initView sets the title and the back
 * button.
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
import com.brimelix.xhdproject.module.warning.adapter.EvaluationRecordFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    /**
     * Page order in this list is the tab order: fragment1 ("1") comes first and fragment2 ("2")
     * second.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private EvaluationRecordFragmentAdapter adapter;
    private EvaluationRecordFragment fragment1;
    private EvaluationRecordFragment fragment2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_record;
    }

    @Override
    public void initData() {
        fragment1 = EvaluationRecordFragment.newInstance("1");
        fragment2 = EvaluationRecordFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The adapter gets the activity's support FragmentManager and this page list.
        adapter = new EvaluationRecordFragmentAdapter(getSupportFragmentManager(), fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and keeps the selected tab and the
        // current page in step, so it must follow setAdapter.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // TabLayout's first child is the strip that holds the tab views; the cast relies on that
        // layout.
        LinearLayout linear = (LinearLayout) tab.getChildAt(0);
        linear.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Insets each divider by 30 pixels at its top and bottom.
        linear.setDividerPadding(30);
        linear.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("评价评估档案");
        rel_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
