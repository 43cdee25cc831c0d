/*
 * Loads the current training user's wrong-answer questions from the training server and shows them
 * in a RecyclerView, with each question's correct options already ticked. initData depends on
 * PxActivity.userInfo, which PxActivity's login call fills in; without it, the screen shows a "no
 * data" toast and sends no request. The response runs on an IO thread and is handled on the main
 * thread, where options are ticked from the right-key letters before the adapter is built. Every
 * subscription goes into one CompositeDisposable that onDestroy clears, and a RESULT_OK for
 * request code 11 reloads the list.
 */
package com.brimelix.xhdproject.peixun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.adapter.MyCuotiAdapter;
import com.brimelix.xhdproject.peixun.bean.CuotiBean;
import com.brimelix.xhdproject.peixun.bean.CuotiListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCuotiActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_commit)
    Button bt_commeit;
    /**
     * Holds the most recent list from the server; each successful response replaces it, including
     * with null.
     */
    List<CuotiBean> data;
    private PxRequestService server;
    /**
     * Collects the subscription from every initData call, so reloads triggered by onActivityResult
     * are all released together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.activity_cuoti;
    }

    @Override
    public void initView() {
        settitle("我的错题");
        bt_commeit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        ResponseUserModel model = SharePreferenceUtils.getObject("USER",
                ResponseUserModel.class);
        // The ID number used for the query only exists after PxActivity's login response, so
        // opening this screen before that response arrives, or after the login failed, ends here.
        if (PxActivity.userInfo == null) {
            showTextToast("暂无数据");
            return;
        }
        server = PxRequestApi.create(PxRequestService.class);//创建网络请求接口实例
        // Seconds since the epoch as text; for example 12345678 ms becomes "12345".
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        // The signature is computed from this map alone, so each entry must match the argument
        // passed to getCuotiList below; changing one without the other sends a signature that does
        // not match the request.
        Map<String, String> map = new HashMap<>();
        map.put("nonce", "5214");
        map.put("timestamp",timestamp);
        map.put("appId", "YOUR_APP_ID");
        map.put("IdNum",PxActivity.userInfo.getIdNum());
        map.put("page","1");
        // Only page 1 with a page size of 500 is requested; no later page is fetched.
        map.put("psize","500");
        String sign = ServiceUtils.getSignString(map);
        server.getCuotiList("5214",
                timestamp,
                "YOUR_APP_ID",
                sign,
                PxActivity.userInfo.getIdNum(),
                "1",
                "500")
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 去处理请求结果
                .safeSubscribe(new Observer<PxResponseData<CuotiListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<CuotiListBean> data) {
                        MyCuotiActivity.this.data = data.getData().getList();
                        // A null list leaves the RecyclerView with whatever adapter it already
                        // had.
                        if(MyCuotiActivity.this.data==null){
                            showTextToast("暂无数据");
                            return;
                        }
                        //根据正确答案勾选对应选项
                        for (int i1 = 0; i1 < MyCuotiActivity.this.data.size(); i1++) {
                            CuotiBean cuotiBean = MyCuotiActivity.this.data.get(i1);
                            if(cuotiBean.getRightkey()==null){
                                continue;
                            }
                            for (int i2 = 0; i2 < cuotiBean.getQuestion().getOptions().size(); i2++) {
                               if (i2==0&&cuotiBean.getRightkey().contains("A")){
                                   cuotiBean.getQuestion().getOptions().get(i2).setCheck(true);
                               }
                                if (i2==1 && cuotiBean.getRightkey().contains("B")){
                                    cuotiBean.getQuestion().getOptions().get(i2).setCheck(true);
                                }
                                if (i2==2 && cuotiBean.getRightkey().contains("C")){
                                    cuotiBean.getQuestion().getOptions().get(i2).setCheck(true);
                                }
                                if (i2==3 && cuotiBean.getRightkey().contains("D")){
                                    cuotiBean.getQuestion().getOptions().get(i2).setCheck(true);
                                }
                                if (i2==4 && cuotiBean.getRightkey().contains("E")){
                                    cuotiBean.getQuestion().getOptions().get(i2).setCheck(true);
                                }
                            }

                        }
                        // Each response builds a new adapter and layout manager, so a reload
                        // replaces the old list entirely.
                        MyCuotiAdapter adapter = new MyCuotiAdapter(_act,MyCuotiActivity.this.data);
                        rv.setLayoutManager(new LinearLayoutManager(_act));
                        rv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; any list already displayed stays.
                        showTextToast("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 11 that returns RESULT_OK triggers a fresh fetch
        // through initData.
        if (requestCode==11){
            if (resultCode== Activity.RESULT_OK){
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every collected subscription, so no callback touches the views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
