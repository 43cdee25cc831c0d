/*
 * Shows a paged list of hygiene check records for the signed-in user's company, filtered by the
 * type given to newInstance. CompanyHygieneCheckActivity creates it three times, with types 1, 2
 * and 3. initView wires the adapter and a two-way pull-to-refresh layout, and initData builds the
 * service and starts an automatic refresh. A pull down clears the rows and loads page 1, and a
 * pull up fetches the next page while currentPage is below maxPage. currentPage, maxPage and the
 * adapter are shared by the refresh handler and the response observer.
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
 * Relies on BaseFragment for getLayoutResource, the initView and initData hooks, the dialog and
 * toast helpers, and mActivity.
 */
public class CompanyHygieneCheckFragment extends BaseFragment implements  View.OnClickListener{

    @BindView(R.id.recy)
    RecyclerView recy;//列表

    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;//刷新

    @BindView(R.id.img)
    ImageView img;

    private int pageSize = 10;//每页显示条数
    /**
     * Numbered from 1. A pull up raises it, a pull down resets it, and a failed request lowers it
     * again so the next pull up retries the same page.
     */
    private int currentPage = 1;//当前页数
    /**
     * Recomputed from the server's total on each non-empty page. Starting at 1 blocks a pull up
     * until a first page has come back.
     */
    private int maxPage = 1;//最大页数
    private HygieneCheckAdapter hygieneCheckAdapter;
    private RequestService server;
    /**
     * Collects each request's subscription so that onDestroyView can dispose of unfinished
     * requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sent as type1 with every request. Set by newInstance and read back from the arguments in
     * initData.
     */
    private String type;
    /**
     * Used by the system to recreate the fragment, in which case type is restored only from the
     * arguments.
     */
    public CompanyHygieneCheckFragment() {
    }
    /**
     * type goes into both the field and the arguments bundle, because a rebuilt fragment gets its
     * arguments back but not its fields.
     */
    public static  CompanyHygieneCheckFragment newInstance(String type){
        Bundle args = new Bundle();
        CompanyHygieneCheckFragment fragment=new CompanyHygieneCheckFragment();
        fragment.type=type;
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData() {

        // Must exist before the first query, which the delayed autoRefresh starts.
        server  =  RequestApi.create(RequestService.class);
        // Restores type after recreation. Without an argument bundle the field keeps its value.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }


        // Posting with a 100 ms delay runs autoRefresh later on the main thread. It calls
        // onRefreshBegin, which needs the adapter and handler from initView, so page 1 loads on
        // its own.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {

        // The adapter is created first because the refresh callbacks set in setRefresh clear and
        // fill it.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });


    }


    /**
     * Sends a request with currentPage, pageSize, type and the company code of the user object
     * stored under USER in shared preferences. The caller must set currentPage beforehand. The
     * observer appends the rows on success or lowers currentPage on failure.
     */
    private void queryHygieneCheckListByPage() {

        System.out.println("type:"+type);
        // Closed again in onNext, onError and onComplete, so the dialog goes away on every
        // outcome.
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestHygieneCheckModel  requestHygieneCheckModel=new RequestHygieneCheckModel();
        requestHygieneCheckModel.setPageNum(currentPage);
        requestHygieneCheckModel.setPageSize(pageSize);
        requestHygieneCheckModel.setType1(type);
        requestHygieneCheckModel.setCompanyCode(responseUserModel.getOrgCode());

        // Runs the call on the io scheduler and handles the result on the main thread, where views
        // may be changed. safeSubscribe routes an exception thrown in onNext to onError.
        server.queryHygieneCheckListByPage(requestHygieneCheckModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHygieneCheckModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHygieneCheckModel>>> listListData) {
                        disMiss();
                        System.out.println("responseDataResponse");

                        System.out.println(listListData);

                        // Releases the pull header or footer for the next gesture. The error and
                        // complete paths do the same.
                        ptr.refreshComplete();
                        if (null!=listListData){
                            // Code 0 means success. Any other code shows the server message, steps
                            // the page counter back and leaves the rows already shown.
                            if (listListData.getCode()==0){
                                List<ResponseHygieneCheckModel> responseRiskCheckModelList=listListData.getResult().getList();
                                // A null or empty first page hides the list and shows the
                                // placeholder image. On later pages the loaded rows stay.
                                if (null==responseRiskCheckModelList||responseRiskCheckModelList.size()==0){
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        hygieneCheckAdapter.setNewData(new ArrayList<>());
                                    }
                                }else{
                                    int total=listListData.getResult().getTotal();
                                    // Rounds up: a total of 41 with pageSize 10 gives 41 % 10 = 1,
                                    // so 4 + 1 = 5 pages, while a total of 40 gives 4.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Adds below the rows already shown. A pull down empties the
                                    // adapter before asking for page 1.
                                    hygieneCheckAdapter.addData(responseRiskCheckModelList);
                                }
                            }else{
                                // Reverses the increment made in onLoadMoreBegin so the same page
                                // is asked for again. Page 1 is never lowered.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(listListData.getMsg());
                            }
                        }else{
                            // A null body gets a fixed toast and leaves currentPage as it is.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        // Same rollback as for a non-zero code: a network failure on page 2 sets
                        // currentPage back to 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        disMiss();
                        // RequestApi.detailError produces the text for the toast from the
                        // throwable.
                        String error = RequestApi.detailError(e);
                        showTextToast(error);

                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });






    }


    public void setRefresh() {


        // BOTH allows pull down to refresh and pull up to load more. Sideways drags are not taken
        // as pulls.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        // Links the header's last-update time to this fragment.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {


            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks look at recy rather than the given content view, so a pull begins
                // only at the list's bottom or top edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // On the last page no request is sent and the footer is released at once. With
                // maxPage 2 and currentPage 2, a pull up only calls refreshComplete.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryHygieneCheckListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Empties the list and resets to page 1 before the query, so the first page
                // replaces everything loaded before.
                hygieneCheckAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryHygieneCheckListByPage();
            }
        });


    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hygiene_check;
    }



    @Override
    public void onDestroyView() {
        // Disposes every pending request so that no late response reaches views being destroyed.
        // The container can still take new requests if the view is rebuilt.
        disposables.clear();
        super.onDestroyView();

    }

    public void setAdapter() {
        // Begins empty. The query observer fills it through addData and setNewData.
        hygieneCheckAdapter = new HygieneCheckAdapter(R.layout.item_hygiene_check, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        hygieneCheckAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(hygieneCheckAdapter);
    }

    @Override
    public void onClick(View v) {
    }


}
