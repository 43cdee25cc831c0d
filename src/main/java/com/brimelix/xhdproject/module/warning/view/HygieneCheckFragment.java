/*
 * Loads hygiene check records for the type given to newInstance into a pull-to-refresh list one
 * page at a time; HygieneCheckActivity holds one instance per tab. initView wires the adapter,
 * refresh handler and item listener. initData creates the service, reads the type and posts an
 * automatic refresh. Pulling down clears the adapter and refetches page 1. Pulling up raises
 * currentPage and fetches while it is below maxPage, which each non-empty response recomputes from
 * the server total. Failed requests step currentPage back so the page can be retried.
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
import com.brimelix.xhdproject.module.company.adapter.HygieneCheckAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestHygieneCheckModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseHygieneCheckModel;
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
 * 卫生检测
 */
public class HygieneCheckFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private HygieneCheckAdapter hygieneCheckAdapter;
    //分页数
    private int pageSize = 10;
    //当前是第几页
    private int currentPage = 1;

    private RequestService server;

    /**
     * Upper bound for load-more. It starts at 1, so pulling up sends nothing until a non-empty
     * page has reported a total. currentPage is the 1-based pageNum of the last request.
     */
    private int maxPage = 1;
    /**
     * Sent as type1 with every request; restored from the arguments in initData.
     */
    private String type;
    /**
     * Collects the request subscriptions that onDestroyView disposes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Puts the type in the arguments Bundle, which initData reads back, and also sets the field
     * directly.
     */
    public static HygieneCheckFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        HygieneCheckFragment fragment = new HygieneCheckFragment();
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hygiene_check;
    }

    @Override
    public void initData() {
        // Created before the delayed refresh, which reaches queryHygieneCheckListByPage through
        // onRefreshBegin.
        server = RequestApi.create(RequestService.class);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // autoRefresh triggers onRefreshBegin of the handler from setRefresh, loading page 1
        // without a gesture. The 100 ms post runs it after initData returns.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter must exist before the refresh handler or a response can use it.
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
    private void queryHygieneCheckListByPage() {
        System.out.println("type:" + type);
        showDialog("加载中");
        // Requires a user object saved under USER; its org code is sent as the company code.
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestHygieneCheckModel hygieneCheckModel = new RequestHygieneCheckModel();
        hygieneCheckModel.setPageNum(currentPage);
        hygieneCheckModel.setPageSize(pageSize);
        hygieneCheckModel.setExpireTimeType("3");
        hygieneCheckModel.setType1(type);
        hygieneCheckModel.setCompanyCode(user.getOrgCode());
        // Runs on the io scheduler and delivers on the main thread for view work. safeSubscribe
        // sends an exception thrown in onNext to onError.
        server.queryHygieneCheckListByPage(hygieneCheckModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHygieneCheckModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHygieneCheckModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // Closes the header or footer as soon as a response arrives.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseHygieneCheckModel> lst = responseData.getResult().getList();
                                if (lst != null && lst.size() != 0) {
                                    int count = responseData.getResult().getTotal();
                                    // Rounds the total up by pageSize (10). A total of 7 gives 7 %
                                    // 10 = 7, so 0 + 1 = 1 page; a total of 30 gives 3.
                                    maxPage = count % pageSize == 0 ? count / pageSize : count / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends, so rows from earlier pages stay; onRefreshBegin
                                    // clears them before page 1.
                                    hygieneCheckAdapter.addData(lst);
                                } else {
                                    // With no rows on page 1 the list is hidden, the img
                                    // placeholder shown and the adapter cleared. On later pages
                                    // the loaded rows stay.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        hygieneCheckAdapter.setNewData(new ArrayList<>());
                                    }
                                }
                            } else {
                                // A non-zero code keeps the shown list, steps the page counter back
                                // and displays the server message.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null response only shows a toast; currentPage keeps the value
                            // onLoadMoreBegin gave it.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the next pull-up requests the same
                        // page again; page 1 is never stepped below.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Also closes the pull view and dialog if the stream completes without
                        // emitting.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setRefresh() {
        // Enables both pull-down refresh and pull-up load-more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks recy itself, so load-more starts only when the list is scrolled to its
                // bottom; refresh below likewise needs it at the top.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 2, a pull at page 1 fetches page 2. A pull at page 2 only closes
                // the footer.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryHygieneCheckListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first and resetting to page 1 keeps page 1 from being appended after
                // old rows.
                hygieneCheckAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryHygieneCheckListByPage();
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // Stops pending requests so no callback touches views after unbinding; clear keeps the
        // container reusable.
        disposables.clear();
        super.onDestroyView();
    }

    //适配器
    public void setAdapter() {
        // Begins empty; the response handler fills it through addData or setNewData.
        hygieneCheckAdapter = new HygieneCheckAdapter(R.layout.item_hygiene_check, new ArrayList<>());
        hygieneCheckAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        hygieneCheckAdapter.openLoadAnimation(3);
        recy.setAdapter(hygieneCheckAdapter);

    }
}
