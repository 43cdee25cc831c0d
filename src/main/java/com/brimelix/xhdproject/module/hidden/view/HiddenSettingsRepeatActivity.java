/*
 * Shows a paged, pull-to-refresh list of re-inspection records, filtered by a settings model
 * passed in the intent extras. Every refresh clears the adapter and resets to page 1. A refresh
 * runs automatically 100 ms after each resume, or when the user pulls down. It loads check types
 * first, and the first page of records is requested only after that call completes successfully.
 * Pulling up requests the next page while currentPage is below maxPage, and maxPage is recomputed
 * from the total of each non-empty page. The type extra selects the title, the flag sent with the
 * list query and the "from" value passed when a record is opened. All subscriptions go into one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.brimelix.xhdproject.module.hidden.view;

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
import com.brimelix.xhdproject.module.hidden.adapter.HiddenSettingRepeatAdapter;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRepeatModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenSettingModel;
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

public class HiddenSettingsRepeatActivity extends BaseActivity implements View.OnClickListener  {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;

    /**
     * Created in setAdapter, which initView calls. initData calls setType on it, so the adapter
     * must already exist when initData runs.
     */
    private HiddenSettingRepeatAdapter hiddenSettingRepeatAdapter;
    private RequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the filter read from the "model" extra. queryListByPage copies its fields into every
     * list request and calls getCheckStatus().equals, so checkStatus must not be null.
     */
    private ResponseHiddenSettingModel model;

    /**
     * The check-type list from the latest successful queryCheckType, also handed to the adapter.
     */
    private List<ResponseCheckTypeModel> result;
    /**
     * The value 1 selects the first title, list flag "0" and from=4; any other value selects the
     * second title, flag "1" and from=7.
     */
    private int type;

    /**
     * Paging state: currentPage is 1-based, and maxPage starts at 1, so pull-up does nothing until
     * a non-empty page has reported its total.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int maxPage = 1;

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
        Bundle extras = getIntent().getExtras();
        // getExtras() must be non-null and must carry a ResponseHiddenSettingModel under "model";
        // otherwise this line throws.
        model = (ResponseHiddenSettingModel) extras.getSerializable("model");
        type = extras.getInt("type");
        hiddenSettingRepeatAdapter.setType(type);
        // The service is created here, so no query can run before initData.
        server = RequestApi.create(RequestService.class);
        if(type == 1){
            tv_title.setText("隐患复查");
        }else{
            tv_title.setText("复查详情");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, reloads from page 1 through
        // onRefreshBegin after the 100 ms delay.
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
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's current data, and only a click on the tv_ssfc
                // child view acts on it.
                ResponseHiddenSettingModel hiddenSettingModel = hiddenSettingRepeatAdapter.getData().get(position);
                if(view.getId() == R.id.tv_ssfc){
                    Bundle bundle = new Bundle();
                    // The "from" value and the record id tell HiddenSettingAddActivity which case
                    // it was opened for.
                    if(type == 1){
                        bundle.putInt("from",4);
                    }else{
                        bundle.putInt("from",7);
                    }

                    bundle.putString("id",hiddenSettingModel.getId());
                    startActivity(HiddenSettingAddActivity.class,bundle);
                }
            }
        });
    }
    private void queryCheckType() {
        // The dialog is dismissed in onNext, onError and onComplete, so any ending of the call
        // hides it.
        showDialog("加载中");
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        // A freshly constructed request with no setters called; the user object read above is not
        // used by it.
        RequestCheckTypeModel model = new RequestCheckTypeModel();
        server.queryCheckType(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    private boolean loadList;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> stringResponseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(stringResponseData);
                        ptr.refreshComplete();
                        if (stringResponseData != null) {
                            if (stringResponseData.getCode() == 0) {
                                result = stringResponseData.getResult();
                                hiddenSettingRepeatAdapter.setResult(result);
                                // Flagged here and requested from onComplete, so a failed or
                                // non-zero check-type response leaves the list empty and never requests it.
                                loadList = true;
                            } else {
                                showTextToast(stringResponseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(RequestApi.detailError(e));
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast((RequestApi.detailError(e)));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                        if (loadList) {
                            queryListByPage();
                        }
                    }
                });
    }

    private void queryListByPage() {
        showDialog("加载中");
        RequestHiddenSettingRepeatModel requestModel = new RequestHiddenSettingRepeatModel();
        // Each filter field is copied from the intent model, and only the paging values, the check
        // status and the flag are computed here.
        requestModel.setBranchId(model.getBranchId());
        requestModel.setCheckBy(model.getCheckBy());
        // The string "0" becomes false, and any other string becomes true.
        if(model.getCheckStatus().equals("0")){
            requestModel.setCheckStatus(false);
        }else{
            requestModel.setCheckStatus(true);
        }
        requestModel.setCheckType(model.getCheckType());
        requestModel.setCheckUsername(model.getCheckUsername());
        requestModel.setCompanyCode(model.getCompanyCode());
        requestModel.setCompanyName(model.getCompanyName());
        requestModel.setDepartmentId(model.getDepartmentId());
        requestModel.setEndTime(model.getEndTime());
        if(type == 1){
            requestModel.setFlag("0");
        }else{
            requestModel.setFlag("1");
        }

        requestModel.setId(model.getId());
        requestModel.isWarning(model.isWarning());
        // currentPage has already been reset to 1 by onRefreshBegin or raised by onLoadMoreBegin.
        requestModel.setPageNum(currentPage);
        requestModel.setPageSize(pageSize);
        requestModel.setPostId(model.getPostId());
        requestModel.setSource(model.getSource());
        requestModel.setStartTime(model.getStartTime());
        requestModel.setTeamId(model.getTeamId());
        server.queryRepeatListByPage(requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHiddenSettingModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHiddenSettingModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("queryGovernFinishedListByPage responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseHiddenSettingModel> list = responseDataResponse.getResult().getList();
                                if (list != null && list.size() != 0) {
                                    int total = responseDataResponse.getResult().getTotal();
                                    // Ceiling division: a total of 25 with pageSize 10 gives 25 %
                                    // 10 = 5, so 25 / 10 + 1 = 3 pages; a total of 20 gives
                                    // exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, so later pages extend the list; page 1
                                    // lands on the list emptied by onRefreshBegin.
                                    hiddenSettingRepeatAdapter.addData(list);
                                } else if (currentPage == 1) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    List<ResponseHiddenSettingModel> data = new ArrayList<>();
                                    hiddenSettingRepeatAdapter.setNewData(data);
                                }
                            } else {
                                // Stepping back after a failed page lets the next pull-up request
                                // the same page again.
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
                        // Same rollback as a non-zero code, so a network error on page 3 leaves
                        // currentPage at 2.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast((RequestApi.detailError(e)));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }
    public void setRefresh() {
        // BOTH enables both pull-down refresh and pull-up load-more through the single handler
        // below.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        //下拉刷新/上拉加载时都有用到此回调
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            //上拉加载的时候触发,告知是否进行上拉加载
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks scroll position against recy rather than the content view the library
                // passes in.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            //下拉刷新的时候触发,告知是否进行下拉刷新
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            //上拉加载的时候触发
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with currentPage 2 and maxPage 3, page 3 is requested; with 3 and 3,
                // the footer is closed at once and nothing is loaded.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            //下拉刷新的时候触发
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first keeps the appending addData in queryListByPage from stacking a
                // fresh page 1 onto old rows.
                hiddenSettingRepeatAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryCheckType();
            }
        });
    }

    public void setAdapter() {
        // Starts with an empty list; rows arrive only through addData or setNewData.
        hiddenSettingRepeatAdapter = new HiddenSettingRepeatAdapter(R.layout.item_hidden_repeat,new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        hiddenSettingRepeatAdapter.openLoadAnimation(3);
        recy.setAdapter(hiddenSettingRepeatAdapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rel_left){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_setting_repeat;
    }
}
