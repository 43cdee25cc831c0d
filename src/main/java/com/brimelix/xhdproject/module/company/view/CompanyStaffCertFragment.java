/*
 * Loads one kind of staff-certificate list, chosen by the type string, page by page into a
 * pull-to-refresh RecyclerView. newInstance stores the type both in the arguments and in the
 * field; initData reads it back from the arguments, creates the request service and starts an
 * automatic refresh 100 ms later. Pull-down resets to page 1 and queries, and pull-up advances
 * currentPage up to maxPage. The response callbacks append rows, show img for an empty first page
 * and step currentPage back on failure. Pending requests are tracked in disposables and cancelled
 * in onDestroyView.
 */
package com.brimelix.xhdproject.module.company.view;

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

public class CompanyStaffCertFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private StaffCertAdapter staffCertAdapter;
    private RequestService server;
    /**
     * Sent as type1 in every request; it picks which of the three tab lists this fragment shows.
     */
    private String type;

    /**
     * Rows per request, and the divisor that turns the server's total into maxPage.
     */
    private int pageSize = 10;
    /**
     * 1-based page last requested. It is raised before a load-more request and lowered when that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so a pull-up before the first response only closes the footer.
     */
    private int maxPage = 1;
    /**
     * Holds request subscriptions so onDestroyView can dispose those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The type goes into the arguments Bundle as well as the field, because a fragment the system
     * re-creates keeps only its arguments.
     */
    public static CompanyStaffCertFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CompanyStaffCertFragment fragment = new CompanyStaffCertFragment();
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // Reading the arguments restores type even for an instance that did not come from
        // newInstance.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }


        // autoRefresh runs onRefreshBegin, so the first load uses the same reset path as a manual
        // pull-down.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter must exist before the refresh handler can clear it.
        setAdapter();
        setRefresh();
        setListener();
    }


    @Override
    public void onClick(View view) {
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Requests currentPage for this fragment's type and company and merges the result into the
     * adapter. It must be called only after currentPage has been set by one of the refresh
     * handlers.
     */
    private void queryStaffCertListByPage() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestStaffCertModel requestStaffCertModel = new RequestStaffCertModel();
        requestStaffCertModel.setPageNum(currentPage);
        requestStaffCertModel.setPageSize(pageSize);
        requestStaffCertModel.setType1(type);
        // The company code comes from the user object saved in preferences under the key USER.
        requestStaffCertModel.setCompanyCode(responseUserModel.getOrgCode());

        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views directly.
        server.queryStaffCertListByPage(requestStaffCertModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseStaffCertModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseStaffCertModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);

                        // Any response releases the pull header or footer, whatever its content.
                        ptr.refreshComplete();

                        if (responseData != null) {
                            // Code 0 is the only success value handled; any other code shows the
                            // server's message instead.
                            if (responseData.getCode() == 0) {
                                List<ResponseStaffCertModel> list = responseData.getResult().getList();
                                // A null or empty first page hides the list, shows img and
                                // empties the adapter. On later pages the loaded rows stay.
                                if (list != null && list.size() != 0) {
                                    int resultcount = responseData.getResult().getTotal();

                                    // Ceiling division: a total of 23 with pageSize 10 gives 23 /
                                    // 10 + 1 = 3 pages, and a total of 30 gives exactly 3.
                                    maxPage = resultcount % pageSize == 0 ? resultcount / pageSize : (resultcount / pageSize) + 1;

                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Rows are appended; a refresh has already emptied the adapter
                                    // before page 1 was requested.
                                    staffCertAdapter.addData(list);
                                } else if (currentPage == 1) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    staffCertAdapter.setNewData(new ArrayList<>());
                                }
                            } else {
                                // The same rollback as in onError, so a rejected load-more can be
                                // retried for the same page.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null response only shows a generic failure toast; rows and
                            // counters stay as they were.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more lowers currentPage so the next pull-up asks for the
                        // same page again. Page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Covers a stream that completes without emitting, where onNext never ran
                        // its cleanup.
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
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // recy is checked rather than the content view passed in, so pull-up starts only
                // when the list cannot scroll further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy,
                        header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with maxPage 2 and page 2 loaded, pulling up closes the footer and
                // sends no request.
                if (currentPage < maxPage) {
                    currentPage += 1;
                    queryStaffCertListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first lets page 1's rows fill the adapter through addData without
                // duplicates.
                staffCertAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryStaffCertListByPage();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing with the view keeps a late response from touching ptr, img or the adapter
        // after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }


    public void setAdapter() {
        // The adapter starts empty; rows come only from the query callbacks.
        staffCertAdapter = new StaffCertAdapter(R.layout.item_staffcert, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        staffCertAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(staffCertAdapter);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staffcert;
    }

}
