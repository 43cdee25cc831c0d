/*
 * Shows a paged list of certified staff records for one type, with pull-down to reload from page 1
 * and pull-up to append the next page. newInstance stores the type. initData creates the request
 * service and starts a refresh shortly after, which reaches onRefreshBegin, clears the adapter and
 * calls queryStaffCertListByPage. That query builds its request from currentPage, pageSize, type
 * and the saved user's org code. Its observer appends rows, sets maxPage and rolls currentPage
 * back on failure. currentPage and maxPage are shared between the pull handler and the observer,
 * and every subscription is held in disposables until the view is destroyed.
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
import com.brimelix.xhdproject.module.company.adapter.StaffCertAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestStaffCertModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseStaffCertModel;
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

public class StaffCertFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;


    //参数
    private StaffCertAdapter staffCertAdapter;
    /**
     * Ten rows per request, and also the divisor in the maxPage calculation.
     */
    private int pageSize = 10;//每页多少条
    private int currentPage = 1;//当前页数
    /**
     * Starts at 1, so no pull-up loads more until a first non-empty response sets it from the
     * total.
     */
    private int maxPage = 1;//总页码
    private RequestService server;
    /**
     * Collects every request subscription so onDestroyView can cancel all in-flight ones at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 查询时传入的 type1
     */
    private String type;

    public StaffCertFragment() {

    }

    /**
     * Use this rather than the empty constructor; otherwise initData finds no arguments and type
     * stays null.
     */
    public static StaffCertFragment newInstance(String type) {
        Bundle args = new Bundle();
        StaffCertFragment fragment = new StaffCertFragment();
        // The type is kept in the arguments so it survives recreation, and sent as type1 with every page request.
        args.putString("type", type);
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }


    @Override
    public void initData() {


        server = RequestApi.create(RequestService.class);
        if (getArguments() != null) {
            // Re-read from the arguments because the field set in newInstance is lost when the
            // system recreates the fragment through the empty constructor.
            type = getArguments().getString("type");
        }

        //延迟触发首次刷新
        ptr.postDelayed(new Runnable() {
            // run executes on the UI thread at least 100 ms after initData, and autoRefresh goes
            // through onRefreshBegin just like a user pull.
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {

        setAdapter();

        setRefresh();//下拉刷新

        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取持证上岗人员
     */
    private void queryStaffCertListByPage() {
        // The dialog opened here is closed in onNext, onError or onComplete.
        showDialog("加载中");
        ResponseUserModel user = (ResponseUserModel) SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestStaffCertModel requestStaffCertModel = new RequestStaffCertModel();
        requestStaffCertModel.setPageNum(currentPage);
        requestStaffCertModel.setPageSize(pageSize);
        requestStaffCertModel.setType1(type);
        // A fixed value sent with every request; the company code comes from the user object saved
        // under the USER key.
        requestStaffCertModel.setExpireTimeType("3");
        requestStaffCertModel.setCompanyCode(user.getOrgCode());

        server.queryStaffCertListByPage(requestStaffCertModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseStaffCertModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView dispose the request before the
                        // callbacks touch ptr, img or the adapter.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseStaffCertModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        // Ends the header or footer animation whatever the response holds.
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseStaffCertModel> result = responseDataResponse.getResult().getList();
                                // A null or empty list on page 1 hides the list, shows img and
                                // clears the adapter. On later pages the loaded rows stay.
                                if (result == null || result.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        staffCertAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = responseDataResponse.getResult().getTotal();
                                    // maxPage is the ceiling of total / pageSize. A total of 23
                                    // gives 23 % 10 = 3, so 2 + 1 = 3 pages; a total of 20 gives
                                    // exactly 2.
                                    maxPage = total % pageSize == 0 ? (total / pageSize) : (total / pageSize) + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so a reload shows fresh rows only because
                                    // onRefreshBegin empties the adapter first.
                                    staffCertAdapter.addData(result);
                                }
                            } else {
                                // Undoes the increment from onLoadMoreBegin so the next pull-up
                                // asks for the same page again; page 1 is never lowered.
                                if (currentPage > 1) currentPage--;
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            if (currentPage > 1) currentPage--;
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        // Same rollback as in onNext: a failure on page 3 leaves currentPage at 2.
                        if (currentPage > 1) currentPage--;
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
        // BOTH enables both pull-down refresh and pull-up load more. Ignoring horizontal moves
        // keeps sideways drags from starting a pull.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);// 设置是否支持下拉刷新和上拉加载
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);// 时间 标签

        ptr.setPtrHandler(new PtrDefaultHandler2() {
            // Both checks test recy itself, so a pull starts only when the list is scrolled to its
            // bottom or top edge.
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
                // With maxPage 3, successive pulls raise currentPage to 2 and then 3. At 3 the
                // pull is simply ended with refreshComplete, otherwise the footer would stay in
                // its loading state.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryStaffCertListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Clearing before the reset keeps page 1 from being appended to older rows, since
                // the observer only appends.
                staffCertAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryStaffCertListByPage();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staffcert;
    }

    @Override
    public void onDestroyView() {
        // clear disposes all held requests but leaves the container usable, so a recreated view
        // can add new ones.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter() {
        staffCertAdapter = new StaffCertAdapter(R.layout.item_staffcert, new ArrayList<>());
        staffCertAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        staffCertAdapter.openLoadAnimation(3);
        recy.setAdapter(staffCertAdapter);
    }


}
