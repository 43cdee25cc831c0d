/*
 * Shows the stored user's company emergency equipment in a pull-to-refresh list that loads ten
 * rows per page. A pull down resets to page 1 and clears the list; a pull up requests the next
 * page while pages remain. The refresh handler and the request observer share currentPage, maxPage
 * and the adapter. The handler moves the page number, while the observer appends rows, updates
 * maxPage from the total and rolls the page back when a request fails. An empty first page swaps
 * the list for an image.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.adapter.EmergencyEquipmentAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestEmergencyEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEmergencyEquipmentModel;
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
 * 应急设备设施: the company's emergency equipment, paged like the other company lists (pull down
 * reloads page 1, pull up appends the next page, an empty page shows the placeholder).
 */
public class CompanyEmergencyEquipmentActivity extends BaseActivity implements View.OnClickListener {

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
    private EmergencyEquipmentAdapter emergencyEquipmentAdapter;
    /**
     * currentPage is the page last requested, starting at 1. maxPage also starts at 1, so a pull
     * up before the first result arrives loads nothing.
     */
    private int pageSize = 10, currentPage = 1, maxPage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_emergency_equipment;
    }

    @Override
    public void initData() {
        // Created once here and reused for every page request.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("应急设备设施");
        // The first load starts 100 ms later through autoRefresh, so it takes the same path as a
        // manual pull down: onRefreshBegin clears the list and requests page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // Starts with an empty list. Rows are only ever appended through addData or reset through
        // setNewData.
        emergencyEquipmentAdapter = new EmergencyEquipmentAdapter(R.layout.item_emergency_equipment, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recy.setAdapter(emergencyEquipmentAdapter);
        rel_left.setOnClickListener(this);
        setRefresh();
    }

    /**
     * Requests currentPage with the fixed page size for the stored user's org code. The caller
     * sets currentPage first, and the observer undoes a step forward if the call fails.
     */
    private void queryEmergencyEquipmentListByPage() {
        showDialog("加载中");
        ResponseUserModel model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestEmergencyEquipmentModel request = new RequestEmergencyEquipmentModel();
        request.setPageNum(currentPage);
        request.setPageSize(pageSize);
        request.setCompanyCode(model.getOrgCode());
        server.queryEmergencyEquipmentListByPage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEmergencyEquipmentModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseEmergencyEquipmentModel>>> responseData) {
                        disMiss();
                        // The header or footer is closed on every outcome, success or not.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseEmergencyEquipmentModel> rows = responseData.getResult().getList();
                                // An empty result on page 1 hides the list and shows the image. An
                                // empty later page changes nothing and keeps the rows already
                                // shown.
                                if (rows == null || rows.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        emergencyEquipmentAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = responseData.getResult().getTotal();
                                    // Rounds the total up to whole pages. A total of 25 with page
                                    // size 10 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages; a total
                                    // of 20 gives exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends, so earlier pages stay above the new rows. A refresh
                                    // clears the list before page 1 is fetched.
                                    emergencyEquipmentAdapter.addData(rows);
                                }
                            } else {
                                // A rejected page steps currentPage back, so the next pull up asks
                                // for the same page again. Page 1 is never stepped below.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as for a rejected response.
                        if (currentPage > 1) {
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

    private void setRefresh() {
        // BOTH enables pull down for refresh and pull up for load more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // Horizontal drags do not start a pull.
        ptr.disableWhenHorizontalMove(true);
        // Keys the header's last-update time to this activity.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Judges the recycler view instead of content, so a pull up starts only once the
                // list is scrolled to its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Likewise, a pull down starts only when the list is at its top.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // At the last page nothing is fetched and the footer closes straight away. With a
                // total of 25, the first two pull ups load pages 2 and 3, and later ones only
                // close the footer.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryEmergencyEquipmentListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is cleared before page 1 is requested, so a failed refresh leaves it
                // empty.
                emergencyEquipmentAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEmergencyEquipmentListByPage();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still running, so no callback touches the destroyed views.
        disposables.clear();
        super.onDestroy();
    }
}
