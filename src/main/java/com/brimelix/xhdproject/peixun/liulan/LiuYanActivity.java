/*
 * Loads a list of message entries from the server into a ListView, opens a detail screen for a
 * tapped entry, and offers a button that opens a screen for writing a new one. initData builds a
 * signed request, runs it on the io scheduler and handles the reply on the main thread, where the
 * response replaces the data field and a new LiuyanAdapter is built over it. When the writing
 * screen returns RESULT_OK for request code 1001, initData runs again and reloads the list. Each
 * subscription is kept in disposables, which onDestroy clears.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.LiuyanAdapter;
import com.brimelix.xhdproject.peixun.bean.LiuYanListBean;
import com.brimelix.xhdproject.peixun.bean.LiuyanBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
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

public class LiuYanActivity extends BaseActivity {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.bt_liuyan)
    Button bt_commeit;
    LiuyanAdapter adapter;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the list from the latest response; the item click listener indexes into it, so it must
     * be the same list the adapter was built from.
     */
    List<LiuyanBean> data = new ArrayList<>();

    @Override
    public void initView() {
        settitle("我的留言");
        // Request code 1001 is the code onActivityResult checks before it reloads the list.
        bt_commeit.setOnClickListener(view -> startActivityForResult(LiuYanMineActivity.class, 1001));
    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);
        // Whole seconds since the epoch, because integer division drops the milliseconds:
        // 1700000000123 ms becomes "1700000000".
        String time = "" + System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("nonce", "123");
        map.put("timestamp", time);
        map.put("appId", "YOUR_APP_ID");
        map.put("page", "1");
        map.put("psize", "500");

        // The map repeats the nonce, timestamp, appId, page and psize values that go out as the
        // request's other arguments, and getSignString's result is sent as the fourth argument.
        String s = ServiceUtils.getSignString(map);

        // Asks for page 1 with psize 500 in one call; no later page is ever requested.
        server.getLiuYanList("123", time, "YOUR_APP_ID", s, "1", "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<LiuYanListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<LiuYanListBean> data) {
                        LiuYanActivity.this.data = data.getData().getList();
                        // A null or empty list leaves the ListView as it was and only shows a
                        // toast.
                        if (LiuYanActivity.this.data != null && LiuYanActivity.this.data.size() >= 1) {
                            adapter = new LiuyanAdapter(_act, LiuYanActivity.this.data);
                            lv.setAdapter(adapter);
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent = new Intent(_act, LiuYanDetailActivity.class);
                                    // Position i indexes the same list the adapter holds; the
                                    // entry's id goes out under the key "id", which
                                    // LiuYanDetailActivity reads.
                                    intent.putExtra("id", LiuYanActivity.this.data.get(i).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            showTextToast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors end here, and so does any exception thrown inside onNext,
                        // because safeSubscribe passes such exceptions to onError; nothing is
                        // retried.
                        showTextToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request so that no callback touches views after the Activity is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
