/*
 * Shows a paged, searchable list of special equipment records in a RecyclerView inside a
 * pull-to-refresh frame. Queries start from four places: the refresh header (pulled or
 * auto-triggered), the pull-up footer, the search button, and the search box becoming empty. Every
 * path except the footer clears the list and resets currentPage to 1 first.
 * querySpecialEquipmentListByPage sends the name filter, page number and page size on an IO
 * thread. On the main thread it then appends rows, toggles between the list and the empty image,
 * and rolls the page back on failure. Subscriptions are kept in disposables and cleared in
 * onDestroy.
 */
package com.brimelix.xhdproject.module.warning.view;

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
import com.brimelix.xhdproject.module.company.adapter.SpecialEquipmentAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestSpecialEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseSpecialEquipmentModel;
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

public class SpecialEquipmentActivity extends BaseActivity implements View.OnClickListener{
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
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ed_search)
    EditText ed_search;
    private SpecialEquipmentAdapter specialEquipmentAdapter;
    private RequestService server;

    /**
     * Rows per request and divisor for maxPage; a total of 25 gives 3 pages.
     */
    private int pageSize=10;
    private int currentPage=1;
    /**
     * Updated only by a non-empty reply, so it holds the last known page count.
     */
    private int maxPage=1;
    /**
     * Name filter sent with every page; it is refreshed from the search box only when page 1 is
     * requested.
     */
    private String searchName="";
    /**
     * Holds each request's Disposable. clear in onDestroy disposes them and leaves the container
     * usable.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.activity_special_equipment;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Disposes every pending request so no callback reaches the views of a finished screen.
        disposables.clear();
        super.onDestroy();
    }
    @Override
    public void initData() {
        server= RequestApi.create(RequestService.class);
        tv_title.setText("特装设备检测");
        // The first load is posted 100 ms later. autoRefresh then reaches onRefreshBegin, which
        // loads page 1 with the box's current text.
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
            public void afterTextChanged(Editable s) {
                System.out.println("editable:"+s.length());
                // Only an emptied box reacts; other edits wait for tv_search. Clearing the text
                // reloads page 1 with an empty name.
                if(s.length()==0){
                    specialEquipmentAdapter.setNewData(new ArrayList<>());
                    currentPage=1;
                    querySpecialEquipmentListByPage();
                }
            }
        });
    }


    /**
     * 分页加载特装设备数据
     */
    private void querySpecialEquipmentListByPage() {
        showDialog("加载中");
        ResponseUserModel responseUserModel= SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestSpecialEquipmentModel requestSpecialEquipmentModel=new RequestSpecialEquipmentModel();
        // The name filter is read from the box when page 1 is requested. Load-more pages reuse that
        // name, and an empty box sends an empty name.
        if(currentPage==1){
            searchName=ed_search.getText().toString();
        }
        requestSpecialEquipmentModel.setName(searchName);
        // Every page is sent with the same fixed expire-time type.
        requestSpecialEquipmentModel.setExpireTimeType("3");
        requestSpecialEquipmentModel.setPageNum(currentPage);
        requestSpecialEquipmentModel.setPageSize(pageSize);
        // IO scheduler for the call, main thread for the callbacks. With safeSubscribe, an
        // exception thrown in onNext is passed on to onError.
        server.querySpecialEquipmentListByPage(requestSpecialEquipmentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseSpecialEquipmentModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseSpecialEquipmentModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // Ends the header or footer animation as soon as any reply arrives.
                        ptr.refreshComplete();
                        if(responseData!=null){
                            // Code 0 counts as success; any other code shows the server message.
                            if(responseData.getCode()==0){
                                List<ResponseSpecialEquipmentModel> responseSpecialEquipmentModels=responseData.getResult().getList();
                                if(responseSpecialEquipmentModels==null||responseSpecialEquipmentModels.size()==0){
                                    // Only an empty page 1 switches to the empty image; an empty
                                    // later page leaves the loaded rows as they are.
                                    if(currentPage==1){
                                        // While ptr is gone, the search button or emptying the box
                                        // can still query, and a non-empty reply shows ptr again.
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        specialEquipmentAdapter.setNewData(new ArrayList<>());
                                    }
                                }else{
                                    int total=responseData.getResult().getTotal();
                                    // Ceiling division: total 25 with pageSize 10 gives 25/10 = 2,
                                    // plus 1 for the remainder, so 3. Total 20 gives 2.
                                    maxPage=total%pageSize==0?total/pageSize:total/pageSize+1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends. Every caller that sets page 1 has already emptied
                                    // the adapter, so page 1 starts from an empty list.
                                    specialEquipmentAdapter.addData(responseSpecialEquipmentModels);
                                }
                            }else{
                                // Undoes load-more's increment, so the next pull asks for the same
                                // page.
                                if(currentPage>1){
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        }else{
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback on a request or parsing error, before the error toast.
                        if(currentPage>1){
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

    //刷新加载更多
    public void setRefresh(){
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 3, pulls on pages 1 and 2 fetch pages 2 and 3; on page 3 the footer
                // just closes.
                if(currentPage<maxPage){
                    currentPage++;
                    querySpecialEquipmentListByPage();
                }else{
                    ptr.refreshComplete();
                }

            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 also makes the query reread the search box.
                specialEquipmentAdapter.setNewData(new ArrayList<>());
                currentPage=1;
                querySpecialEquipmentListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Judges by recy rather than the content argument, so refresh starts only when the
                // list is at its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more starts only when recy cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
        });
    }

    public void setAdapter() {
        specialEquipmentAdapter=new SpecialEquipmentAdapter(R.layout.item_special_equipment,new ArrayList<>());
        specialEquipmentAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        specialEquipmentAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(specialEquipmentAdapter);
    }

    @Override
    public void onClick(View v) {
        // Handles the back button and the search button, the two views registered with this
        // listener.
        switch (v.getId()){
            //退出按钮
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_search:
                // Search restarts from page 1 on an empty list, so the query picks up the current
                // box text.
                specialEquipmentAdapter.setNewData(new ArrayList<>());
                currentPage=1;
                querySpecialEquipmentListByPage();
                break;

        }
    }
}
