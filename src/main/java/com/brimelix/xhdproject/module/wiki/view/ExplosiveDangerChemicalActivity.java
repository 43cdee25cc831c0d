/*
 * Shows a paged, searchable list of chemical records fetched from the server for the stored user's
 * organization, with pull-down refresh and pull-up paging. Every fresh load (the automatic refresh
 * at start, a pull down, the search button, or emptying the search box) clears the adapter, sets
 * currentPage to 1 and calls queryExplosiveDangerChemicalListByPage. A pull up raises currentPage
 * while it is below maxPage. Each successful page is appended to the adapter and maxPage is
 * recomputed from the server's total, while a failed page steps currentPage back. All requests are
 * held in disposables, which are cleared when the activity is destroyed.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.brimelix.xhdproject.module.wiki.adapter.ExplosiveDangerChemicalAdapter;
import com.brimelix.xhdproject.module.wiki.model.request.RequestExplosiveDangerChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseExplosiveDangerChemicalModel;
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
 * 易制爆危险化学品
 */
public class ExplosiveDangerChemicalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.recy)
    RecyclerView recy;

    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.ed_search)
    EditText ed_search;

    private RequestService server;

    /**
     * Page size sent with every request and also used to derive maxPage from the total.
     */
    private int pageSize = 10;

    /**
     * One-based page to request; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int currentPage = 1;

    /**
     * Last page number taken from the most recent non-empty response; starting at 1 makes pull-up
     * do nothing until a total arrives.
     */
    private int maxPage = 1;

    /**
     * Name filter of the current query, taken from the search box when page 1 is requested.
     */
    private String searchName = "";

    /**
     * Created in setAdapter; the query, the refresh handler and the text watcher all use it, so it
     * must exist before any load starts.
     */
    private ExplosiveDangerChemicalAdapter explosiveDangerChemicalAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here stops their callbacks from touching views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("易制爆危险化学品");
        // The first load goes through the pull-to-refresh handler: autoRefresh leads to
        // onRefreshBegin, which loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // setAdapter runs first so the adapter exists before the refresh handler or the search
        // listeners can call it.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("editable:" + editable.length());
                // Only an emptied box triggers a query; typing text does not. The reload reads the
                // empty box as the filter, so it shows the unfiltered page 1.
                if (editable.length() == 0) {
                    explosiveDangerChemicalAdapter.setNewData(new ArrayList<ResponseExplosiveDangerChemicalModel>());
                    currentPage = 1;
                    queryExplosiveDangerChemicalListByPage();
                }

            }
        });

    }

    /**
     * Sends currentPage, the search box text read for page 1 as the name filter and the stored
     * user's org code as company code. It needs a user saved under "USER". Results are appended, so callers clear the
     * adapter before asking for page 1.
     */
    private void queryExplosiveDangerChemicalListByPage() {
        // The dialog is closed again in onNext, onError or onComplete.
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestExplosiveDangerChemicalModel requestExplosiveDangerChemicalModel = new RequestExplosiveDangerChemicalModel();
        // Later pages reuse the name saved for page 1, so text typed after a search does not
        // change the filter for load-more.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        requestExplosiveDangerChemicalModel.setName(searchName);
        requestExplosiveDangerChemicalModel.setPageNum(currentPage);
        requestExplosiveDangerChemicalModel.setPageSize(pageSize);
        requestExplosiveDangerChemicalModel.setCompanyCode(userModel.getOrgCode());
        // The request runs on the io scheduler, and callbacks are delivered on the main thread
        // because they update views.
        server.queryExplosiveDangerChemicalListByPage(requestExplosiveDangerChemicalModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseExplosiveDangerChemicalModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseExplosiveDangerChemicalModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // Ends whichever header or footer animation started this request.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            // Only code 0 counts as success; any other code shows the server
                            // message.
                            if (responseData.getCode() == 0) {
                                List<ResponseExplosiveDangerChemicalModel> record = responseData.getResult().getList();
                                if (record != null && record.size() != 0) {
                                    // maxPage is the ceiling of total / pageSize: with pageSize
                                    // 10, a total of 25 gives 25 / 10 + 1 = 3, and a total of 20
                                    // gives exactly 2.
                                    int total = responseData.getResult().getTotal();
                                    if (total % pageSize == 0) {
                                        maxPage = total / pageSize;
                                    } else {
                                        maxPage = total / pageSize + 1;
                                    }
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so page 2 rows follow page 1; callers clear
                                    // the adapter before page 1 so the rows are not duplicated.
                                    explosiveDangerChemicalAdapter.addData(record);

                                } else {
                                    // An empty first page clears the whole list and shows the
                                    // empty image; on later pages the loaded rows stay.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        explosiveDangerChemicalAdapter.setNewData(new ArrayList<ResponseExplosiveDangerChemicalModel>());
                                    }
                                }
                            } else {
                                showTextToast(responseData.getMsg());
                                if (currentPage > 1) {
                                    // Stepping back lets the next pull-up ask for the same page
                                    // again.
                                    currentPage--;
                                }
                            }
                        } else {
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                        if (currentPage > 1) {
                            // For example, a pull-up that raised currentPage from 2 to 3 and then
                            // failed sets it back to 2.
                            currentPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // After onNext has run, these repeat the same two calls.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });

    }

    public void setRefresh() {
        // BOTH turns on the header (pull down to refresh) and the footer (pull up to load more).
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // A horizontal drag does not start a pull, so sideways gestures inside the list are not
        // taken over.
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks look at recy itself rather than the passed content view, so a pull
                // starts only when the list cannot scroll further that way.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 3, pulls at pages 1 and 2 load pages 2 and 3; at page 3 the footer
                // just closes without a request.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryExplosiveDangerChemicalListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before the query makes the new page 1 replace the list instead of being
                // appended to it.
                explosiveDangerChemicalAdapter.setNewData(new ArrayList<ResponseExplosiveDangerChemicalModel>());
                currentPage = 1;
                queryExplosiveDangerChemicalListByPage();
            }
        });
    }

    public void setAdapter() {
        explosiveDangerChemicalAdapter = new ExplosiveDangerChemicalAdapter(R.layout.item_explosive_danger_chemical, new ArrayList<ResponseExplosiveDangerChemicalModel>());
        // A vertical list with a divider between rows.
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        explosiveDangerChemicalAdapter.openLoadAnimation(3);
        recy.setAdapter(explosiveDangerChemicalAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explosive_danger_chemical;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                this.finish();
                break;
            case R.id.tv_search:
                // The search button does the same reset as a pull down, but without the header
                // animation; the query then reads the box text as the new filter.
                explosiveDangerChemicalAdapter.setNewData(new ArrayList<ResponseExplosiveDangerChemicalModel>());
                currentPage = 1;
                queryExplosiveDangerChemicalListByPage();
                break;
        }
    }
}
