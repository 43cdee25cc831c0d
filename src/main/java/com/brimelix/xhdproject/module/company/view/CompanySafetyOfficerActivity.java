/*
 * Shows a searchable list of safety officers for the signed-in user's company, with
 * pull-to-refresh, fetched one page at a time through RequestService. initView wires the adapter,
 * the refresh handler and the listeners, and initData creates the service and starts a refresh
 * after a short delay. A pull down, a search tap or clearing the search box each empties the
 * adapter, sets currentPage to 1 and calls querySafetyOfficerListByPage. A pull up moves
 * currentPage forward until it reaches maxPage. The callbacks and the handlers share currentPage,
 * maxPage and searchName: rows are appended on success and currentPage moves back when a request
 * fails.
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
import com.brimelix.xhdproject.module.company.adapter.SafetyOfficerAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestSafetyOfficerModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseSafetyOfficerModel;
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

public class CompanySafetyOfficerActivity extends BaseActivity implements View.OnClickListener {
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
    /**
     * Rows asked for in each request, and the divisor used to work out maxPage from the reported
     * total.
     */
    private int pageSize = 10;
    /**
     * Page number of the request being sent, counted from 1. Load-more raises it and failure
     * handling lowers it.
     */
    private int currentPage = 1;
    /**
     * Page count taken from the last non-empty response. It starts at 1, so a pull up before data
     * arrives only closes the footer (1 < 1 is false).
     */
    private int maxPage = 1;
    /**
     * Officer name read when page 1 is requested and kept for every later page of the same list.
     */
    private String searchName = "";
    private SafetyOfficerAdapter safetyOfficerAdapter;
    /**
     * Collects each request's subscription so that onDestroy can dispose any still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_safety_officer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops late responses from reaching callbacks that update views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("人员在岗在位");
        // autoRefresh runs onRefreshBegin, which loads page 1. That depends on server from the
        // line above and on the adapter and handler made in setAdapter and setRefresh.
        ptr.postDelayed(new Runnable() {

            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // safetyOfficerAdapter must exist before any listener or refresh callback fires, because
        // each of them uses it.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("editable:" + editable.length());
                // A reload happens only when the box becomes empty. Page 1 then reads an empty
                // searchName, so the unfiltered list comes back. Other edits do nothing until the
                // search tap.
                if (editable.length() == 0) {//输入为空，一般人为修改
                    safetyOfficerAdapter.setNewData(new ArrayList<ResponseSafetyOfficerModel>());
                    currentPage = 1;
                    querySafetyOfficerListByPage();

                }

            }
        });
    }

    /**
     * Fetches page currentPage for the officer name taken from ed_search when page 1 was requested
     * and the org code of the "USER" object in preferences. That object must exist, since
     * getOrgCode is called on it directly. Rows are appended, so callers reset the adapter and
     * currentPage before starting over.
     */
    private void querySafetyOfficerListByPage() {
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestSafetyOfficerModel requestSafetyOfficerModel = new RequestSafetyOfficerModel();
        // Later pages keep the name read for page 1. Text edited before a pull up does not change
        // page 2, so one list never mixes two searches.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        requestSafetyOfficerModel.setOfficerName(searchName);
        requestSafetyOfficerModel.setPageNum(currentPage);
        requestSafetyOfficerModel.setPageSize(pageSize);
        requestSafetyOfficerModel.setCompanyCode(userModel.getOrgCode());
        // The request runs on the io scheduler and is observed on the main thread, where the views
        // and adapter are updated. safeSubscribe routes an exception thrown in these callbacks to
        // onError.
        server.querySafetyOfficerListByPage(requestSafetyOfficerModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseSafetyOfficerModel>>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseSafetyOfficerModel>>> listResponseData) {
                        // Closing the dialog and the indicator first means they end whether the
                        // code signals success or failure.
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(listResponseData);
                        ptr.refreshComplete();
                        if (listResponseData != null) {
                            if (listResponseData.getCode() == 0) {
                                List<ResponseSafetyOfficerModel> mData = listResponseData.getResult().getList();
                                if (mData != null && mData.size() != 0) {
                                    int total = listResponseData.getResult().getTotal();
                                    // Rounds total / pageSize up. With total 21 and pageSize 10,
                                    // 21 % 10 = 1, so the result is 2 + 1 = 3 pages. A total of 20
                                    // gives exactly 2.
                                    maxPage = total % pageSize == 0 ? (total / pageSize) : (total / pageSize + 1);
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // New rows are added after the existing ones, which is why
                                    // every reload path empties the adapter first.
                                    safetyOfficerAdapter.addData(mData);
                                } else {
                                    // An empty result on page 1 hides the list, shows img in its
                                    // place and empties the adapter. On later pages the loaded
                                    // rows stay.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        safetyOfficerAdapter.setNewData(new ArrayList<ResponseSafetyOfficerModel>());
                                    }
                                }

                            } else {
                                // The page the server rejected is taken back, so the next pull up
                                // retries it. Page 1 is left at 1.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(listResponseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        // This is the same rollback as for an error code. After page 2 fails,
                        // currentPage is 1 again and the next pull up asks for page 2.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // onNext has normally closed these already. This call also covers a stream
                        // that completes without emitting.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setRefresh() {
        // BOTH turns on pull-down refresh and pull-up load-more together.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // For example, with maxPage 2 and currentPage 2 there is no next page, so the
                // footer is released here, since no request will release it.
                if (currentPage < maxPage) {
                    currentPage++;
                    querySafetyOfficerListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The check uses recy instead of the content view passed in, so load-more begins
                // only when the list itself is scrolled to its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull down clears the list and restarts at page 1, which also re-reads the
                // search box.
                safetyOfficerAdapter.setNewData(new ArrayList<ResponseSafetyOfficerModel>());
                currentPage = 1;
                querySafetyOfficerListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
        });
    }

    public void setAdapter() {

        // The adapter starts empty, and each response's rows are appended to it.
        safetyOfficerAdapter = new SafetyOfficerAdapter(R.layout.item_safety_officer, new ArrayList<ResponseSafetyOfficerModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(
                new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        safetyOfficerAdapter.openLoadAnimation(3);
        recy.setAdapter(safetyOfficerAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left://返回
                finish();
                break;
            case R.id.tv_search:
                // The search tap restarts at page 1, so the current box text becomes searchName.
                safetyOfficerAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                querySafetyOfficerListByPage();
                break;
        }
    }
}
