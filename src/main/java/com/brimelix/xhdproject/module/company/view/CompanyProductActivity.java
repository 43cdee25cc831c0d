/*
 * Lists the current company's main products in a paged, searchable list with pull-down refresh and
 * pull-up load more. initView builds the adapter, the refresh handler and the listeners. initData
 * creates the service and posts an automatic refresh that fires 100 ms later, which needs the
 * adapter and handler to be in place by then. Refresh, the search button and clearing the search
 * box each empty the adapter, set currentPage to 1 and call queryProductListByPage. Load more
 * increments currentPage only while it is below maxPage. Each non-empty reply appends rows and
 * recomputes maxPage, and a failed load-more request steps currentPage back.
 */
package com.brimelix.xhdproject.module.company.view;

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
import com.brimelix.xhdproject.module.company.adapter.ProductAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestProductModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseProductModel;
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
 * 主要生产产品
 */
public class CompanyProductActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    private RequestService server;
    private ProductAdapter productAdapter;
    /**
     * Rows requested per page; also the divisor used to compute maxPage.
     */
    private int pageSize = 10;
    /**
     * One-based number of the page most recently requested; every fresh load resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the last non-empty reply; load more stops here. It starts at 1, so
     * load more requests nothing before the first reply arrives.
     */
    private int maxPage = 1;
    /**
     * Captured only when page 1 is requested and reused for later pages, so text typed without
     * pressing search does not change the filter of a load-more request.
     */
    private String searchName = "";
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
        server = RequestApi.create(RequestService.class);
        tv_title.setText("主要生产产品");
        // autoRefresh runs after initData returns and leads to onRefreshBegin, which performs the
        // first page load.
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

            // Only an emptied box triggers a reload: clearing the text restarts from page 1 with
            // no filter, while other edits wait for the search button.
            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("editable:" + s.length());
                if (s.length() == 0) {
                    productAdapter.setNewData(new ArrayList<>());
                    currentPage = 1;
                    queryProductListByPage();
                }
            }
        });
    }

    /**
     * Requests page currentPage with pageSize rows for the stored user's org code; callers set
     * currentPage, and empty the adapter for page 1, before calling.
     */
    private void queryProductListByPage() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestProductModel requestProductModel = new RequestProductModel();
        // The search text is taken when page 1 is requested and sent as the name filter for that
        // page and its load-more pages. An empty box means no filter.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        requestProductModel.setName(searchName);
        requestProductModel.setPageNum(currentPage);
        requestProductModel.setPageSize(pageSize);
        requestProductModel.setCompanyCode(responseUserModel.getOrgCode());
        server.queryProductListByPage(requestProductModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseProductModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseProductModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        // Ends whichever header or footer animation started this request.
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseProductModel> list = responseDataResponse.getResult().getList();
                                if (list != null && list.size() != 0) {
                                    int totalCount = responseDataResponse.getResult().getTotal();
                                    // maxPage is the ceiling of total / pageSize: a total of 25
                                    // leaves a remainder of 5, so maxPage is 25 / 10 + 1 = 3,
                                    // while a total of 20 gives exactly 2.
                                    if (totalCount % pageSize == 0) {
                                        maxPage = totalCount / pageSize;
                                    } else {
                                        maxPage = totalCount / pageSize + 1;
                                    }
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so pages accumulate; fresh loads depend on
                                    // the caller having emptied the adapter first.
                                    productAdapter.addData(list);
                                } else {
                                    // An empty page 1 hides the list and shows the img
                                    // placeholder. When a later page comes back empty the loaded
                                    // rows stay, and maxPage keeps its previous value.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        productAdapter.setNewData(new ArrayList<>());
                                    }
                                }
                            } else {
                                // On a server error code a load-more request steps currentPage
                                // back, so the next pull-up asks for the same page again; page 1
                                // stays at 1.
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
                    public void onError(Throwable e) {
                        // A network failure rolls back a load-more page in the same way as a
                        // server error code.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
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

        // BOTH enables pull-down refresh and pull-up load more on the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // Keeps a mostly horizontal drag from starting a pull.
        ptr.disableWhenHorizontalMove(true);
        // 下拉刷新 / 释放刷新
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                productAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryProductListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list is at its top, so a downward drag in
                // mid-list scrolls the list instead.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            // 上拉加载更多 / 释放加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // With maxPage 3 and currentPage 2, page 3 is requested; at page 3 the footer is
                // only closed and nothing is requested.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryProductListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load more is allowed only when the list is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
        });
    }

    public void setAdapter() {
        productAdapter = new ProductAdapter(R.layout.item_product, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        productAdapter.openLoadAnimation(3);
        recy.setAdapter(productAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_product;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_search:
                // Same reset as a refresh; because currentPage is 1, queryProductListByPage reads
                // the new search text as the filter.
                productAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryProductListByPage();
                break;
        }
    }
}
