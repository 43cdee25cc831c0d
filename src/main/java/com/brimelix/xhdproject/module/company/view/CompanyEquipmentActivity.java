/*
 * Shows a paged equipment list for the stored user's company, filtered by the search box, in a
 * RecyclerView inside a pull-to-refresh layout. Pulling down, tapping search or emptying the
 * search box clears the adapter, sets currentPage to 1 and calls queryEquipmentListByPage, while
 * pulling up asks for the next page only while currentPage is below maxPage. Each successful
 * response appends its rows, recomputes maxPage from the total and switches between the list and
 * the empty image, and a failed one steps currentPage back. Request subscriptions are collected in
 * one CompositeDisposable that is cleared on destroy.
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
import com.brimelix.xhdproject.module.company.adapter.EquipmentAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEquipmentModel;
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

//企业档案/主要设备清单
public class CompanyEquipmentActivity extends BaseActivity implements View.OnClickListener {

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

    private RequestService server;
    private EquipmentAdapter equipmentAdapter;

    /**
     * currentPage is 1-based; maxPage starts at 1, so a pull-up before any response just ends the
     * pull.
     */
    private int pageSize = 10, currentPage = 1, maxPage = 1;

    // Filter text of the current query, taken when page 1 is requested.
    private String searchName = "";

    /**
     * Holds every request subscription so that all of them can be disposed together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.ed_search)
    EditText ed_search;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching views or showing dialogs
        // after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_equipment;
    }

    @Override
    public void initData() {

        server = RequestApi.create(RequestService.class);

        //初始化界面
        tv_title.setText("主要设备清单");


        // Posting with a short delay runs autoRefresh after the current call has returned. The
        // refresh it starts goes through onRefreshBegin, which clears the list and loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);

    }

    @Override
    public void initView() {

        // setAdapter runs first because the refresh and text-change callbacks call
        // equipmentAdapter.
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
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }
           @Override
           public void afterTextChanged(Editable editable) {

               System.out.println("editable:"+editable.length());

               // Typing text does not query; only a box emptied back to length 0 reloads page 1,
               // which then reads the empty filter into searchName.
               if(editable.length()==0){
                   equipmentAdapter.setNewData(new ArrayList<>());
                   currentPage = 1;
                   queryEquipmentListByPage();

               }
           }
       });
    }

    private void queryEquipmentListByPage(){
        showDialog("加载中");

        // The company code sent with the query comes from the user object stored under "USER".
        ResponseUserModel model = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestEquipmentModel requestEquipmentModel = new RequestEquipmentModel();
        // The filter is read when page 1 is requested and reused for later pages of that query.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        requestEquipmentModel.setName(searchName);
        requestEquipmentModel.setPageNum(currentPage);
        requestEquipmentModel.setPageSize(pageSize);
        requestEquipmentModel.setCompanyCode(model.getOrgCode());


        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // callbacks below may update views directly.
        server.queryEquipmentListByPage(requestEquipmentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEquipmentModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseEquipmentModel>>> responseDataResponse) {

                        // The loading dialog and the pull indicator are closed before the result
                        // is examined, so they end on success and on a server error alike.
                        disMiss();

                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);

                        ptr.refreshComplete();

                        if (responseDataResponse != null) {
                            // A code of 0 is treated as success; any other code shows the server
                            // message instead.
                            if (responseDataResponse.getCode() == 0) {

                                List<ResponseEquipmentModel> equipmentList = responseDataResponse.getResult().getList();
                                // A null or empty list hides the pull layout and shows the empty
                                // image, whichever page was requested.
                                if(equipmentList==null||equipmentList.size()==0){
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    equipmentAdapter.setNewData(new ArrayList<>());
                                }else {

                                    int total = responseDataResponse.getResult().getTotal();
                                    // Ceiling division gives the page count: a total of 23 with
                                    // pageSize 10 gives 23 % 10 = 3, so 23 / 10 + 1 = 3 pages,
                                    // while a total of 20 gives exactly 2.
                                    maxPage = total%pageSize==0?total/pageSize:total/pageSize+1;

                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, which is why every path that loads page 1
                                    // first clears the adapter with setNewData.
                                    equipmentAdapter.addData(equipmentList);
                                }
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                                // Stepping back keeps currentPage on the last page that loaded, so
                                // the next pull-up asks for the failed page again; page 1 is never
                                // lowered.
                                if (currentPage > 1) currentPage--;
                            }
                        } else {
                            showTextToast("请求失败");
                            if (currentPage > 1) currentPage--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                        // Transport or parse failures end the same way as a server error: the
                        // indicator and dialog close, and the page number is rolled back.
                        if (currentPage > 1) currentPage--;
                    }

                    @Override
                    public void onComplete() {
                        // onComplete also closes the indicator and dialog, which covers a stream
                        // that ends without calling onNext.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }


    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load more. Horizontal drags are ignored, and
        // the last-update time in the header is stored per this activity.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);

        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                // The checks use recy rather than the passed content view, so pulling only starts
                // when the list itself is scrolled to its end or top.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // On the last page no request is made, so refreshComplete must be called here or
                // the footer would stay in its loading state.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryEquipmentListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                equipmentAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEquipmentListByPage();
            }
        });
    }

    public void setAdapter() {

        equipmentAdapter = new EquipmentAdapter(R.layout.item_equipment,new ArrayList<ResponseEquipmentModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Rows slide in from the bottom as the adapter shows them.
        equipmentAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(equipmentAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_left:
                finish();
                break;

            // Search restarts from page 1 with an empty list, and queryEquipmentListByPage reads
            // the box text into searchName.
            case R.id.tv_search://搜索
                equipmentAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEquipmentListByPage();
                break;

        }
    }

}
