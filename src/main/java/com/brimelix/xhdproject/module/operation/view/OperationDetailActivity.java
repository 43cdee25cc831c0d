/*
 * Shows the detail of one item, fetched with the "id" extra and the stored user's id, as a list of
 * rows. The reply carries a JSON string that is parsed into a title, a number and up to three row
 * lists, which are joined in order and passed to OperatorDetailAdapter. The fetch runs on every
 * onResume, so coming back from OperationApproveActivity reloads the screen. When the status is
 * "2", tv_left is shown and opens the approval screen with the same id. Subscriptions are kept in
 * disposables, which onDestroy clears.
 */
package com.brimelix.xhdproject.module.operation.view;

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
import com.google.gson.Gson;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.operation.adapter.OperatorDetailAdapter;
import com.brimelix.xhdproject.module.operation.model.response.ItemModel;
import com.brimelix.xhdproject.module.operation.model.response.PipelineContentModel;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationModel;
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

public class OperationDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Paging state that only the pull handler reads: a load-more advances currentPage only while
     * it is below maxPage.
     */
    private int pageSize = 20;
    private int currentPage = 1;
    private int maxPage = 1;
    private OperatorDetailAdapter operatorDetailAdapter;
    private RequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled from the "id" extra in initData, used in the fetch and passed on to the approval
     * screen.
     */
    private String id = "";
    @BindView(R.id.tv_number)
    TextView tv_number;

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
    public int getLayoutId() {
        return R.layout.activity_operation_detail;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        id = getIntent().getExtras().getString("id");
    }

    /**
     * Because the fetch runs here rather than once at creation, the first display and every return
     * to this screen both load fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectOneDetail();
    }

    @Override
    public void initView() {
        setAdapter();
        setRefresh();
        setListener();
    }

    /**
     * Sets up the pull behaviour of ptr. Its handlers test recy itself, not the content view
     * passed in, for whether the list can still scroll.
     */
    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.NONE); // 刷新模式
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View content,
                                              View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            // With currentPage and maxPage both at 1, the else branch runs and ends the pull at
            // once without a request.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                if (currentPage < maxPage) {
                    currentPage++;
                    selectOneDetail();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                operatorDetailAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                selectOneDetail();
            }

        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            }
        });
    }

    /**
     * Sends the item id and the stored user's id on the io scheduler and handles the reply on the
     * main thread. A code of 0 fills the title, the number, the tv_left visibility and the rows.
     * Any other code shows the server's message, and an error shows RequestApi.detailError's text.
     */
    private void selectOneDetail() {
        showDialog("加载中");
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.selectOneDetail(id, user.getId() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseOperationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseOperationModel> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                disMiss();
                                // A successful reply hides img and shows the list.
                                img.setVisibility(View.GONE);
                                ptr.setVisibility(View.VISIBLE);
                                ResponseOperationModel responseOperationModel = responseDataResponse.getResult();
                                String content = responseOperationModel.getPipelineContent();
                                // pipelineContent is a JSON string inside the reply, so it needs
                                // its own parse into PipelineContentModel.
                                PipelineContentModel pipelineContentModel = new Gson().fromJson(content, PipelineContentModel.class);
                                tv_title.setText(pipelineContentModel.getTitle());
                                tv_number.setText("编号：" + pipelineContentModel.getNumber().getText());
                                // Comparing from the literal side means a null status simply hides
                                // tv_left and does not throw.
                                if ("2".equals(responseOperationModel.getApplyStatus())) {
                                    tv_left.setVisibility(View.VISIBLE);
                                } else {
                                    tv_left.setVisibility(View.GONE);
                                }
                                List<List<ItemModel>> itemOneList = pipelineContentModel.getList();
                                List<List<ItemModel>> itemTwoList = pipelineContentModel.getList1();
                                List<List<ItemModel>> itemThreeList = pipelineContentModel.getList2();
                                // The three lists are joined in order and null ones are skipped.
                                // For example, list with 2 rows, list1 null and list2 with 3 rows
                                // gives 5 rows, the first two taken from list.
                                List list = new ArrayList<>();
                                if (itemOneList != null) {
                                    list.addAll(itemOneList);
                                }
                                if (itemTwoList != null) {
                                    list.addAll(itemTwoList);
                                }
                                if (itemThreeList != null) {
                                    list.addAll(itemThreeList);
                                }
                                // Replaces the rows, so a reload on resume does not repeat them.
                                operatorDetailAdapter.setNewData(list);
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    /**
     * Must run before any fetch result arrives, because the success path and the refresh handler
     * both call setNewData on operatorDetailAdapter. initView calls it first for that reason.
     */
    public void setAdapter() {
        // Starts with an empty list; rows arrive through setNewData.
        operatorDetailAdapter = new OperatorDetailAdapter(R.layout.item_operation_line, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        operatorDetailAdapter.openLoadAnimation(3);
        recy.setAdapter(operatorDetailAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            // The approval screen reads this "id" extra in its initData.
            case R.id.tv_left:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(OperationApproveActivity.class, bundle);
                break;
        }
    }
}
