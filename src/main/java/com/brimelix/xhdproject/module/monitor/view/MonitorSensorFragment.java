/*
 * Shows a paged, pull-to-refresh list of monitored sensors, filtered by the type given at
 * creation. A pull-down refresh clears the list and resets to page 1. It then fetches the
 * organisation structure tree for the stored user, gives that tree to the adapter, and only then
 * requests the first sensor page. Pulling up requests the next page while currentPage is below
 * maxPage. A row's left child view fetches line data and opens ChartActivity with it, and its
 * right child view opens SensorDataActivity with the sensor id. Every subscription is collected in
 * one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.monitor.adapter.MonitorSensorAdapter;
import com.brimelix.xhdproject.module.monitor.model.request.RequestMonitorSensorModel;
import com.brimelix.xhdproject.module.monitor.model.response.LineModel;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseMonitorSensorModel;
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
 * The RecyclerView, PtrClassicFrameLayout and ImageView fields are filled by
 * MonitorSensorFragment_ViewBinding, so they are null until binding has run and again after
 * unbind.
 */
public class MonitorSensorFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;

    private MonitorSensorAdapter monitorSensorAdapter;
    /**
     * Number of rows asked for per request, and also the divisor used to turn the server's total
     * into maxPage.
     */
    private int pageSize = 10;
    /**
     * One-based page number sent with every list request; onLoadMoreBegin raises it before
     * loading, and a failed load lowers it back.
     */
    private int currentPage = 1;
    /**
     * Recomputed from the total on each non-empty page; starting at 1 means a pull-up before the
     * first page has loaded only closes the footer.
     */
    private int maxPage = 1;
    private RequestService server;
    private String type;
    /**
     * Holds the subscriptions of all three request methods so one clear in onDestroyView stops
     * every callback still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * type is stored in the arguments and sent as the monitor type of every list request.
     */
    public static MonitorSensorFragment newInstance(String type) {
        Bundle mBundle = new Bundle();
        MonitorSensorFragment fragment = new MonitorSensorFragment();
        // The field is set directly and also stored in the arguments, because a fragment the
        // system recreates gets only its arguments back, not field values.
        fragment.type = type;
        mBundle.putString("type", type);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Every request method uses server, so none of them may run before initData has created
        // it.
        server = RequestApi.create(RequestService.class);
        Bundle args = getArguments();
        if (args != null) {
            // The second argument keeps the current field value when the bundle has no "type" key.
            type = args.getString("type", type);
        }
        // autoRefresh runs onRefreshBegin of the handler set in setRefresh, so the first load
        // takes the same tree-then-page path as a manual pull; it is posted with a 100 ms delay
        // rather than called at once.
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
        // Only child clicks are handled; position indexes the adapter's data directly, so it must
        // still be valid when the click arrives.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ResponseMonitorSensorModel responseMonitorSensorModel = monitorSensorAdapter.getData().get(position);
                Bundle mBundle = new Bundle();
                switch (view.getId()) {
                    // Fetches chart data for this row's sensor; the chart screen opens only once
                    // that data has arrived.
                    case R.id.tv_left:
                        loadData(responseMonitorSensorModel.getSensor().getId());
                        break;
                    case R.id.tv_right:
                        Bundle bundle = new Bundle();
                        // SensorDataActivity reads this "id" extra in its initData and has no
                        // other source for the sensor id.
                        bundle.putString("id", responseMonitorSensorModel.getSensor().getId());
                        startActivity(SensorDataActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Shows a loading dialog and requests line data for one sensor id. On code 0 the LineModel is
     * passed as the serializable "model" extra to ChartActivity. Any other code shows the server's
     * message, and a null response shows a generic failure toast. disMiss is called from onNext,
     * onError and onComplete alike, so the dialog is closed on every ending.
     */
    private void loadData(String id) {
        showDialog("加载中");
        server.getLineData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<LineModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<LineModel> responseDataResponse) {
                        disMiss();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                LineModel threePropertyDataModel = responseDataResponse.getResult();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("model", threePropertyDataModel);
                                startActivity(com.brimelix.xhdproject.module.monitor.view.ChartActivity.class, bundle);
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();

                    }
                });
    }

    /**
     * First step of a refresh. It reads the stored "USER" object, requests the structure tree for
     * its org code with the fixed argument 2, hands the result to the adapter and then chains
     * queryMonitorSensorListByPage. If no user is stored under that key, the getOrgCode call needs
     * a non-null result to succeed.
     */
    private void structureTree() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.structureTree(responseUserModel.getOrgCode(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseStructureTreeModel>>>() {
                    // Set once the page query has been started, so onComplete knows that this
                    // later request now owns the refresh indicator and the dialog and must not end
                    // them early.
                    private boolean pageRequested;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseStructureTreeModel>> responseDataResponse) {
                        disMiss();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseStructureTreeModel> responseStructureTreeModels = responseDataResponse.getResult();
                                monitorSensorAdapter.setResult(responseStructureTreeModels);
                                // The flag is set before the chained call, because onComplete of
                                // this observer runs after onNext returns.
                                pageRequested = true;
                                queryMonitorSensorListByPage();
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            // On a null response the refresh is ended here; on a non-zero code it
                            // is left to onComplete, where pageRequested is still false.
                            ptr.refreshComplete();
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        if (!pageRequested) {
                            ptr.refreshComplete();
                            disMiss();
                        }

                    }
                });
    }

    /**
     * Requests page currentPage of pageSize sensors filtered by type. It appends the rows to the
     * adapter, or switches to the empty image when the page has no rows.
     */
    private void queryMonitorSensorListByPage() {
        System.out.println("type:" + type);
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestMonitorSensorModel requestMonitorSensorModel = new RequestMonitorSensorModel();
        requestMonitorSensorModel.setPageNum(currentPage);
        requestMonitorSensorModel.setPageSize(pageSize);
        requestMonitorSensorModel.setMonitorType(type);
        server.queryMonitorSensorListByPage(requestMonitorSensorModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseMonitorSensorModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseMonitorSensorModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        // Called before the result is checked, so the header or footer closes
                        // whatever the outcome.
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseMonitorSensorModel> points = responseDataResponse.getResult().getList();
                                if (points != null && points.size() != 0) {
                                    int total = responseDataResponse.getResult().getTotal();
                                    // Ceiling division: for a total of 23 and pageSize 10, 23 % 10
                                    // is 3, so maxPage is 23 / 10 + 1 = 3; for a total of 20 it is
                                    // exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so page 2 goes under page 1; a refresh
                                    // empties the adapter first, so each refresh starts again from
                                    // page 1.
                                    monitorSensorAdapter.addData(points);
                                } else {
                                    // An empty result hides the list and shows the image, and it
                                    // empties the adapter even when this was a later page with
                                    // earlier rows already shown.
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    monitorSensorAdapter.setNewData(new ArrayList<ResponseMonitorSensorModel>());
                                }
                            } else {
                                // Undoes the increment from onLoadMoreBegin so the next pull-up
                                // asks for the same page again; page 1 is never lowered.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();

                    }
                });
    }

    public void setRefresh() {
        // BOTH turns on both pull-down (onRefreshBegin) and pull-up (onLoadMoreBegin).
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The scroll check uses recy, not the content view the library passes, so it
                // depends on whether the RecyclerView itself can still scroll.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (currentPage < maxPage) {
                    currentPage++;
                    queryMonitorSensorListByPage();
                } else {
                    // At or past the last page nothing is requested, and the footer is closed
                    // right away so it does not stay open.
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is emptied and the page reset before any request, because
                // queryMonitorSensorListByPage only appends.
                monitorSensorAdapter.setNewData(new ArrayList<ResponseMonitorSensorModel>());
                currentPage = 1;
                // the structure tree is loaded first, then the sensor list
                structureTree();
            }
        });

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor_sensor;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending requests so their callbacks do not touch views after they are
        // unbound, and it leaves the container usable if a new view is created later.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter() {
        // The adapter starts with an empty list; its rows arrive only through addData and
        // setNewData calls made by the request callbacks.
        monitorSensorAdapter = new MonitorSensorAdapter(R.layout.item_monitor_sensor, new ArrayList<ResponseMonitorSensorModel>()
        );
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        monitorSensorAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(monitorSensorAdapter);

    }

    @Override
    public void onClick(View v) {

    }
}
