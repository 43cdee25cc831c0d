/*
 * Lists the user's exam results. initData sends one signed request for page 1 with a page size of
 * 500 and shows the reply in a ListView through KaoshiCjAdapter. Tapping a row opens
 * KaoshiCjDetailActivity with that row's user exam id as the "id" extra, which that screen then
 * sends as zid. Only the first 500 results are ever requested.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.KaoshiCjAdapter;
import com.brimelix.xhdproject.peixun.bean.MyKaoshiCjBean;
import com.brimelix.xhdproject.peixun.bean.MyKaoshiListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyKaoshiActivity extends BaseActivity {
    @BindView(R.id.lv)
    ListView lv;
    private PxRequestService server;
    /**
     * Holds the list request so that onDestroy can dispose it while it is still pending.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoshicj;
    }

    @Override
    public void initView() {
        settitle("我的成绩");
    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);
        String ts = System.currentTimeMillis() / 1000 + "";
        Map<String, String> p = new HashMap<>();
        // Every signed value (nonce "123", type_ks "0", page "1", psize "500") is passed in the
        // same order as an argument to getKaoshiList.
        p.put("nonce", "123");
        p.put("timestamp", ts);
        p.put("appId", "YOUR_APP_ID");
        p.put("type_ks", "0");
        p.put("page", "1");
        p.put("psize", "500");
        String sign = ServiceUtils.getSignString(p);
        server.getKaoshiList("123", ts, "YOUR_APP_ID", sign, "0", "1", "500").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<MyKaoshiListBean>>() {
                           @Override
                           public void onSubscribe(Disposable d) {
                               disposable = d;
                           }

                           @Override
                           public void onNext(PxResponseData<MyKaoshiListBean> data1) {
                               List<MyKaoshiCjBean> data = data1.getData().getList();
                               // A null list leaves the ListView without an adapter or a click
                               // listener.
                               if (data != null) {
                                   KaoshiCjAdapter adapter = new KaoshiCjAdapter(_act, data);
                                   lv.setAdapter(adapter);
                                   // The listener captures the same list the adapter shows, so
                                   // position indexes both.
                                   lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                       @Override
                                       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                           Intent intent = new Intent(_act, KaoshiCjDetailActivity.class);
                                           intent.putExtra("id", data.get(position).getUser_exam_id());
                                           startActivity(intent);

                                       }
                                   });
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               // Failure only shows a toast. Nothing retries, and the list stays
                               // empty.
                               Toast.makeText(_act, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                           }

                           @Override
                           public void onComplete() {

                           }
                       }
                );
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
