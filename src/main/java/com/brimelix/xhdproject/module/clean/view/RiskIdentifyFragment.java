/*
 * Shows one category of the user's pending risk-identification items as a paged list with
 * pull-to-refresh and pull-up loading. The type passed through newInstance goes into every request
 * and selects the adapter's row style. A refresh clears the adapter and asks for page 1. Loading
 * more advances currentPage up to maxPage, which each non-empty response recomputes from the
 * server's total. Tapping a row's action button opens RiskFishActivity with that row's model, and
 * the list reloads on every resume.
 */
package com.brimelix.xhdproject.module.clean.view;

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
import com.brimelix.xhdproject.module.clean.adapter.RiskIdentifyAdapter;
import com.brimelix.xhdproject.module.clean.model.request.RequestRiskIdentifyModel;
import com.brimelix.xhdproject.module.clean.model.response.ResponseRiskIdentifyModel;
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

//风险辨识待办列表fragment
public class RiskIdentifyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.recy)
    RecyclerView recy;

    private RiskIdentifyAdapter riskIdentifyAdapter;
    private RequestService server;
    /**
     * Filter sent to the server and used by setAdapter: "1" gives adapter type 1, and anything
     * else gives type 2.
     */
    private String type;


    /**
     * currentPage is the last page requested, and maxPage is the page count from the latest total.
     * maxPage stays 1 until a non-empty response arrives, so load-more requests nothing before
     * then.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int maxPage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static RiskIdentifyFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RiskIdentifyFragment fragment = new RiskIdentifyFragment();
        fragment.setArguments(args);
        // The field is set for immediate use. The copy in the arguments lets onCreate restore type
        // when the system recreates the fragment.
        fragment.type=type;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // Posting with a 100 ms delay runs autoRefresh after the current setup finishes.
        // autoRefresh leads to onRefreshBegin, which loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, for example after RiskFishActivity
        // closes, so the list reflects changes made there.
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
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                 }
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's data list, so the model passed on is the one for
                // the tapped row.
                ResponseRiskIdentifyModel responseRiskIdentifyModel = riskIdentifyAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                switch (view.getId()) {
                    case R.id.tv_cz:
                        // This key must match the one RiskFishActivity reads in initData.
                        bundle.putSerializable("responseRiskIdentifyModel",responseRiskIdentifyModel);
                        startActivity(RiskFishActivity.class, bundle);
                        break;
                }
            }
        });
    }
    private void companySkRisk() {
        showDialog("加载中");
        // The logged-in user saved under "USER" supplies fxrid, and this call relies on that
        // object being present.
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestRiskIdentifyModel requestRiskIdentifyModel=new RequestRiskIdentifyModel();
        requestRiskIdentifyModel.setPageNum(currentPage);
        requestRiskIdentifyModel.setPageSize(pageSize);
        requestRiskIdentifyModel.setType(type);
        // Concatenating with an empty string turns the id into text for the request.
        requestRiskIdentifyModel.setFxrid(""+responseUserModel.getId());
        server.companySkRisk(requestRiskIdentifyModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseRiskIdentifyModel>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData<ListData<List<ResponseRiskIdentifyModel>>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                // Ends the pull animation as soon as a response arrives, whatever its outcome.
                ptr.refreshComplete();
                if (responseData != null) {
                    if (responseData.getCode()==0 ) {
                        List<ResponseRiskIdentifyModel> responseRiskIdentifyModels = responseData.getResult().getList();
                        // On page 1 a null or empty list hides the list, shows the placeholder
                        // image, and clears the adapter. On later pages the loaded rows stay.
                        if (responseRiskIdentifyModels == null || responseRiskIdentifyModels.size() == 0) {
                            if (currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                riskIdentifyAdapter.setNewData(new ArrayList<>());
                            }
                        } else {
                            int total = responseData.getResult().getTotal();
                            // Ceiling division. For total 25 with pageSize 10, 25 % 10 = 5, so the
                            // result is 2 + 1 = 3 pages. For total 20 the result is exactly 2.
                            maxPage = (total % pageSize == 0) ? (total / pageSize) : (total / pageSize + 1);
                            ptr.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            // addData appends rows. This is correct for page 1 only because
                            // onRefreshBegin emptied the adapter first.
                            riskIdentifyAdapter.addData(responseRiskIdentifyModels);
                        }
                    } else {
                        // Undoes the increment from onLoadMoreBegin so the next pull-up asks for
                        // the same page again; page 1 never drops below 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(responseData.getMsg());
                    }
                }else {
                    showTextToast("请求失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as for a non-zero code: a failed page 3 leaves currentPage at 2,
                // and the next pull-up retries page 3.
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


    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more. Horizontal drags are ignored so
        // they do not start a pull.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks recy rather than the content argument, so pulling is allowed only when
                // the list itself sits at its top or bottom edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // For example, with maxPage 3 and currentPage 3 nothing is requested and the
                // footer closes at once.
                if (currentPage < maxPage) {
                    currentPage = currentPage + 1;
                    companySkRisk();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first keeps the page-1 response, which is appended with addData, from
                // stacking onto old rows.
                riskIdentifyAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                companySkRisk();
             }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops pending requests from touching this fragment's views after the view
        // is destroyed.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }


    public void setAdapter() {
        riskIdentifyAdapter = new RiskIdentifyAdapter(R.layout.item_risk_identify, new ArrayList<>());
        // Comparing the literal "1" against type means a null type falls through to type 2 instead
        // of throwing.
        if ("1".equals(type)){
            riskIdentifyAdapter.setType(1);
        }else {
            riskIdentifyAdapter.setType(2);
        }
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Rows slide in from the bottom as they are first shown.
        riskIdentifyAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(riskIdentifyAdapter);
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_risk_identify;
    }
}
