/*
 * Shows a paged list of occupational hazard entries, filtered by type and by the stored user's org
 * code, with pull-down refresh and pull-up paging. newInstance stores type in the arguments, and
 * initData reads it back and posts an automatic refresh. onRefreshBegin resets the list and the
 * page to 1 and then calls queryOccupationalHazardListByPage; onLoadMoreBegin asks for the next
 * page while currentPage is below maxPage. The request callbacks number the rows, append them,
 * recompute maxPage from the total, and step currentPage back on failure. The handler and the
 * callbacks share currentPage, maxPage, the adapter and the disposables.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.wiki.adapter.OccupationalHazardAdapter;
import com.brimelix.xhdproject.module.wiki.model.request.RequestOccupationalHazardModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseOccupationalHazardModel;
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

public class OccupationalHazardFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.lin)
    LinearLayout lin;

    private OccupationalHazardAdapter occupationalHazardAdapter;
    private String type;
    private RequestService server;
    /**
     * The 1-based page sent with the next request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int currentPage = 1;
    /**
     * A total of up to 9999 rows fits on page 1, which gives maxPage 1, and pulling up then only
     * ends its animation.
     */
    private int pageSize = 9999;
    /**
     * The last page number from the latest successful non-empty response; it starts at 1, so
     * load-more does nothing before any data arrives.
     */
    private int maxPage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static OccupationalHazardFragment newInstance(String type) {
        Bundle args = new Bundle();
        OccupationalHazardFragment fragment = new OccupationalHazardFragment();
        // Setting both the field and the arguments covers a direct call and a re-creation by the
        // system, where only the arguments survive.
        fragment.type = type;
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // Reading the arguments restores type when the fragment was re-created without going
        // through newInstance.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // autoRefresh runs at least 100 ms later on the UI thread and leads into onRefreshBegin,
        // which loads page 1.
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
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }

        });
    }

    private void queryOccupationalHazardListByPage() {
        showDialog("加载中");
        // The user object saved under the key "USER" supplies the company code sent with each
        // request.
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestOccupationalHazardModel model = new RequestOccupationalHazardModel();
        model.setPageNum(currentPage);
        model.setPageSize(pageSize);
        // type comes only from newInstance. It is kept in a field and in the arguments.
        model.setType1(type);
        model.setCompanyCode(responseUserModel.getOrgCode());
        // The request runs on the io scheduler, and its callbacks run on the main thread so they
        // can update views.
        server.queryOccupationalHazardListByPage(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseOccupationalHazardModel>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData<ListData<List<ResponseOccupationalHazardModel>>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                ptr.refreshComplete();
                if (responseData != null) {
                    if (responseData.getCode() == 0) {
                        List<ResponseOccupationalHazardModel> occHazardName = responseData.getResult().getList();

                        if (occHazardName != null && occHazardName.size() != 0) {
                            //总页数
                            int total = responseData.getResult().getTotal();
                            // Ceiling division: a total of 25 gives 25 % 9999 = 25, so 0 + 1 = 1
                            // page, while a total of 19998 divides exactly into 2.
                            maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                            ptr.setVisibility(View.VISIBLE);
                            lin.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            // Numbering restarts at "1" for each response, so the index counts
                            // rows within the page just loaded.
                            for (int i = 0; i < occHazardName.size(); i++) {
                                ResponseOccupationalHazardModel responseOccupationalHazardModel = occHazardName.get(i);
                                responseOccupationalHazardModel.setIndex("" + (i + 1));
                            }
                            occupationalHazardAdapter.addData(occHazardName);//添加显示内容
                        } else {
                            // An empty first page hides the list, shows the image and clears the
                            // rows; on later pages the rows from earlier pages stay.
                            if (currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                lin.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                occupationalHazardAdapter.setNewData(new ArrayList<ResponseOccupationalHazardModel>());
                            }
                        }
                    } else {
                        // A non-zero code leaves the list and visibility unchanged, steps the
                        // page counter back and shows the server message.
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
                // Stepping back lets the next pull-up ask for the same page again, and page 1 is
                // never lowered; for example, a failure on page 2 resets currentPage to 1, and the
                // next load-more asks for 2 again.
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
        // BOTH enables both pull-down refresh and pull-up load-more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);

        // resolve layout conflict
        ptr.disableWhenHorizontalMove(true);

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, final View content, View footer) {

                // Both checks use recy's scroll position rather than the content view passed in.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Clearing the rows and resetting to page 1 before the request makes a refresh
                // replace the list rather than extend it.
                occupationalHazardAdapter.setNewData(new ArrayList<ResponseOccupationalHazardModel>());
                currentPage = 1;
                queryOccupationalHazardListByPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (currentPage < maxPage) {
                    currentPage++;
                    queryOccupationalHazardListByPage();
                } else {
                    // When no further page exists, refreshComplete ends the pull-up state without
                    // sending a request.
                    ptr.refreshComplete();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a running request's callbacks from touching views that are about to
        // be unbound.
        disposables.clear();
        super.onDestroyView();

    }


    public void setAdapter() {

        // Rows use item_occupational_hazard; the adapter starts empty and is changed only by
        // addData and setNewData.
        occupationalHazardAdapter = new OccupationalHazardAdapter(R.layout.item_occupational_hazard, new ArrayList<ResponseOccupationalHazardModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        occupationalHazardAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(occupationalHazardAdapter);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_occupational_hazard;
    }

    @Override
    public void onClick(View view) {

    }
}
