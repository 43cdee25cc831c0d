/*
 * Loads items of one type from the server page by page into a RecyclerView inside a
 * pull-to-refresh layout, and shows an image placeholder when the first page is empty. initData
 * reads the type from the arguments, creates the request service and starts an automatic refresh.
 * Pulling down resets to page 1 and clears the rows; pulling up asks for the next page while
 * currentPage is below maxPage. Every load goes through queryLabourProtectionApplianceListByPage,
 * whose callbacks append rows, update maxPage, or step currentPage back on failure. Subscriptions
 * are kept in disposables and cleared when the view is destroyed.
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
import com.brimelix.xhdproject.module.company.adapter.LabourProtectionApplianceAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestLabourProtectionApplianceModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseLabourProtectionApplianceModel;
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

public class CompanyLabourProtectionApplianceFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;//下拉刷新控件
    /**
     * currentPage and maxPage together decide whether a pull-up loads more; maxPage stays 1 until
     * a non-empty response supplies a total.
     */
    private int currentPage=1;//当前页 默认为第一页
    private int pageSize=10;//每页的数量
    private int maxPage=1;//最大页数：默认为1页
    private LabourProtectionApplianceAdapter labourProtectionApplianceAdapter;
    private RequestService server;
    /**
     * Collects each request's Disposable so that onDestroyView can cancel responses that would
     * otherwise touch views that no longer exist.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.img)
    ImageView img;
    private String type;
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    /**
     * The type is set directly on the instance's field and is also put into the arguments Bundle.
     */
    public static CompanyLabourProtectionApplianceFragment newInstance(String type){
        Bundle args=new Bundle();
        CompanyLabourProtectionApplianceFragment fragment=new CompanyLabourProtectionApplianceFragment();
        fragment.type=type;
        // The copy in the Bundle survives when the system recreates the fragment, which is why
        // initData reads type back from the arguments.
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_labour_protection_pppliance;
    }

    @Override
    public void initData() {
        // The arguments outlive the instance, so this restores type when the fragment was
        // recreated without going through newInstance.
        if(getArguments()!=null) type=getArguments().getString("type");
        server= RequestApi.create(RequestService.class);
        // autoRefresh is posted on ptr's queue with a 100 ms delay; it triggers onRefreshBegin,
        // which uses the adapter created in initView.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        },100);
    }
    @Override
    public void initView() {
        // setAdapter runs before setRefresh, so the adapter exists before any refresh handler can
        // clear or fill it.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    private void queryLabourProtectionApplianceListByPage(){
        System.out.println("type:"+type);
        showDialog("加载中");
        // The company code comes from the user object stored under "USER"; the request also
        // carries the current page, the page size and the type.
        ResponseUserModel userModel=SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestLabourProtectionApplianceModel model=new RequestLabourProtectionApplianceModel();
        model.setPageNum(currentPage);
        model.setPageSize(pageSize);
        model.setType1(type);
        model.setCompanyCode(userModel.getOrgCode());
        // The request runs on an io thread and its callbacks run on the main thread, where views
        // and the adapter can be changed.
        server.queryLabourProtectionApplianceListByPage(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseLabourProtectionApplianceModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseLabourProtectionApplianceModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if(responseDataResponse!=null){
                            if(responseDataResponse.getCode()==0){
                                List<ResponseLabourProtectionApplianceModel> data=responseDataResponse.getResult().getList();
                                // An empty or null list on page 1 hides the list, shows the img
                                // placeholder and clears the loaded rows. On later pages the
                                // loaded rows stay.
                                if(data!=null && data.size()!=0){
                                    // maxPage is total divided by pageSize, rounded up: a total of
                                    // 25 gives 25 % 10 = 5, so 2 + 1 = 3 pages, and a total of 20
                                    // gives exactly 2.
                                    int total=responseDataResponse.getResult().getTotal();
                                    maxPage=total % pageSize==0 ? (total/pageSize):(total/pageSize+1);
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Rows are appended, not replaced; onRefreshBegin empties the
                                    // list first, so a refresh starts from nothing.
                                    labourProtectionApplianceAdapter.addData(data);
                                }else if(currentPage==1){
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    labourProtectionApplianceAdapter.setNewData(new ArrayList<>());
                                }
                            }else{
                                // When the code is non-zero, the server message is shown and the
                                // page counter steps back. The loaded rows and the visibility are
                                // left as they were.
                                if(currentPage>1) currentPage--;
                                showTextToast(responseDataResponse.getMsg());
                            }
                        }else{
                            // A null response counts as a failure: the page counter steps back so
                            // the next pull-up asks for the same page again. For example, a failed
                            // page 2 sets currentPage back to 1, and the next pull-up requests
                            // page 2 again.
                            if(currentPage>1) currentPage--;
                            showTextToast("请求失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On error the page counter steps back as it does for a failed response,
                        // the indicator and loading dialog are closed, and the rows already shown
                        // are kept.
                        if(currentPage>1) currentPage--;
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }
                    @Override
                    public void onComplete() {
                        // Closes the indicator and the dialog again when the stream ends normally.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }
    /**
     * 设置下拉刷新
     */
    public void setRefresh() {
        // BOTH allows pulling down to refresh and pulling up to load more; horizontal drags are
        // not treated as pulls.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The pull checks use recy's own scroll position, so a pull starts only when the
                // list is at its top or bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {//上拉加载
                // On the last page, refreshComplete ends the load-more at once, so the footer
                // closes without sending a request.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryLabourProtectionApplianceListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) { //下拉刷新
                // The list is emptied and the page reset before the request, so the page-1 result
                // replaces what was shown instead of being added to it.
                labourProtectionApplianceAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryLabourProtectionApplianceListByPage();
            }
        });
    }
    @Override
    public void onDestroyView() {
        // clear disposes the pending requests but leaves the container usable, so a recreated view
        // can add new subscriptions.
        disposables.clear();
        super.onDestroyView();
    }
    /**
     * 设置列表适配器
     */
    public void setAdapter() {
        // The adapter starts with an empty list and uses the item_labour_protection_appliance row
        // layout; rows slide in from the bottom and are separated by vertical-list dividers.
        labourProtectionApplianceAdapter = new LabourProtectionApplianceAdapter(R.layout.item_labour_protection_appliance, new ArrayList());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL));
        labourProtectionApplianceAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(labourProtectionApplianceAdapter);
    }
}
