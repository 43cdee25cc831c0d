/*
 * Shows a paged, pull-to-refresh list of special operation records for the stored user's
 * organisation, with optional filters returned by OperationFilterActivity. Every resume and every
 * accepted filter result auto-refreshes: the adapter is cleared, currentPage is reset to 1 and
 * listPageByCondition runs. Pulling up loads the next page while currentPage < maxPage. Requests
 * run on the IO scheduler and their results are appended on the main thread; a failed page request
 * steps currentPage back. Both row buttons open OperationDetailActivity with the row id.
 * Subscriptions collect in disposables, which is cleared on destroy.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.operation.adapter.OperatorAdapter;
import com.brimelix.xhdproject.module.operation.model.request.RequestOperationModel;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationModel;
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
 * 特殊作业
 */
public class OperationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.rel_right)
    RelativeLayout rel_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private OperatorAdapter operatorAdapter;
    /**
     * Sent with each request and also used as the divisor when computing maxPage.
     */
    private int pageSize = 20;
    private int currentPage = 1;
    /**
     * Starts at 1, so pull-up does nothing until a non-empty response sets it from the total.
     */
    private int maxPage = 1;
    /**
     * start_time, end_time and typeId are filters set from the filter screen's result. An empty
     * time is left off the request.
     */
    private String start_time = "";
    private String end_time = "";
    private String typeId = "";
    private RequestService server;
    /**
     * Cleared in onDestroy so pending requests stop delivering callbacks to the finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        // listPageByCondition calls through server, so it must be set before the first refresh
        // runs.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("特殊作业");
        rel_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail or filter screen, reloads from page 1
        // after a 100 ms post.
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

    /**
     * 方法说明: 设置刷新控件和加载
     **/
    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The pull checks use recy, not the passed content view, to decide whether the
                // list can still scroll.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: a total of 45 gives maxPage 3, so pulls load pages 2 and 3. Later pulls
                // only hit the else branch.
                if (currentPage < maxPage) {
                    currentPage = currentPage + 1;
                    listPageByCondition();
                } else {
                    // No request is made here, so the load-more indicator has to be ended
                    // explicitly.
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first makes page 1 replace the old rows, since onNext only appends.
                operatorAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                listPageByCondition();
            }
        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        rel_right.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Position indexes the adapter's data directly, which assumes the adapter has no
                // header rows.
                ResponseOperationModel item = operatorAdapter.getData().get(position);

                switch (view.getId()) {
                    // Both buttons do the same thing; tv_left is shown only for status 2.
                    case R.id.tv_left:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivity(OperationDetailActivity.class, bundle);

                        break;
                    case R.id.tv_right:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", item.getId());
                        startActivity(OperationDetailActivity.class, bundle1);

                        break;
                }


            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation;
    }

    private void listPageByCondition() {
        showDialog("加载中");

		// The stored USER object supplies the company code and user id for every page request.
		ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestOperationModel requestOperationModel = new RequestOperationModel();
        requestOperationModel.setPageNum(currentPage);
        requestOperationModel.setPageSize(pageSize);
		requestOperationModel.setCompanyCode(responseUserModel.getOrgCode());
		requestOperationModel.setUserId(responseUserModel.getId());
        // The pipeline type is always "0" for this screen.
        requestOperationModel.setPipelineType("0");
        if(!TextUtils.isEmpty(start_time)){
            requestOperationModel.setSupplyBeginTime(start_time);
        }
        if(!TextUtils.isEmpty(end_time)){
            requestOperationModel.setSupplyEndTime(end_time);
        }
        // typeId is sent even when it is empty, unlike the two time filters.
        requestOperationModel.setSpecialTypeId(typeId);

        // Work runs on Schedulers.io, and observeOn moves the callbacks to the main thread so they
        // can update views.
        server.listPageByCondition(requestOperationModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseOperationModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseOperationModel>>> listDataResponseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(listDataResponseData);
                        ptr.refreshComplete();
                        if (listDataResponseData!=null) {
                            if (listDataResponseData.getCode() == 0) {
                                List<ResponseOperationModel> responseOperationModelList = listDataResponseData.getResult().getList();

                                // A null or empty first page hides the whole list, shows the
                                // placeholder image and clears the adapter. An empty later page
                                // keeps the rows already loaded.
                                if (responseOperationModelList == null || responseOperationModelList.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        operatorAdapter.setNewData(new ArrayList<>());
                                    }

                                } else {
                                    int total = listDataResponseData.getResult().getTotal();
                                    // Ceiling division: total 40 gives 2 and total 41 gives 3.
                                    // maxPage changes only when a page comes back non-empty.
                                    maxPage = (total % pageSize) == 0 ? (total / pageSize) : (total / pageSize) + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);

                                    // Rows are appended, so page N lands after pages 1..N-1.
                                    operatorAdapter.addData(responseOperationModelList);
                                }


                            } else {
                                showTextToast(listDataResponseData.getMsg());
                                // Stepping back lets the next pull-up retry the same page. For
                                // example, a failed page 3 leaves currentPage at 2. Page 1 is
                                // never decremented.
                                if (currentPage > 1) currentPage--;
                            }
                        }else {
                            showTextToast("请求失败");
                            if (currentPage > 1) currentPage--;
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                        // Network or parse errors roll back the page the same way as an error
                        // code.
                        if (currentPage > 1) currentPage--;
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh and hides the dialog again after onNext, on normal
                        // completion.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setAdapter() {
        // The adapter starts empty; rows arrive only through addData and setNewData in the refresh
        // logic.
        operatorAdapter = new OperatorAdapter(R.layout.item_operation, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        operatorAdapter.openLoadAnimation(3);
        recy.setAdapter(operatorAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_left) {
            finish();

        } else if (id == R.id.rel_right) {
            Intent intent = new Intent(OperationActivity.this, OperationFilterActivity.class);
            // Request code 1 is matched in onActivityResult, which also requires result code 3.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With result code 3, the filter screen must return a non-null Intent, because data is
        // read without a check.
        if (requestCode == 1 && resultCode == 3) {
                // getStringExtra returns null for a missing extra. Null times count as empty and
                // are omitted, while a null typeId is sent as is.
                start_time=data.getStringExtra("start_time");
                end_time=data.getStringExtra("end_time");
                typeId=data.getStringExtra("typeId");
                ptr.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptr.autoRefresh();
                    }
                }, 100);
        }
    }
}
