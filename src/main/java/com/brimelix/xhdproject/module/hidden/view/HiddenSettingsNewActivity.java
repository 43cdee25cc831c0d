/*
 * Loads a paged list of setting records into a RecyclerView inside a pull-to-refresh layout that
 * also supports load-more, and opens add, edit and related screens from the rows. Each resume
 * schedules autoRefresh, which clears the adapter, resets to page 1 and calls queryCheckType. Only
 * a successful check-type reply chains into queryListByPage, which appends rows and recomputes
 * maxPage. Load-more calls only queryListByPage. Every subscription goes into one
 * CompositeDisposable, which is cleared on destroy, and a successful delete triggers a fresh
 * refresh.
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
import com.brimelix.xhdproject.module.hidden.adapter.HiddenSettingAdapter;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRecordModel;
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

/**
 * Also acts as the click listener for the title-bar back area and the add button, through onClick.
 */
public class HiddenSettingsNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initData and used by every request, so no query may start before initData has
     * run.
     */
    private RequestService server;
    /**
     * Holds every request subscription, including the chained ones, so onDestroy can dispose all
     * of them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Check-type list from the latest successful queryCheckType reply; the same list is handed to
     * the adapter.
     */
    List<ResponseCheckTypeModel> result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops replies from reaching callbacks that touch views
        // and the dialog of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }


    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("隐患排查设置");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs 100 ms later on the view's message queue, and it runs on every resume,
        // so returning from the add or edit screens reloads the list from page 1.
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
        tv_add.setOnClickListener(this);
        // Only child-view taps inside a row do anything; each branch reads the tapped row's model
        // from the adapter.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain item tap does nothing.
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The position indexes the adapter data directly, with no header offset.
                ResponseHiddenSettingModel dataBean = hiddenSettingCompanyAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_bj:
                        Bundle bundle1 = new Bundle();
                        // The from value tells HiddenSettingAddActivity which mode it is opened
                        // in; 2 here and 3 below come with the row id, and 1 in onClick comes with
                        // none.
                        bundle1.putInt("from", 2);
                        bundle1.putString("id", dataBean.getId());
                        startActivity(HiddenSettingAddActivity.class, bundle1);
                        break;
                    case R.id.tv_sc:
                        delete(dataBean.getId(), position);
                        break;
                    case R.id.tv_fc:
                        Bundle bundle = new Bundle();
                        // The whole row model is passed by putSerializable, so
                        // ResponseHiddenSettingModel must stay Serializable.
                        bundle.putSerializable("model", dataBean);
                        bundle.putInt("type", 1);
                        startActivity(HiddenSettingsRepeatActivity.class, bundle);
                        break;
                    case R.id.tv_ss:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("from", 3);
                        bundle2.putString("id", dataBean.getId());
                        startActivity(HiddenSettingAddActivity.class, bundle2);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Removes the row locally only when the server answers code 0, then reloads the list from page 1.
     */
    private void delete(String id, int position) {
        showDialog("加载中");

        server.delete(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseDataResponse) {
                        // The dialog is closed in both onNext and onComplete, so the second call
                        // happens once the dialog is already closed.
                        disMiss();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                showTextToast("删除成功");
                                // The row is removed at the position captured when the tap
                                // happened, before the reply arrived.
                                hiddenSettingCompanyAdapter.getData().remove(position);
                                hiddenSettingCompanyAdapter.notifyDataSetChanged();
                                // Server pages shift after a delete, so reload from page 1.
                                ptr.autoRefresh();
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_setting_new;
    }


    /**
     * Paging state: currentPage is 1-based, and maxPage starts at 1, so load-more does nothing
     * until a first page has reported a total.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private HiddenSettingAdapter hiddenSettingCompanyAdapter;
    private int maxPage = 1;

    /**
     * 查询检查类型
     */
    private void queryCheckType() {
        showDialog("加载中");
        // Requires a user object stored under "USER"; if getObject gives null, getOrgCode throws
        // before any request is sent.
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestCheckTypeModel checkTypeModel = new RequestCheckTypeModel();
        checkTypeModel.setCompanyCode(responseUserModel.getOrgCode());
        server.queryCheckType(checkTypeModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    // Set when this request hands off to queryListByPage. onComplete runs after
                    // onNext, so without this flag it would close the dialog and refresh indicator
                    // that the page request has just opened.
                    private boolean pageRequested;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // The indicator is stopped here and restarted by the chained page request,
                        // so a failed check-type reply still ends the pull animation.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                result = responseData.getResult();
                                // The adapter gets the check types before any row of the new page
                                // is added.
                                hiddenSettingCompanyAdapter.setResult(result);
                                pageRequested = true;
                                // The list is loaded only after check types succeed; an error code
                                // or failure leaves the list empty after a refresh.
                                queryListByPage();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        System.out.println(RequestApi.detailError(t));
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        if (!pageRequested) {
                            ptr.refreshComplete();
                            disMiss();
                        }
                    }
                });
    }


    private void queryListByPage() {
        // Uses the shared currentPage and pageSize, so callers set currentPage before calling: 1
        // from a refresh, or the incremented value from load-more.
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestHiddenSettingRecordModel recordModel = new RequestHiddenSettingRecordModel();
        recordModel.setPageNum(currentPage);
        recordModel.setPageSize(pageSize);
        recordModel.setCheckStatus(false);
        recordModel.setSource("0");
        recordModel.setCompanyCode(responseUserModel.getOrgCode());
        server.queryListByPage(recordModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHiddenSettingModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHiddenSettingModel>>> listResponseData) {
                        disMiss();
                        System.out.println(" queryGovernFinishedListByPage responseDataResponse");
                        System.out.println(listResponseData);
                        ptr.refreshComplete();
                        if (listResponseData != null) {
                            if (listResponseData.getCode() == 0) {
                                // With code 0 the result wrapper is read without a null check;
                                // only the inner list is checked.
                                List<ResponseHiddenSettingModel> records = listResponseData.getResult().getList();
                                // An empty first page hides the pull layout, shows img and clears
                                // the adapter; an empty load-more page keeps the loaded rows.
                                if (records == null || records.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        hiddenSettingCompanyAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    // total is the server's count across all pages, not the size
                                    // of this page.
                                    int total = listResponseData.getResult().getTotal();
                                    //设置最大页数

                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;

                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends instead of replacing; a refresh clears the adapter
                                    // first in onRefreshBegin, so page 1 starts from an empty
                                    // list.
                                    hiddenSettingCompanyAdapter.addData(records);
                                }
                            } else {
                                // Undoes the increment made by load-more, so the next pull-up asks
                                // for the same page again; page 1 is never moved below 1.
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
                    public void onError(Throwable t) {
                        // Same rollback as for an error code, so a failed load-more can be retried
                        // at the same page number.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(t));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }


    /**
     * 设置刷新
     */
    public void setRefresh() {
        // BOTH allows pull-down refresh and pull-up load-more in the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With currentPage 3 and maxPage 3 no request is made, and the footer is closed at
                // once.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing and resetting before the request keeps rows from an older load from
                // mixing with the new page 1.
                hiddenSettingCompanyAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryCheckType();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The checks look at recy rather than the content view, so pulls start only when
                // the list itself is scrolled to its top or bottom edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
        });
    }

    public void setAdapter() {
        // Starts with an empty list; rows come only through addData and setNewData.
        hiddenSettingCompanyAdapter = new HiddenSettingAdapter(R.layout.item_hidden_setting, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        hiddenSettingCompanyAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(hiddenSettingCompanyAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_add:
                Bundle bundle = new Bundle();
                // No id is sent with from 1, unlike the edit paths from the row buttons.
                bundle.putInt("from", 1);
                startActivity(HiddenSettingAddActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
