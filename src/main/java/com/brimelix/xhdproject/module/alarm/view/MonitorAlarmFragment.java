/*
 * Shows a paged list of monitoring items for one monitor type inside a tab, with pull-down refresh
 * and pull-up load-more. A refresh clears the adapter, resets currentPage to 1 and calls
 * equipment(). A load-more raises currentPage only while it is below maxPage, and each non-empty
 * response appends its rows and recomputes maxPage from the server total. A rejected or failed
 * request steps currentPage back so the same page is asked for next time, and all requests are
 * tracked in one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.brimelix.xhdproject.module.alarm.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.alarm.adapter.MonitorAlarmAdapter;
import com.brimelix.xhdproject.module.alarm.model.request.RequestMonitorAlarmModel;
import com.brimelix.xhdproject.module.alarm.model.response.ResponseMonitorAlarmItemModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 监测点Fragment
 */
public class MonitorAlarmFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The three view fields are filled by MonitorAlarmFragment_ViewBinding and nulled again on
     * unbind, so they must not be used after the view is gone.
     */
    @BindView(R.id.recy)
    RecyclerView recy;

    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private String type;
    private MonitorAlarmAdapter monitorAlarmAdapter;
    /**
     * Rows per request, and also the divisor for maxPage, so changing it changes how many
     * load-more pulls reach the end.
     */
    private int pageSize = 5;
    /**
     * 1-based page to request next: refresh resets it to 1, load-more raises it, and failures
     * lower it again but never below 1.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so load-more makes no request until a first non-empty page has arrived with a
     * total.
     */
    private int maxPage = 1;
    private RequestService server;
    /**
     * Collects every request's Disposable so onDestroyView can cancel any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * type is kept in the arguments and restored into the instance field; every request of this fragment uses it.
     */
    public static MonitorAlarmFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MonitorAlarmFragment fragment = new MonitorAlarmFragment();
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        server = RequestApi.create(RequestService.class);

        // Deferred by 100 ms and run through autoRefresh so the first load takes the same
        // onRefreshBegin path as a user pull, which needs the handler from setRefresh and the
        // server created above.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ResponseMonitorAlarmItemModel datasBean = monitorAlarmAdapter.getData().get(position);
                view.getId();
            }
        });
    }

    private void equipment() {
        // The dialog is dismissed in onNext, onError and onComplete, so every way the request ends
        // closes it.
        showDialog("加载中");
        ResponseUserModel model = SharePreferenceUtils.getObject(
                "USER"
                , ResponseUserModel.class);
        RequestMonitorAlarmModel requestMonitorAlarmModel = new RequestMonitorAlarmModel();
        requestMonitorAlarmModel.setPageNum(currentPage);
        requestMonitorAlarmModel.setPageSize(pageSize);
        requestMonitorAlarmModel.setMonitorType(type);

        server.equipment(requestMonitorAlarmModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseMonitorAlarmItemModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseMonitorAlarmItemModel>>> listResponseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(listResponseData);
                        // Ends the pull indicator whether the response is accepted or rejected.
                        ptr.refreshComplete();
                        if (listResponseData != null) {
                            if (listResponseData.getCode() == 0) {
                                List<ResponseMonitorAlarmItemModel> list = listResponseData.getResult().getList();
                                int requestCount = list == null ? 0 : list.size();
                                // An empty first page clears the list and shows img instead; an
                                // empty later page keeps the rows already loaded.
                                if (requestCount != 0) {
                                    int total = listResponseData.getResult().getTotal();
                                    // Ceiling division: a total of 12 with pageSize 5 gives 12 % 5
                                    // = 2, so 12 / 5 + 1 = 3 pages, while a total of 10 gives
                                    // exactly 2.
                                    maxPage = total % pageSize == 0
                                            ? total / pageSize
                                            : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends rather than replaces, so page 1 relies on
                                    // onRefreshBegin having emptied the adapter first.
                                    monitorAlarmAdapter.addData(list);
                                } else if (currentPage == 1) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    monitorAlarmAdapter.setNewData(new ArrayList<>());
                                }
                            } else {
                                // Load-more raised currentPage before the call, so stepping back
                                // on a rejected response makes the next pull ask for the same
                                // page; page 1 stays 1.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(listResponseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        // Same rollback for network errors: a failed request for page 3 leaves
                        // currentPage at 2, so the next load-more retries page 3.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(RequestApi.detailError(e));

                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more on the same layout, and horizontal
        // drags start neither gesture.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Tests recy rather than the passed content view, so the pull depends on whether
                // the list itself can scroll further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Past the last page the indicator is closed at once and no request is made.
                if (currentPage < maxPage) {
                    currentPage++;
                    equipment();
                } else {
                    ptr.refreshComplete();
                }
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before the request keeps rows from an earlier fetch from mixing with
                // the new page 1.
                monitorAlarmAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                equipment();
            }


        });
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so their callbacks don't reach ptr or img after the bound views
        // are cleared.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter() {
        // Starts empty; rows arrive only through addData and setNewData in equipment and
        // onRefreshBegin.
        monitorAlarmAdapter = new MonitorAlarmAdapter(R.layout.item_monitor_alarm, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        monitorAlarmAdapter.openLoadAnimation(3);
        recy.setAdapter(monitorAlarmAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor_alarm;
    }

    @Override
    public void onClick(View v) {
    }
}
