/*
 * Opens the online monitoring screen: it fetches an alarm summary for the user's organization,
 * then builds one MonitorAlarmFragment tab for each category the summary flags as enabled. The
 * tabs are wired to the pager through TabLayout, with dividers drawn between them. The single
 * subscription is kept in disposable and cancelled in onDestroy.
 */
package com.brimelix.xhdproject.module.alarm.view;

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
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.alarm.adapter.MonitorAlarmFragmentAdapter;
import com.brimelix.xhdproject.module.alarm.model.response.ResponseMonitorAlarmModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.widget.NoScrollViewPager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MonitoringAlarmActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tab_content)
    NoScrollViewPager tab_content;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * fragments and the title list in setData are filled in the same order, so tab index i shows
     * fragments[i] under title[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MonitorAlarmFragmentAdapter adapter;
    private MonitorAlarmFragment fragment0, fragment1, fragment2, fragment3;
    private RequestService server;
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_alarm;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // server must exist before loadData, which uses it immediately.
        loadData();
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("在线监测");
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

    private void loadData() {
        showDialog("加载中");
        ResponseUserModel model = SharePreferenceUtils.getObject(
                "USER"
                , ResponseUserModel.class);
        // The org code comes from the user object saved under "USER", and the tabs are built only
        // from this response, so the pager stays empty until it arrives.
        server.countAlarm(model.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseMonitorAlarmModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseData<ResponseMonitorAlarmModel> listResponseData) {
                        disMiss();

                        if (listResponseData != null) {
                            // Only code 0 builds tabs; any other code shows the server message and
                            // leaves the screen with no tabs.
                            if (listResponseData.getCode() == 0) {
                                ResponseMonitorAlarmModel result = listResponseData.getResult();
                                setData(result);
                            } else {
                                showTextToast(listResponseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));

                    }

                    @Override
                    public void onComplete() {
                        disMiss();

                    }
                });
    }

    private void setData(ResponseMonitorAlarmModel model) {
        List<String> title = new ArrayList<>();
        // Categories are checked in the fixed order workplace, storage, technology, dust, passing
        // type "0" to "3" to each fragment; if all four flags are false, the pager gets an empty
        // adapter.
        if (model.isWorkplace()) {
            fragment0 = MonitorAlarmFragment.newInstance("0");
            title.add("作业场所监测");
            fragments.add(fragment0);

        }
        if (model.isStorage()) {
            fragment1 = MonitorAlarmFragment.newInstance("1");
            title.add("存储监测");
            fragments.add(fragment1);

        }
        if (model.isTechnology()) {
            fragment2 = MonitorAlarmFragment.newInstance("2");
            title.add("工艺监测");
            fragments.add(fragment2);

        }
        if (model.isDust()) {
            fragment3 = MonitorAlarmFragment.newInstance("3");
            title.add("涉爆粉尘监测");
            fragments.add(fragment3);

        }
        // fragments is never cleared, so each setData call adds its tabs after any existing ones;
        // loadData calls it once per successful response.
        adapter = new MonitorAlarmFragmentAdapter(
                getSupportFragmentManager(),
                fragments,
                title);
        tab_content.setAdapter(adapter);
        tab.setupWithViewPager(tab_content);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views; dividers go between tabs only and are inset 40 px at each end.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                R.drawable.layout_divider_vertical));
        // Keeps up to two pages on each side of the current one alive, so with four tabs at most
        // one is destroyed while off screen.
        tab_content.setOffscreenPageLimit(2);
    }

    @Override
    protected void onDestroy() {
        // Cancels the summary request so its callbacks can't build tabs or show toasts on a
        // finished activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
