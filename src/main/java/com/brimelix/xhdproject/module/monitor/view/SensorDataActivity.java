/*
 * Shows the data rows of one sensor, whose id comes from the "id" intent extra. The screen loads
 * through a refresh posted from initData. Each load empties the adapter and then appends the rows
 * from a single getSensorData call, which sends only the id. A non-empty result shows the list and
 * the lin view. An empty result hides both and shows the image. The back view finishes the
 * activity, and onDestroy disposes the latest request if it is still running.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.monitor.adapter.SensorDataAdapter;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseSensorDataModel;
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

/**
 * The view fields are filled by SensorDataActivity_ViewBinding and are needed by initData and
 * initView.
 */
public class SensorDataActivity extends BaseActivity implements View.OnClickListener {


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
    @BindView(R.id.lin)
    LinearLayout lin;

    private SensorDataAdapter sensorDataAdapter;
    private int pageSize = 9999;
    private int currentPage = 1;
    /**
     * Never changes from 1 in this class, so onLoadMoreBegin always just closes the footer.
     */
    private int maxPage = 1;
    private RequestService server;
    private String id;
    /**
     * Holds only the latest request's subscription; each new request overwrites it, so onDestroy
     * can dispose only that one.
     */
    private Disposable sensorDataDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a late response from updating views of an activity that is being
        // destroyed.
        if (sensorDataDisposable != null && !sensorDataDisposable.isDisposed()) {
            sensorDataDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // getExtras() returns null when the activity was started without any extras, so the screen
        // must be launched with a bundle carrying "id", as MonitorSensorFragment does.
        id = getIntent().getExtras().getString("id");
        tv_title.setText("");
        // autoRefresh goes through onRefreshBegin, which empties the list and calls getSensorData;
        // it is the only load trigger started in this class.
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
        // NONE turns off pull gestures, so the user cannot start a refresh or a load-more by
        // dragging.
        ptr.setMode(PtrFrameLayout.Mode.NONE);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage fixed at 1 and currentPage reset to 1 on refresh, this branch is
                // not taken and the else branch runs.
                if (currentPage < maxPage) {
                    currentPage++;
                    getSensorData();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The adapter is emptied first because getSensorData appends its rows.
                sensorDataAdapter.setNewData(new ArrayList<ResponseSensorDataModel>());
                currentPage = 1;
                getSensorData();
            }
        });

    }

    private void setListener() {
        // The activity is the click listener for the back view, and onClick finishes the activity
        // on that id.
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }


    /**
     * Requests all data rows for id. On code 0 with rows it shows the list and the lin view and
     * appends the rows. On code 0 with no rows it hides both and shows the image. Any other code
     * shows the server's message, and a null response shows a generic failure toast. The refresh
     * indicator and the dialog are closed in onNext, onError and onComplete.
     */
    private void getSensorData() {
        showDialog("加载中");
        server.getSensorData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseSensorDataModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it while the request is still running.
                        sensorDataDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseSensorDataModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseSensorDataModel> details = responseDataResponse.getResult();
                                if (details != null && details.size() != 0) {
                                    ptr.setVisibility(View.VISIBLE);
                                    lin.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    sensorDataAdapter.addData(details);
                                } else {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    lin.setVisibility(View.GONE);
                                    sensorDataAdapter.setNewData(new ArrayList<ResponseSensorDataModel>());
                                }
                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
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

    public void setAdapter() {
        sensorDataAdapter = new SensorDataAdapter(R.layout.item_sensor_data, new ArrayList<ResponseSensorDataModel>()
        );
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        sensorDataAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(sensorDataAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener in this class, so every other id is
        // ignored.
        if (v.getId() == R.id.rel_left) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensor_data;
    }
}
