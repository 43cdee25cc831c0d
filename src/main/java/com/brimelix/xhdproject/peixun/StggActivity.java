/*
 * Lists system announcements in a ListView, reusing the activity_liuyan layout with its button
 * hidden. initData sends a signed request for page 1 with page size 500, and the response builds a
 * StggAdapter. The response also sets an item listener that opens StggDetailActivity with the
 * tapped item's id and message type. The single disposable is released in onDestroy.
 */
package com.brimelix.xhdproject.peixun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.StggAdapter;
import com.brimelix.xhdproject.peixun.bean.StggListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StggActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.bt_liuyan)
    Button bt;
    StggAdapter adapter;
    private PxRequestService server;
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan;
    }

    @Override
    public void initView() {
        settitle("系统公告");
        // The layout's message button is hidden on this announcement list.
        bt.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);//创建网络请求接口实例
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        // No user field is signed or sent, so this list loads whether or not PxActivity's login
        // has finished.
        Map<String, String> parms = new HashMap<>();
        parms.put("nonce", "123");
        parms.put("timestamp", timestamp);
        parms.put("appId", "YOUR_APP_ID");
        parms.put("page", "1");
        parms.put("psize", "500");
        String sign = ServiceUtils.getSignString(parms);
        server.getStgg("123",
                timestamp,
                "YOUR_APP_ID",
                sign,
                "1",
                "500")
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 去处理请求结果
                .safeSubscribe(new Observer<PxResponseData<StggListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PxResponseData<StggListBean> responseDataResponse) {
                        // Each response creates a new adapter, replacing any list already shown.
                        adapter = new StggAdapter(_act,responseDataResponse.getData().getList());
                        lv.setAdapter(adapter);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(_act,StggDetailActivity.class);
                                // Reads the same response list the adapter was built from, so the
                                // tapped position indexes it directly.
                                intent.putExtra("id",responseDataResponse.getData().getList().get(position).getId());
                                intent.putExtra("type",responseDataResponse.getData().getList().get(position).getMsg_type());
                                startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown, and any list already displayed stays.
                        Toast.makeText(_act, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending response from setting an adapter after this screen is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
