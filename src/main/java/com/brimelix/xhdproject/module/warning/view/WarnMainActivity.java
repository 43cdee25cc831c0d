/*
 * Shows the warning summary list. One request fetches all entries, each entry's code is mapped to
 * the activity that shows its details, and tapping a row opens that activity. initData sets the
 * title, creates the request service and starts a refresh after 100 ms. onRefreshBegin then clears
 * the adapter and runs queryPlatformNoticeListByPage, whose observer fills the adapter. Pull
 * gestures are switched off with Mode.NONE, and the latest subscription is kept in disposable so
 * onDestroy can cancel it.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.warning.adapter.WarnMainAdapter;
import com.brimelix.xhdproject.module.warning.model.response.ResponseWarnMainModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WarnMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;

    private WarnMainAdapter warnMainAdapter;
    /**
     * 9999 rows per page, but the request sends no page size or number, so the whole list arrives
     * in one response.
     */
    private int pageSize = 9999;//每页多少条
    private int currentPage = 1;//当前页数
    /**
     * Never updated in this class, so the currentPage < maxPage test in onLoadMoreBegin stays
     * false and no second page is requested.
     */
    private int maxPage = 1;//总页码
    private RequestService server;
    /**
     * Holds only the latest subscription; each query overwrites it in onSubscribe.
     */
    private Disposable disposable;
    List<Class> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the observer from touching ptr, img or the adapter after the activity is
        // torn down.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

        server = RequestApi.create(RequestService.class);

        tv_title.setText("预警提醒");

        //延迟触发首次刷新
        ptr.postDelayed(new Runnable() {
            // run executes on the UI thread at least 100 ms after initData. onRefreshBegin is the
            // only path in this class that calls the query.
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    private void addData() {
        list = new ArrayList<>();
        list.add(SpecialEquipmentActivity.class);
        list.add(AntiLightningStaticActivity.class);
        list.add(EmergencyEquipmentActivity.class);
        list.add(EvaluationRecordActivity.class);
        list.add(LicenseActivity.class);
        list.add(StaffCertActivity.class);
        list.add(EmergencyPlanActivity.class);
        list.add(HygieneCheckActivity.class);
        list.add(HealthCheckActivity.class);
    }

    @Override
    public void initView() {

        setAdapter();

        setRefresh();//下拉刷新

        setListener();
    }

    public void setRefresh() {
        // NONE turns off both pull-down and pull-up gestures; the handler below still decides what
        // a refresh does.
        ptr.setMode(PtrFrameLayout.Mode.NONE);// 设置是否支持下拉刷新和上拉加载
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);// 时间 标签

        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // 如果上拉加载使用该默认的
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 如果是下拉刷新使用该默认的
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (currentPage < maxPage) {
                    currentPage++;
                    queryPlatformNoticeListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Emptying first matters because the observer appends with addData.
                warnMainAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryPlatformNoticeListByPage();
            }
        });
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data. getaClass returns whatever the
                // code mapping in the observer set for that entry.
                Class aClass = warnMainAdapter.getData().get(i).getaClass();
                startActivity(aClass);

            }
        });

        // rel_left is routed to onClick, which closes the activity.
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

    /**
     * android 读取word文档
     */
    public static Intent getWordFileIntent(String filePath) {
        // Builds a VIEW intent for an app that opens Word documents at a local path, using a file
        // Uri. NEW_TASK lets it be started from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    /**
     * 查询预警列表
     */
    private void queryPlatformNoticeListByPage() {
        showDialog("加载中");
        ResponseUserModel user = (ResponseUserModel) SharePreferenceUtils.getObject("USER", ResponseUserModel.class);


        // Passes null as the request and gets the whole list back; no page number is involved.
        server.querWarnBarList(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseWarnMainModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseWarnMainModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        // Ends the refresh animation for any response.
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseWarnMainModel> result = responseDataResponse.getResult();
                                // A null or empty list hides the list and shows img; there is no
                                // page check here, because only page 1 is ever loaded.
                                if (result == null || result.size() == 0) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    warnMainAdapter.setNewData(new ArrayList<>());
                                } else {
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);


                                    // Each known code string selects one activity class. The
                                    // checks are separate ifs, but the strings all differ, so at
                                    // most one matches; an entry with any other code gets no
                                    // setaClass call.
                                    for (int i = 0; i < result.size(); i++) {
                                        ResponseWarnMainModel responseWarnMainModel = result.get(i);
                                        String code = responseWarnMainModel.getCode();
                                        if ("companySpecialEquipment".equals(code)) {
                                            responseWarnMainModel.setaClass(SpecialEquipmentActivity.class);
                                        }
                                        if ("companyAntiLightningStatic".equals(code)) {
                                            responseWarnMainModel.setaClass(AntiLightningStaticActivity.class);
                                        }
                                        if ("companyEmergencyEquipment".equals(code)) {
                                            responseWarnMainModel.setaClass(EmergencyEquipmentActivity.class);
                                        }
                                        if ("companyEvaluationRecord".equals(code)) {
                                            responseWarnMainModel.setaClass(EvaluationRecordActivity.class);
                                        }
                                        if ("companyLicense".equals(code)) {
                                            responseWarnMainModel.setaClass(LicenseActivity.class);
                                        }
                                        if ("companyStaffCert".equals(code)) {
                                            responseWarnMainModel.setaClass(StaffCertActivity.class);
                                        }
                                        if ("companyEmergencyPlan".equals(code)) {
                                            responseWarnMainModel.setaClass(EmergencyPlanActivity.class);
                                        }
                                        if ("companyHygieneCheck".equals(code)) {
                                            responseWarnMainModel.setaClass(HygieneCheckActivity.class);
                                        }
                                        if ("companyHealthCheck".equals(code)) {
                                            responseWarnMainModel.setaClass(HealthCheckActivity.class);
                                        }
                                    }
                                    // Entries are appended with their classes already set, so a
                                    // tap right after loading finds its target.
                                    warnMainAdapter.addData(result);

                                }
                            } else {
                                // A nonzero code shows the server's message, and the list keeps
                                // what it had, which after a refresh is nothing.
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        // There is no page rollback here, since currentPage never leaves 1.
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setAdapter() {
        // Starts with an empty list; rows arrive through addData in the observer.
        warnMainAdapter = new WarnMainAdapter(R.layout.item_warn_main, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        warnMainAdapter.openLoadAnimation(3);
        recy.setAdapter(warnMainAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_main;
    }
}
