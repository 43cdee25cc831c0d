/*
 * Shows the children of one named category from the notice-type configuration as a list, and opens
 * the notice screen when a leaf entry is tapped. setAdapter, setRefresh and setListener wire up
 * the list and the pull-to-refresh layout. initData creates the request service and posts an
 * automatic refresh, whose onRefreshBegin clears the list and calls configNoticeType. That request
 * runs on the io scheduler and delivers on the main thread, then either fills the adapter or swaps
 * the list for the placeholder image. The callbacks share lawAdapter, server and disposables, so
 * setAdapter and initData must both have run before the refresh fires.
 */
package com.brimelix.xhdproject.module.wiki.view;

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
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.wiki.adapter.LawAdapter;
import com.brimelix.xhdproject.module.wiki.model.response.LawModel;
import com.brimelix.xhdproject.server.RequestService;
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

public class LawFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Holds only the children of the matched category; it is emptied at the start of each refresh
     * and appended to on success.
     */
    private LawAdapter lawAdapter;
    private String type;
    private RequestService server;
    /**
     * Collects each request subscription so onDestroyView can dispose any that is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LawFragment newInstance() {
        Bundle args = new Bundle();
        LawFragment fragment = new LawFragment();
        return fragment;
    }

    @Override
    public void initData() {

        server = RequestApi.create(RequestService.class);
        // autoRefresh runs on the UI thread at least 100 ms later and leads into onRefreshBegin,
        // the only caller of configNoticeType here.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);

    }

    @Override
    public void initView() {
        // setAdapter comes first because the refresh and click callbacks read lawAdapter when they
        // fire.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, so a tap reads the row as it is
                // shown.
                LawModel lawModel = lawAdapter.getData().get(i);
                List<LawModel> children = lawModel.getChildren();
                // Only leaf rows navigate, and a row with children does nothing on tap; for
                // example, parentId 3 and id 7 send "3,7" as the id extra.
                if(children == null || children.size() == 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", lawModel.getParentId() + "," + lawModel.getId());
                    bundle.putString("name", lawModel.getName());
                    startActivity(PlatformNoticeActivity.class, bundle);

                }

            }


            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onItemChildClick(baseQuickAdapter, view, i);
                LawModel lawModel = lawAdapter.getData().get(i);
                // Only the child view with id rel is handled; clicks on other child views fall
                // through.
                switch (view.getId()){

                    case R.id.rel:
                        System.out.println("3------------");
                        break;
                }
            }
        });
    }

    private void configNoticeType(){
        // The loading dialog is dismissed again in onNext, onError and onComplete.
        showDialog("加载中");

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the callbacks touch views.
        server.configNoticeType(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<List<LawModel>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData<List<LawModel>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                ptr.refreshComplete();
                // A null response shows a fixed toast, and a non-zero code shows the server
                // message and leaves the list as it is; only code 0 changes the list.
                if (responseData != null) {
                    if (responseData.getCode() == 0) {
                        List<LawModel> result = responseData.getResult();
                        // A non-empty result shows the list, but rows appear only if some
                        // top-level entry has exactly the name compared below.
                        if (result != null && result.size() != 0  ) {
                            ptr.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            List<LawModel> lawModels = new ArrayList<>();
                            for (int i = 0; i <result.size() ; i++) {
                                LawModel lawModel = result.get(i);
                                // The children of every top-level entry whose name equals the
                                // fixed string are appended, in response order.
                                if(lawModel.getName().equals("法律法规标准规范")){
                                    List<LawModel> children = lawModel.getChildren();
                                    lawAdapter.addData(children);
                                }
                            }




                        } else {
                            // A null or empty result hides the list, shows the placeholder image
                            // and resets the adapter to an empty list.
                            ptr.setVisibility(View.GONE);
                            img.setVisibility(View.VISIBLE);
                            lawAdapter.setNewData(new ArrayList<LawModel>());
                        }
                    } else {
                        showTextToast(responseData.getMsg());
                    }
                } else {
                    showTextToast("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the refresh animation and shows the text that
                // RequestApi.detailError derives from the exception.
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
        // Mode NONE turns off pulling down and pulling up by hand in this layout.
        ptr.setMode(PtrFrameLayout.Mode.NONE);

        // resolve layout conflict
        ptr.disableWhenHorizontalMove(true);

        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks test recy rather than the content view passed in, so pulling depends
                // on the list's own scroll position.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first makes the fetched children replace the old rows instead of
                // following them.
                lawAdapter.setNewData(new ArrayList<LawModel>());
                configNoticeType();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            // Pulling up loads nothing, because the whole list arrives in one request.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

        });

    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops a running request's callbacks from reaching
        // views that are about to be unbound.
        disposables.clear();
        super.onDestroyView();

    }


    public void setAdapter() {

        // Rows use item_law; the adapter starts empty and owns the list that addData and
        // setNewData change.
        lawAdapter = new LawAdapter(R.layout.item_law, new ArrayList<LawModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        lawAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(lawAdapter);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_law;
    }

    @Override
    public void onClick(View view) {

    }
}
