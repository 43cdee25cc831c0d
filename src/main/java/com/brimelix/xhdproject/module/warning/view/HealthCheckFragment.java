/*
 * Shows health check records for the type given to newInstance in a pull-to-refresh list that
 * loads one page at a time. initView sets up the adapter, the refresh handler and an item
 * listener. initData reads the type, creates the request service and schedules an automatic
 * refresh. Pulling down resets to page 1, clears the adapter and fetches. Pulling up fetches the
 * next page while currentPage is below maxPage. Each response either appends rows and recomputes
 * maxPage from the server total, or swaps in the img placeholder when page 1 is empty; failures
 * step currentPage back so the same page is asked for again.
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
import com.brimelix.xhdproject.module.company.adapter.HealthCheckAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestHealthCheckModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseHealthCheckModel;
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

public class HealthCheckFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private HealthCheckAdapter healthCheckAdapter;
    //分页数
    private int pageSize = 10;
    //当前是第几页
    private int currentPage = 1;

    private RequestService server;

    /**
     * Highest page that load-more may fetch. It starts at 1, so no load-more request goes out
     * until a non-empty page has reported a total. currentPage is the 1-based pageNum sent with
     * each request, raised before a load-more call and lowered when that call fails.
     */
    private int maxPage = 1;
    /**
     * Filter sent as type1. initData reads it back from the arguments, so it survives the fragment
     * being recreated from its Bundle.
     */
    private String type;
    /**
     * Holds every request subscription so onDestroyView can dispose them before the bound views
     * are cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * The type is kept in the arguments and sent as type1 with every page request.
     */
    public static HealthCheckFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        HealthCheckFragment fragment = new HealthCheckFragment();
        fragment.setArguments(args);
        // The field is also set directly, so it holds the value even before initData reads the
        // arguments.
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_health_check;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // The service must exist before the posted refresh runs, because onRefreshBegin calls
        // queryHealthCheckListByPage, which uses it.
        server = RequestApi.create(RequestService.class);
        // autoRefresh starts the pull-down and calls onRefreshBegin of the handler installed by
        // setRefresh, so the first page loads without a user gesture. The 100 ms delay runs it
        // from the message queue rather than inside initData.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // setAdapter comes first because onRefreshBegin and the response handler both use
        // healthCheckAdapter.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }

    //服务器获取
    private void queryHealthCheckListByPage() {
        System.out.println("type:" + type);
        // The dialog is closed by disMiss in whichever of onNext, onError or onComplete runs.
        showDialog("加载中");
        // The company code comes from the user object stored under USER, so a user must already be
        // saved when this list loads.
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestHealthCheckModel healthCheckModel = new RequestHealthCheckModel();
        healthCheckModel.setPageNum(currentPage);
        healthCheckModel.setPageSize(pageSize);
        healthCheckModel.setExpireTimeType("3");
        healthCheckModel.setType1(type);
        healthCheckModel.setCompanyCode(user.getOrgCode());

        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the views and adapter are touched. safeSubscribe routes an exception thrown inside
        // onNext to onError.
        server.queryHealthCheckListByPage(healthCheckModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHealthCheckModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHealthCheckModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // Closes the header or footer as soon as a response arrives, before the
                        // list is changed.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseHealthCheckModel> lst = responseData.getResult().getList();
                                if (lst != null && lst.size() != 0) {
                                    int count = responseData.getResult().getTotal();
                                    // Rounds up by pageSize (10). A total of 23 gives 23 % 10 = 3,
                                    // so 23 / 10 + 1 = 3 pages; a total of 20 gives exactly 2.
                                    maxPage = count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, which is why onRefreshBegin clears the
                                    // adapter before asking for page 1 again.
                                    healthCheckAdapter.addData(lst);
                                } else {
                                    // An empty first page hides the list, shows the img placeholder
                                    // and clears the adapter; an empty later page ends paging.
                                    if (currentPage > 1) {
                                        // Setting maxPage to the page just tried makes currentPage
                                        // < maxPage false, so further pulls up send no request.
                                        maxPage = currentPage;
                                    } else {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        healthCheckAdapter.setNewData(new ArrayList<>());
                                    }
                                }
                            } else {
                                // A non-zero code leaves the shown list as it is, steps back a
                                // failed later page and shows the server message.
                                if (currentPage > 1) currentPage--;
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null response is handled like a failure: a later page is stepped
                            // back so the next pull-up asks for it again.
                            if (currentPage > 1) currentPage--;
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made in onLoadMoreBegin, so currentPage stays on
                        // the last page that loaded. Page 1 is never stepped below.
                        if (currentPage > 1) currentPage--;
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Also closes the pull view and dialog here, which covers a stream that
                        // completes without emitting.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more on the same frame.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Tests recy rather than the content view passed in, so the pull starts only when
                // the list itself is scrolled to its end; the refresh check below does the same
                // for the top.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 3, pulls at pages 1 and 2 fetch pages 2 and 3. At page 3 the footer
                // is just closed and no request is sent.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryHealthCheckListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first and resetting to page 1 keeps addData from appending page 1 after
                // stale rows.
                healthCheckAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryHealthCheckListByPage();
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests so no callback reaches recy, ptr or img after they are
        // unbound. clear leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    //适配器
    public void setAdapter() {
        // Starts empty; rows arrive only through addData and setNewData in the response handler.
        healthCheckAdapter = new HealthCheckAdapter(R.layout.item_health_check, new ArrayList<>());
        healthCheckAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        healthCheckAdapter.openLoadAnimation(3);
        recy.setAdapter(healthCheckAdapter);

    }
}
