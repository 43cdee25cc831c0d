/*
 * Lists the notices of one category for the logged-in user's organisation, one page at a time,
 * with pull-down refresh and pull-up load-more. initView builds the adapter, the refresh handler
 * and the listeners. initData reads the "id" and "name" extras and triggers an automatic refresh.
 * The refresh empties the list, resets to page 1 and calls queryPlatformNoticeListByPage. That
 * request's observer appends the rows, recomputes maxPage from the server total, and steps
 * currentPage back on failure. Tapping a row opens NoticeActivity with that row's model.
 */
package com.brimelix.xhdproject.module.platformnotice.view;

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
import com.brimelix.xhdproject.module.platformnotice.adapter.PlatformNoticeAdapter;
import com.brimelix.xhdproject.module.platformnotice.model.request.RequestPlatformNoticeModel;
import com.brimelix.xhdproject.module.platformnotice.model.response.ResponsePlatformNoticeModel;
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

public class PlatformNoticeActivity extends BaseActivity implements View.OnClickListener {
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
     * Category id from the "id" extra. Every page request sends it as type1.
     */
    String id;
    private RequestService server;
    private PlatformNoticeAdapter platformNoticeAdapter;
    //初始化页面和页面大小
    private int pageSize = 20;
    /**
     * 1-based page number of the latest request. It is stepped back by one when a later page
     * fails, so the next pull-up asks for the same page again.
     */
    private int currentPage = 1;
    //最大页数
    private int maxPage = 1;
    /**
     * Holds the Disposable of each request. onDestroy clears it, which disposes them, so late
     * responses no longer reach the views.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_notice;
    }

    @Override
    public void initData() {
        Bundle b=getIntent().getExtras();
        id=b.getString("id");
        String name=b.getString("name");
        server = RequestApi.create(RequestService.class);
        tv_title.setText(name);
        ptr.postDelayed(new Runnable() {

            @Override
            public void run() {
                // autoRefresh runs onRefreshBegin of the handler that setRefresh installed, which
                // loads page 1.
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter must exist before the first refresh, because onRefreshBegin and the observer
        // both use platformNoticeAdapter.
        setAdapter();
        setRefresh();
        setListener();
    }

    public void setRefresh() {
        // BOTH enables pull-down refresh at the top and pull-up load-more at the bottom.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // recy is checked instead of the passed content view, so load-more starts only
                // when the list cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With total 45 and pageSize 20, maxPage is 3. After page 3 has loaded, pull-ups
                // only end the gesture.
                if (currentPage < maxPage) {
                    ++currentPage;
                    queryPlatformNoticeListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //清空集合
                platformNoticeAdapter.setNewData(new ArrayList<ResponsePlatformNoticeModel>());
                currentPage = 1;
                queryPlatformNoticeListByPage();
            }
        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's current data list.
                ResponsePlatformNoticeModel model = platformNoticeAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                // NoticeActivity reads this back with getSerializable("model").
                bundle.putSerializable("model",model);
                startActivity(NoticeActivity.class,bundle);
            }
        });

    }

    //    分页查询平台信息
    private void queryPlatformNoticeListByPage() {
        showDialog("加载中");
        // The user object cached under "USER" must exist. Otherwise getOrgCode throws a
        // NullPointerException.
        ResponseUserModel resultModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestPlatformNoticeModel requestModel = new RequestPlatformNoticeModel();
        requestModel.setPageNum(currentPage);
        requestModel.setPageSize(pageSize);
        requestModel.setCompanyCode(resultModel.getOrgCode());
        requestModel.setType1(id);
        // The request runs on the io scheduler and is observed on the main thread. safeSubscribe
        // sends an exception thrown in onNext to onError.
        server.queryPlatformNoticeListByPage(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponsePlatformNoticeModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponsePlatformNoticeModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // The pull animation is ended on every response, whatever its code.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            // Only code 0 is treated as success. Any other code shows the server's
                            // message.
                            if (responseData.getCode() == 0) {
                                List<ResponsePlatformNoticeModel> responsePlatformNoticeModels = responseData.getResult().getList();
                                // An empty first page hides the list and shows the placeholder
                                // image. An empty later page keeps the rows already loaded.
                                if (responsePlatformNoticeModels == null || responsePlatformNoticeModels.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        platformNoticeAdapter.setNewData(new ArrayList<ResponsePlatformNoticeModel>());
                                    }
                                } else {
                                    //处理返回数据
                                    int total = responseData.getResult().getTotal();
                                    //计算总页数
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    // maxPage above: total 45 gives 45/20 + 1 = 3, and total 40
                                    // gives exactly 2.
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // New rows are appended. This is correct for page 1 because
                                    // onRefreshBegin has already emptied the list.
                                    platformNoticeAdapter.addData(responsePlatformNoticeModels);
                                }

                            } else {
                                // Stepping back undoes the increment made in onLoadMoreBegin. Page
                                // 1 is never lowered below 1.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null response only shows a generic failure toast.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error rolls back the page the same way as an error
                        // code does.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // After a success, onNext has already ended the refresh and dismissed the
                        // dialog, so these calls repeat that on normal completion.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setAdapter() {
        // The adapter starts with an empty list that it owns. Refreshes replace it, and pages are
        // appended to it.
        platformNoticeAdapter = new PlatformNoticeAdapter(R.layout.item_platform_notice, new ArrayList<ResponsePlatformNoticeModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        platformNoticeAdapter.openLoadAnimation(3);
        recy.setAdapter(platformNoticeAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;

        }
    }

}
