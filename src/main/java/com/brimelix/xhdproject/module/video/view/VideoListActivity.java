/*
 * Shows every monitoring video as a three-column grid of cover images, and opens
 * VideoDetailActivity for the tapped one. initData starts a refresh 100 ms after startup. Each
 * refresh empties the adapter, resets the page and calls listVideo. listVideo appends the result
 * to the adapter or, if the result is empty, swaps the grid for a placeholder image. On a tap, the
 * ids of all loaded records are collected in adapter order and passed along with the tapped
 * position, so the detail screen can swipe through the same list.
 */
package com.brimelix.xhdproject.module.video.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.video.adapter.VideoAdapter;
import com.brimelix.xhdproject.module.video.model.ResponseVideoModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Placeholder image shown in place of the grid when the server returns no videos.
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;

    private VideoAdapter videoAdapter;

    private int pageSize = 9999;
    private int currentPage = 1;
    /**
     * With maxPage fixed at 1, currentPage < maxPage never holds, so every load-more ends at once
     * without a request.
     */
    private int maxPage = 1;

    private RequestService server;
    /**
     * Holds only the latest listVideo subscription; each call overwrites it, and onDestroy
     * disposes it if it is still active.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("实时监控");
        // Posting with a 100 ms delay runs autoRefresh after initialization has finished on the
        // main thread. The refresh handler then calls listVideo.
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

    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.NONE);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);

        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The pull checks look at recy rather than the content view passed in, so they
                // follow the RecyclerView's scroll position.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (currentPage < maxPage) {
                    currentPage++;
                    listVideo();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing the adapter first matters because listVideo appends with addData;
                // without it, each refresh would show every record twice.
                videoAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                listVideo();
            }
        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ids are built in adapter order, so position indexes the same record in list_id.
                // For example, tapping the third cell passes current_no 2. A record with a null
                // monitorVideo throws here.
                List<ResponseVideoModel> data = videoAdapter.getData();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getMonitorVideo().getId());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list_id", list);
                bundle.putInt("current_no", position);
                startActivity(VideoDetailActivity.class, bundle);


            }
        });
    }

    /**
     * Shows the dialog and requests all videos, running on an IO thread and handling the result on
     * the main thread. onNext, onError and onComplete each end the pull-to-refresh, so the header
     * closes on every outcome.
     */
    private void listVideo() {
        showDialog("加载中");
        server.listVideo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseVideoModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseVideoModel>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        // The header is closed before the response is checked, so it also closes
                        // when the response is null or carries a failure code.
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseVideoModel> responseVideoModels = responseData.getResult();
                                // A null or empty result hides the grid, shows the placeholder and
                                // resets the adapter.
                                if (responseVideoModels == null || responseVideoModels.size() == 0) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    videoAdapter.setNewData(new ArrayList<>());
                                } else {
                                    // Both views are set on every success, so a later non-empty
                                    // result brings the grid back after an earlier empty one.
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends rather than replaces, which relies on onRefreshBegin
                                    // having emptied the adapter.
                                    videoAdapter.addData(responseVideoModels);
                                }
                            } else {
                                // On a failure code only a message is shown; the adapter stays as
                                // emptied by the refresh and visibility is left unchanged.
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow an error, so this path must close both the
                        // header and the dialog itself.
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

    public void setAdapter() {
        videoAdapter = new VideoAdapter(R.layout.item_video, new ArrayList<>());
        // mActivity comes from BaseActivity; the grid has three columns.
        recy.setLayoutManager(new GridLayoutManager(mActivity,3));
        videoAdapter.openLoadAnimation(3);
        recy.setAdapter(videoAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();

                break;

        }


    }


}
