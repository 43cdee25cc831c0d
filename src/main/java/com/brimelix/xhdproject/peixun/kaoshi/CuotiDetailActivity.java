/*
 * Shows one item's detail and lets the user submit an answer for it. initData creates the request
 * service and fetches the item named by the id intent extra; on success it wraps the result in a
 * one-element list and installs a fresh adapter. The submit button posts that item's answer with
 * the same id: a reply whose message contains the literal 错误 shows a toast and keeps the screen
 * open, and any other reply sets RESULT_OK and closes it. Both requests sign a map of their
 * parameters and register their subscriptions in one CompositeDisposable, which is cleared on
 * destroy.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.adapter.CuotiAnswerAdapter;
import com.brimelix.xhdproject.peixun.bean.CuotiBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 错题详情
 */
public class CuotiDetailActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_commit)
    Button bt_commeit;
    CuotiAnswerAdapter adapter;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    ResponseUserModel model;
    String id;

    @Override
    public void initView() {
        settitle("错题详情");
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        // The handler uses server, which initData creates, and id, set at the end of initView;
        // until a load has produced an adapter, a click does nothing.
        bt_commeit.setOnClickListener(v -> {
            if (adapter == null) {
                return;
            }
            // The adapter is only ever built with a one-element list, so index 0 is the single
            // loaded item, and its getAs value is sent as the answer.
            CuotiBean cuotiBean = adapter.getData().get(0);

            // The timestamp is whole seconds as text: 12345678 ms divided by 1000 gives 12345, and
            // + "" turns it into "12345".
            String nonce = "471415", timeStamp = System.currentTimeMillis() / 1000 + "";

            Map<String, String> map = new HashMap<String, String>();
            map.put("nonce", nonce);
            map.put("timestamp", timeStamp);
            map.put("appId", "YOUR_APP_ID");
            map.put("IdNum", PxActivity.userInfo.getIdNum());
            map.put("nowzid", id);
            map.put("youas", cuotiBean.getAs());
            // The sign covers the same values passed as separate arguments below, so a parameter
            // added or changed in the call must be changed in this map too.
            String sign = ServiceUtils.getSignString(map);
            server.postCuotiAs(nonce, timeStamp, "YOUR_APP_ID", sign, id, cuotiBean.getAs(), PxActivity.userInfo.getIdNum())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData pxResponseData) {
                            // A null message counts as success, the same as any message without
                            // that substring.
                            if (pxResponseData.getMsg() != null && pxResponseData.getMsg().contains("错误")) {
                                showTextToast("回答错误");
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showTextToast("提交失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        // id is assigned after the listener is set up, which works because the listener reads it
        // only when clicked.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);
        String nonce = "471415", timeStamp = System.currentTimeMillis() / 1000 + "";

        Map<String, String> map = new HashMap<String, String>();
        map.put("nonce", nonce);
        map.put("timestamp", timeStamp);
        map.put("appId", "YOUR_APP_ID");
        map.put("IdNum", PxActivity.userInfo.getIdNum());
        map.put("nowzid", id);
        map.put("seltype", "nowdetail");
        // Same signing pattern as the submit request, with seltype fixed to nowdetail both as a
        // map entry and as a call argument.
        String sign = ServiceUtils.getSignString(map);
        server.getCuotiListDetail(nonce, timeStamp, "YOUR_APP_ID", sign, PxActivity.userInfo.getIdNum(), id, "nowdetail")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<CuotiBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<CuotiBean> pxResponseData) {
                        CuotiBean bean = pxResponseData.getData();
                        // If data is missing, the earlier adapter (or none, on a first load) is
                        // kept, so the submit button keeps using the old item or does nothing.
                        if (null==bean){
                            return;
                        }
                        List<CuotiBean> data = new ArrayList<>();
                        data.add(bean);

                        // Each successful load replaces any earlier adapter, so a reload from
                        // onActivityResult discards the previous list.
                        adapter = new CuotiAnswerAdapter(_act, data);
                        rv.setLayoutManager(new LinearLayoutManager(_act));
                        rv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTextToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cuoti;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the detail when a request started with code 1001 returns RESULT_OK.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription added in onSubscribe, so a late reply does not run
        // callbacks against the destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
