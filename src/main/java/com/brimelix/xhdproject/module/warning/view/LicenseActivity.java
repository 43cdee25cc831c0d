/*
 * Shows a paged list of licenses for the signed-in user's organisation in a RecyclerView wrapped
 * by a pull-to-refresh frame. initData creates the request service and shortly afterwards triggers
 * an automatic refresh. From then on the ptr handler drives each query: pull-down resets to page
 * 1, and pull-up asks for the next page while currentPage is below maxPage. queryLicenseListByPage
 * sends the page request on an IO thread and handles the reply on the main thread. There it
 * appends rows, switches between the list and the empty image, and rolls back currentPage on
 * failure. Request subscriptions are held in compositeDisposable until onDestroy.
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
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.warning.adapter.LicenseAdapter;
import com.brimelix.xhdproject.module.warning.model.request.RequestLicenseModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseLicenseModel;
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

public class LicenseActivity extends BaseActivity implements View.OnClickListener{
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
    private LicenseAdapter licenseAdapter;
    private RequestService server;
    /**
     * Rows per request, and also the divisor that turns the server's total into maxPage.
     */
    private int pageSize=20;
    /**
     * The 1-based page last requested. Load-more raises it before the request and a failure lowers
     * it again, so a failed page is asked for again on the next pull.
     */
    private int currentPage=1;
    /**
     * Starts at 1 and is updated only by a non-empty reply, so a refresh keeps the old value until
     * that reply arrives.
     */
    private int maxPage=1;
    /**
     * Collects each request's Disposable in onSubscribe so onDestroy can cancel any request still
     * running.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.activity_license;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the views go away. After dispose, any Disposable added
        // later is disposed at once.
        compositeDisposable.dispose();
        super.onDestroy();
    }
    @Override
    public void initData() {
        server= RequestApi.create(RequestService.class);
        tv_title.setText("许可证管理");
        // Posts the first load to the frame's queue 100 ms later instead of running it here.
        // autoRefresh shows the header and reaches onRefreshBegin, which loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        },100);
    }

    @Override
    public void initView() {
        setAdapter();
        setRefresh();
        setListener();
    }
    //刷新加载更多
    public void setRefresh(){
        // BOTH enables the pull-down header for refresh and the pull-up footer for load more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example with total 45: maxPage is 3, so pulls on pages 1 and 2 request pages 2
                // and 3. A pull on page 3 only closes the footer through refreshComplete.
                if(currentPage<maxPage){
                    currentPage++;
                    queryLicenseListByPage();
                }else{
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clears the rows before resetting to page 1, so the first page replaces what was
                // shown instead of joining it.
                licenseAdapter.setNewData(new ArrayList<>());
                currentPage=1;
                queryLicenseListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Judges by recy rather than the content argument, so refresh starts only when the
                // list cannot scroll further up.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Likewise, load-more starts only when recy cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ResponseLicenseModel responseLicenseModel=licenseAdapter.getData().get(position);
                // Only a tap on the row's child view with id img opens PhotoActivity, passing that
                // row's image URL under the key "url".
                if(view.getId()==R.id.img){
                    Bundle bundle=new Bundle();
                    bundle.putString("url",responseLicenseModel.getLicenseImgUrl());
                    startActivity(PhotoActivity.class,bundle);
                }
            }
        });
    }

    /**
     * 分页加载许可证数据
     */
    private void queryLicenseListByPage() {
        // The loading dialog is closed by disMiss in onNext, onError or onComplete.
        showDialog("加载中");
        // Reads the cached user stored under "USER"; its organisation code is sent as the company
        // code.
        ResponseUserModel responseUserModel= SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestLicenseModel requestLicenseModel=new RequestLicenseModel();
        requestLicenseModel.setPageNum(currentPage);
        requestLicenseModel.setPageSize(pageSize);
        // Every page is requested with the same fixed expire-time type.
        requestLicenseModel.setExpireTimeType("3");
        requestLicenseModel.setCompanyCode(responseUserModel.getOrgCode());
        // The call runs on the IO scheduler and its callbacks run on the main thread, where views
        // may be touched. With safeSubscribe, an exception thrown inside onNext is passed on to
        // onError.
        server.queryLicenseListByPage(requestLicenseModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseLicenseModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseLicenseModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // Ends the header or footer animation as soon as any reply arrives,
                        // whatever its content.
                        ptr.refreshComplete();
                        if(responseData!=null){
                            // Code 0 is treated as success; any other code shows the server
                            // message.
                            if(responseData.getCode()==0){
                                List<ResponseLicenseModel> responseLicenseModelList=responseData.getResult().getList();
                                // A null or empty list on page 1 hides ptr, shows img and clears
                                // the rows. On later pages the loaded rows stay.
                                if(responseLicenseModelList==null||responseLicenseModelList.size()==0){
                                    if(currentPage==1){
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        licenseAdapter.setNewData(new ArrayList<>());
                                    }
                                }else{
                                    int total=responseData.getResult().getTotal();
                                    // Rounds up: total 45 with pageSize 20 gives 45/20 = 2, plus 1
                                    // for the remainder, so 3 pages. Total 40 gives exactly 2.
                                    maxPage=total%pageSize==0?total/pageSize:total/pageSize+1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends rather than replaces. A refresh has already cleared
                                    // the adapter, so page 1 starts from empty and later pages add
                                    // to it.
                                    licenseAdapter.addData(responseLicenseModelList);
                                }
                            }else{
                                // Undoes the increment made by load-more, so the same page is
                                // requested on the next pull; page 1 is never lowered.
                                if(currentPage>1){currentPage--;}
                                showTextToast(responseData.getMsg());
                            }
                        }else{
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        // Same rollback as for a non-zero code, with the message taken from
                        // RequestApi.detailError.
                        if(currentPage>1){currentPage--;}
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // On a normal finish this follows onNext, so refreshComplete and disMiss
                        // run a second time.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setAdapter() {
        // Starts empty; rows are later added by addData or reset by setNewData.
        licenseAdapter=new LicenseAdapter(R.layout.item_license,new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        licenseAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(licenseAdapter);
    }

    @Override
    public void onClick(View v) {
        // rel_left is the only view registered with this listener, so the back button is the
        // single case.
        switch (v.getId()){
            //退出按钮
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
