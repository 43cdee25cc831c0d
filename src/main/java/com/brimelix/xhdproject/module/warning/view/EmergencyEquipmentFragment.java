/*
 * Shows one paged, pull-to-refresh list of emergency equipment for the stored user's organisation,
 * filtered by the type string passed to newInstance. initView wires the adapter and the pull
 * handler, and initData restores type from the arguments, creates the service and schedules
 * autoRefresh. Pulling down clears the rows and reloads page 1, while pulling up raises
 * currentPage while it is below maxPage. The response observer appends rows, recomputes maxPage,
 * or steps the page back on failure. disposables holds running requests until onDestroyView clears
 * them.
 */
package com.brimelix.xhdproject.module.warning.view;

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
import com.brimelix.xhdproject.module.company.adapter.EmergencyEquipmentAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestEmergencyEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEmergencyEquipmentModel;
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

public class EmergencyEquipmentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private RequestService server;
    /**
     * Holds request Disposables and is cleared in onDestroyView, because the callbacks update ptr,
     * img and the adapter that belong to the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EmergencyEquipmentAdapter emergencyEquipmentAdapter;
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Starts at 1, so load-more is refused until a non-empty reply sets it from the total.
     */
    private int maxPage = 1;
    /**
     * Sent as type1 with every request, so each tab's fragment lists only its own category.
     */
    private String type;

    public static EmergencyEquipmentFragment newInstance(String param1) {
        Bundle args = new Bundle();
        EmergencyEquipmentFragment fragment = new EmergencyEquipmentFragment();
        // Both stored: the field serves immediately, and the arguments Bundle survives when the
        // system recreates the fragment, from which initData reads it back.
        fragment.type = param1;
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staffcert;
    }

    @Override
    public void initData() {

        if (getArguments() != null) {
            // Overwrites type from the arguments. Without arguments the field keeps whatever
            // newInstance assigned.
            type = getArguments().getString("type");
        }
        server = RequestApi.create(RequestService.class);
        // Runs autoRefresh 100 ms later on the main thread. It calls onRefreshBegin, which makes
        // the first request, so setRefresh must have installed the handler by then.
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
        });
    }

    /**
     * Builds the page request from currentPage, pageSize, type, the fixed expire-time type "3" and
     * the stored user's org code, then runs it on the io scheduler and delivers the result on the
     * main thread. A user must be stored under "USER", since getOrgCode is called on it unchecked.
     */
    private void queryEmergencyEquipmentListByPage() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestEmergencyEquipmentModel requestEmergencyEquipmentModel = new RequestEmergencyEquipmentModel();
        requestEmergencyEquipmentModel.setPageNum(currentPage);
        requestEmergencyEquipmentModel.setPageSize(pageSize);
        requestEmergencyEquipmentModel.setType1(type);
        requestEmergencyEquipmentModel.setExpireTimeType("3");
        requestEmergencyEquipmentModel.setCompanyCode(responseUserModel.getOrgCode());

        server.queryEmergencyEquipmentListByPage(requestEmergencyEquipmentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEmergencyEquipmentModel>>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseEmergencyEquipmentModel>>> responseDataResponse) {
                        // Dialog and indicator are ended first, so they stop even on the
                        // empty-page early return.
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseEmergencyEquipmentModel> rows = responseDataResponse.getResult().getList();
                                // An empty first page hides the list, shows the img placeholder
                                // and clears every row; on later pages the loaded rows stay.
                                // maxPage is left as it was.
                                if (rows == null || rows.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        emergencyEquipmentAdapter.setNewData(new ArrayList<>());
                                    }
                                    return;
                                }
                                int total = responseDataResponse.getResult().getTotal();
                                // Ceiling of total / pageSize. For example, 31 rows give 3 + 1 = 4
                                // pages, and 30 give exactly 3.
                                maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                ptr.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                // Appends. Page 1 was emptied in onRefreshBegin, so a refresh
                                // shows only fresh rows.
                                emergencyEquipmentAdapter.addData(rows);
                            } else {
                                // A non-zero code steps back so a later pull-up retries the same
                                // page, and the rows stay as they were.
                                if (currentPage > 1) currentPage--;
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            // A null response is treated like a failed one: the page steps back
                            // and a toast is shown.
                            if (currentPage > 1) currentPage--;
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failed load-more requests are undone the same way. Page 1 never goes
                        // below 1.
                        if (currentPage > 1) currentPage--;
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
        ptr.setMode(PtrFrameLayout.Mode.BOTH);//都开启，上拉下拉
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                // Pull-up starts only when recy cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Pull-down starts only when recy is at its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //上拉加载
                if (currentPage < maxPage) {
                    currentPage++;
                    queryEmergencyEquipmentListByPage();
                } else {
                    ptr.refreshComplete();//刷新完成
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                emergencyEquipmentAdapter.setNewData(new ArrayList<>());//刷新清空列表
                // Reset before the query so that it asks for page 1.
                currentPage = 1;
                queryEmergencyEquipmentListByPage();

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops pending requests before the view and its bound fields go away.
        disposables.clear();
        super.onDestroyView();

    }

    public void setAdapter() {

        // Starts empty and is filled only by the observer in queryEmergencyEquipmentListByPage.
        emergencyEquipmentAdapter = new EmergencyEquipmentAdapter(R.layout.item_emergency_equipment, new ArrayList<>());

        emergencyEquipmentAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL));
        emergencyEquipmentAdapter.openLoadAnimation(3);
        recy.setAdapter(emergencyEquipmentAdapter);
    }

    @Override
    public void onClick(View v) {

    }
}
