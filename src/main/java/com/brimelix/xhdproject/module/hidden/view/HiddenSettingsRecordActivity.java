/*
 * Shows a paged, pull-to-refresh list of check records for the logged-in user's company, with a
 * placeholder image when the first page is empty. Each refresh clears the list, resets to page 1
 * and first loads check types with queryCheckType; only on success does that hand the types to the
 * adapter and call queryListByPage. Pulling up asks for the next page while currentPage is below
 * maxPage, and the page result appends to the adapter. Both requests share the disposables
 * container, the page counters and the dialog, and are cleared in onDestroy. Child-view taps on a
 * row and the header buttons open other screens with Bundle extras.
 */
package com.brimelix.xhdproject.module.hidden.view;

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
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenSettingRecordAdapter;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRecordModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenSettingModel;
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
 * The screen is re-queried from page 1 on every onResume, so data changed on the screens it opens
 * shows up on return.
 */
public class HiddenSettingsRecordActivity extends BaseActivity implements View.OnClickListener {
    private HiddenSettingRecordAdapter hiddenSettingRecordAdapter;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Built in initData; both query methods call it, so it has to exist before the first refresh
     * fires.
     */
    private RequestService server;
    /**
     * Collects the subscription of each request so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Check types from the last successful queryCheckType; the adapter receives the same list
     * through setResult.
     */
    List<ResponseCheckTypeModel> result;
    /**
     * Sent as the page size and used to turn the server's total into maxPage.
     */
    private int pageSize = 10;
    /**
     * 1-based; load-more raises it before the request and the failure paths lower it again.
     */
    private int currentPage = 1;    //当前页
    /**
     * Stays 1 until a non-empty page reports a total, so load-more does nothing before that.
     */
    private int maxPage = 1;        //总页数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops any pending response from reaching views that are being
        // torn down.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("隐患排查记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the ptr view, so autoRefresh runs on the main thread 100 ms after each resume;
        // that triggers onRefreshBegin and a reload from page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter is created first because the refresh handler and the click listener both
        // read hiddenSettingRecordAdapter when they fire.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        // Only taps on child views are handled; a plain row tap does nothing.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemChildClick(adapter, view, i);
                // i is the adapter position, so the row is taken from the adapter's current data
                // before branching on which child was tapped.
                ResponseHiddenSettingModel item = hiddenSettingRecordAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.tv_fc:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("model", item);
                        // The value 2 under "type" and the "from" values 5 and 6 below are read by
                        // the opened screens to pick their mode; only the record id is passed to
                        // HiddenSettingAddActivity, while the repeat screen gets the whole
                        // serialized row.
                        bundle.putInt("type", 2);
                        startActivity(HiddenSettingsRepeatActivity.class, bundle);
                        break;
                    case R.id.tv_xq:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("from", 5);
                        bundle1.putString("id", item.getId());
                        startActivity(HiddenSettingAddActivity.class, bundle1);
                        break;
                    case R.id.tv_yjs:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("from", 6);
                        bundle2.putString("id", item.getId());
                        startActivity(HiddenSettingAddActivity.class, bundle2);
                        break;
                }
            }
        });
    }




    /**
     * Step one of a refresh; the list itself is requested only after this succeeds.
     */
    private void queryCheckType() {
        showDialog("加载中");
        ResponseUserModel userLogin = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestCheckTypeModel requestCheckTypeModel = new RequestCheckTypeModel();
        server.queryCheckType(requestCheckTypeModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    // Set once queryListByPage has started, so this observer's onComplete leaves
                    // the dialog and indicator to the page request, which opened its own dialog.
                    private boolean pageRequested;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // refreshComplete and disMiss run on every outcome (next, error, and
                        // complete unless page 1 was started), so the pull indicator and the
                        // dialog are always closed. Repeat calls on the same request are expected.
                        ptr.refreshComplete();
                        // A null body or a non-zero code ends the refresh here with a toast, and
                        // no list request is made.
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                result = responseData.getResult();
                                hiddenSettingRecordAdapter.setResult(result);
                                pageRequested = true;
                                queryListByPage();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(RequestApi.detailError(e));
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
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
     * Requests the page in currentPage; callers set currentPage first (1 on refresh, +1 on
     * load-more).
     */
    private void queryListByPage() {
        showDialog("加载中");
        ResponseUserModel userLogin = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestHiddenSettingRecordModel requestHiddenSettingRecordModel = new RequestHiddenSettingRecordModel();
        requestHiddenSettingRecordModel.setCheckStatus(true);
        requestHiddenSettingRecordModel.setPageNum(currentPage);
        requestHiddenSettingRecordModel.setPageSize(pageSize);
        requestHiddenSettingRecordModel.setSource("0");
        // The company code comes from the "USER" object stored in shared preferences.
        requestHiddenSettingRecordModel.setCompanyCode(userLogin.getOrgCode());
        server.queryListByPage(requestHiddenSettingRecordModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHiddenSettingModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHiddenSettingModel>>> listDataResponseData) {
                        disMiss();
                        System.out.println(" queryGovernFinishedListByPage responseDataResponse");
                        System.out.println(listDataResponseData);
                        ptr.refreshComplete();
                        if (listDataResponseData != null) {
                            if (listDataResponseData.getCode() == 0) {
                                // Example: with pageSize 10, page 2 of 23 records returns 10 rows
                                // that are appended after the first 10.
                                List<ResponseHiddenSettingModel> list = listDataResponseData.getResult().getList();
                                // An empty first page hides the list, shows the img placeholder
                                // and clears the adapter.
                                if (list == null || list.size() == 0) {
                                    // An empty later page changes nothing, so rows already shown
                                    // stay.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        hiddenSettingRecordAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = listDataResponseData.getResult().getTotal();
                                    // Ceiling division: total 23 gives 23 % 10 = 3, so 2 + 1 = 3
                                    // pages; total 20 gives exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : (total / pageSize) + 1;
                                    // Reverses the placeholder state an earlier empty first page
                                    // may have set.
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, which is why onRefreshBegin empties the
                                    // adapter before page 1 is reloaded.
                                    hiddenSettingRecordAdapter.addData(list);
                                }
                            } else {
                                // Undoes the load-more increment so the next pull-up asks for the
                                // same page again; page 1 is never lowered.
                                if (currentPage > 1) currentPage--;
                                showTextToast(listDataResponseData.getMsg());
                            }
                        } else {
                            if (currentPage > 1) currentPage--;
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as for an error code, so a failed page can be retried.
                        if (currentPage > 1) currentPage--;
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Closing again is harmless after onNext already did it, and covers a
                        // stream that completes without an item.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setRefresh() {
        //下拉刷新(可下可上)
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        //横向移动禁用
        ptr.disableWhenHorizontalMove(true);
        //与对象关联，显示最后更新时间
        ptr.setLastUpdateTimeRelateObject(this);
        //设置下拉刷新的handler
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks recy rather than the passed content view, so pull-up is allowed only when
                // the list is scrolled to its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with maxPage 3, pulls on pages 1 and 2 load pages 2 and 3; a pull on
                // page 3 only stops the indicator.
                if (currentPage < maxPage) {
                    ++currentPage;
                    queryListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing the data and resetting the page must happen before the reload because
                // list results are appended.
                hiddenSettingRecordAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryCheckType();
            }
        });
    }

    public void setAdapter() {
        // Starts empty; rows arrive only through addData and setNewData in the query callbacks.
        hiddenSettingRecordAdapter = new HiddenSettingRecordAdapter(R.layout.item_hidden_setting_record, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // 1渐显  2缩放 3 从下到上 4从左到右
        hiddenSettingRecordAdapter.openLoadAnimation(3);
        recy.setAdapter(hiddenSettingRecordAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                // Back button closes the screen.
                finish();
                break;
            case R.id.tv_add:
                Bundle bundle = new Bundle();
                // Opens the add screen in the mode it reads as "from" 1, without a record id.
                bundle.putInt("from", 1);
                startActivity(HiddenSettingAddActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the views bound by the _ViewBinding class.
        return R.layout.activity_hidden_setting_new;
    }

}
