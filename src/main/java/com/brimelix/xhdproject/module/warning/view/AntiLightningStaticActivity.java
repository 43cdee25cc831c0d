/*
 * Shows a paged, pull-to-refresh list of records from
 * RequestService.queryAntiLightningStaticListByPage, filtered by the organisation code of the user
 * stored under "USER". initView builds the adapter, the pull handler and the back button, and
 * initData creates the service and schedules autoRefresh. The pull handler drives paging: pulling
 * down clears the rows, resets currentPage to 1 and queries, and pulling up advances currentPage
 * only while it is below maxPage. The response observer appends rows and recomputes maxPage.
 * currentPage, maxPage and the adapter are shared between the handler and the observer, and
 * disposables holds running requests until onDestroy clears them.
 */
package com.brimelix.xhdproject.module.warning.view;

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
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.warning.adapter.AntiLightningStaticAdapter;
import com.brimelix.xhdproject.module.warning.model.request.RequestAntiLightningStaticModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseAntiLightningStaticModel;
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

public class AntiLightningStaticActivity extends BaseActivity implements View.OnClickListener {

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
    /**
     * Created in initData and used by every query, so it must exist before the first refresh
     * fires.
     */
    private RequestService server;
    /**
     * Collects the Disposable of each request so that onDestroy can stop pending callbacks from
     * touching views that are being torn down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Rows asked for per request, and also the divisor used when maxPage is derived from the
     * server's total.
     */
    private int pageSize = 10;
    /**
     * 1-based page being requested. It is raised before a load-more request and lowered again when
     * that request fails, so the next pull asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so a pull-up before any successful response is refused because currentPage (1)
     * is not below it.
     */
    private int maxPage = 1;
    private AntiLightningStaticAdapter antiLightningStaticAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Disposes every tracked request before the activity goes away, so onNext or onError
        // cannot run against released views.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The service must be ready before the delayed autoRefresh below reaches onRefreshBegin,
        // which issues the first request.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("防雷防静电");
        // autoRefresh is posted to run 100 ms later on the main thread instead of being called
        // here. It plays the header animation and calls the handler installed in setRefresh, which
        // performs the first page load.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);

    }

    @Override
    public void initView() {

        // Creates the adapter, then the pull handler that clears and fills it, then the click
        // listeners.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds one page request from currentPage, pageSize, the fixed expire-time type "3" and the
     * stored user's org code, then runs it on the io scheduler and handles the reply on the main
     * thread. A user object must be stored under "USER", because getOrgCode is called on it
     * without a check.
     */
    private void queryAntiLightningStaticListByPage() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestAntiLightningStaticModel requestAntiLightningStaticModel = new RequestAntiLightningStaticModel();
        requestAntiLightningStaticModel.setExpireTimeType("3");
        requestAntiLightningStaticModel.setPageNum(currentPage);
        requestAntiLightningStaticModel.setPageSize(pageSize);
        requestAntiLightningStaticModel.setCompanyCode(responseUserModel.getOrgCode());

        // safeSubscribe routes an exception thrown inside onNext to onError, so for example a
        // missing result there still ends the refresh and steps the page back.
        server.queryAntiLightningStaticListByPage(requestAntiLightningStaticModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseAntiLightningStaticModel>>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can dispose this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseAntiLightningStaticModel>>> responseDataResponse) {
                        // The dialog and the refresh indicator are ended before the body is
                        // inspected, so they stop even on the early return for an empty page.
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                // With code 0 the result is expected to be present, because
                                // getList is called on it directly.
                                List<ResponseAntiLightningStaticModel> rows = responseDataResponse.getResult().getList();
                                // An empty first page hides the list, shows the img placeholder
                                // and clears every row; on later pages the loaded rows stay.
                                // maxPage keeps its previous value.
                                if (rows == null || rows.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        antiLightningStaticAdapter.setNewData(new ArrayList<>());
                                    }
                                    return;
                                }
                                int total = responseDataResponse.getResult().getTotal();
                                // Ceiling division. For example, total 25 with pageSize 10 gives
                                // 25 % 10 = 5, so 2 + 1 = 3 pages. Total 20 gives exactly 2 pages.
                                maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                ptr.setVisibility(View.VISIBLE);
                                img.setVisibility(View.GONE);
                                // Rows are appended. For page 1 the list was already emptied in
                                // onRefreshBegin, so a refresh ends up replacing the contents.
                                antiLightningStaticAdapter.addData(rows);
                            } else {
                                // A non-zero code shows the server message and steps the page
                                // counter back; the rows and maxPage stay unchanged.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            // A null response only shows a toast, and currentPage is left as it
                            // is.
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Steps back after a failed load-more so the next pull-up asks for the
                        // same page again. Page 1 never goes below 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext. Repeating refreshComplete and disMiss here keeps both
                        // ended whichever callback arrives.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });

    }

    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);//都开启，上拉下拉
        // Horizontal swipes do not start a pull, so sideways gestures inside the list are not
        // taken as refreshes.
        ptr.disableWhenHorizontalMove(true);
        // The header's last-update time is tracked per this activity.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                // Pull-up is allowed only when recy cannot scroll further down, judged from recy
                // itself rather than the content argument.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Pull-down is allowed only when recy is scrolled to its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //上拉加载
                if (currentPage < maxPage) {
                    currentPage++;
                    queryAntiLightningStaticListByPage();
                } else {
                    ptr.refreshComplete();//刷新完成
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                antiLightningStaticAdapter.setNewData(new ArrayList<>());//刷新清空列表
                // Reset before the query so that the request built inside it asks for page 1.
                currentPage = 1;
                queryAntiLightningStaticListByPage();

            }
        });
    }

    public void setAdapter() {

        // Starts empty; rows arrive only through addData and setNewData in the pull handler and
        // the observer.
        antiLightningStaticAdapter = new AntiLightningStaticAdapter(R.layout.item_antilightning_static, new ArrayList<>());

        antiLightningStaticAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL));
        antiLightningStaticAdapter.openLoadAnimation(3);
        recy.setAdapter(antiLightningStaticAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                // Back button: closes this screen.
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_antilighting_static;
    }
}
