/*
 * Shows two StaffCertFragment pages, created with the arguments "1" and "2", in a
 * NoScrollViewPager linked to a fixed-mode TabLayout. initData builds the pages and tabs and draws
 * vertical dividers between the tabs. initView sets the title and the back button.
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
import com.brimelix.xhdproject.module.warning.adapter.StaffCertFragmentAdapter;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class StaffCertActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private List<Fragment> fragments=new ArrayList<>();
    private StaffCertFragmentAdapter adapter;
    private StaffCertFragment fragment1;
    private StaffCertFragment fragment2;

    @Override
    public void initData() {
        // The order in fragments sets the page order: "1" first, then "2".
        fragment1= StaffCertFragment.newInstance("1");
        fragment2= StaffCertFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter=new StaffCertFragmentAdapter(getSupportFragmentManager(),fragments);
        tab_content.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it must follow
        // setAdapter.
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);

        // Child 0 of the TabLayout is the strip holding the tab views; the cast relies on it being
        // a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        //标签之间显示竖向分割线
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Insets each divider by 30 pixels at both ends.
        linearLayout.setDividerPadding(30);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // A limit of 2 keeps both pages' views alive, so switching tabs does not rebuild either
        // fragment's view.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("持证上岗");
        rel_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // rel_left is the only view registered with this listener, so back is the single case.
        switch (v.getId()){
            //退出按钮
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staffcert;
    }
}
