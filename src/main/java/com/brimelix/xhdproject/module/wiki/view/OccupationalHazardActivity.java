/*
 * Screen with a back button, a title and six tabs, each one an OccupationalHazardFragment for type
 * "1" to "6". initData builds the fragments in order, hands them to the pager adapter, binds the
 * pager to the TabLayout and styles the tab strip. initView sets the title and the back handler.
 * The order of the list fixes both the page order and the tab order.
 */
package com.brimelix.xhdproject.module.wiki.view;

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
import com.brimelix.xhdproject.module.wiki.adapter.OccupationalHazardFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class OccupationalHazardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Pages in tab order, so index 0 holds type "1".
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OccupationalHazardFragment fragment1;
    private OccupationalHazardFragment fragment2;
    private OccupationalHazardFragment fragment3;
    private OccupationalHazardFragment fragment4;
    private OccupationalHazardFragment fragment5;
    private OccupationalHazardFragment fragment6;
    private OccupationalHazardFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_occupationa_hazard;
    }

    @Override
    public void initData() {
        fragment1 = OccupationalHazardFragment.newInstance("1");
        fragment2 = OccupationalHazardFragment.newInstance("2");
        fragment3 = OccupationalHazardFragment.newInstance("3");
        fragment4 = OccupationalHazardFragment.newInstance("4");
        fragment5 = OccupationalHazardFragment.newInstance("5");
        fragment6 = OccupationalHazardFragment.newInstance("6");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        fragments.add(fragment6);
        //给ViewPager 设置导航适配器
        adapter = new OccupationalHazardFragmentAdapter(getSupportFragmentManager(),fragments);
        tab_content.setAdapter(adapter);
        //将viewPager于TableLayout绑定在一起
        tab.setupWithViewPager(tab_content);

        // Scrollable mode lets the six tabs run wider than the screen instead of squeezing them to
        // fit.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);// 默认是MODE_FIXED
        // The cast relies on the tab strip being the TabLayout's first child and a LinearLayout;
        // the settings below then draw a divider between neighbouring tabs only, inset by 30 px at
        // top and bottom.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(30);

        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical_white));

        // Keeps up to two pages on each side of the current one alive; pages further away lose
        // their views, which are built again when the user returns.
        tab_content.setOffscreenPageLimit(2);


    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("职业病有害因素");
        // onClick handles only rel_left, which closes the activity.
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
