/*
 * Shows one message entry, picked by the "id" extra, with its title, submission time, content and
 * a list of child entries, and opens a reply screen for it. initView reads the id; initData sends
 * a signed request and fills the views on the main thread, rebuilding the child rows each time.
 * The reply button, wired in initData, passes the loaded entry's id on with request code 1000, and
 * a RESULT_OK answer to that request makes initData run again. Only the latest request's
 * Disposable is kept, and onDestroy disposes it.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.bean.LiuyanChildBean;
import com.brimelix.xhdproject.peixun.bean.LiuyanDetailBean;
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

public class LiuYanDetailActivity extends BaseActivity {
    @BindView(R.id.tv_liuyan_date)
    TextView tv_date;
    @BindView(R.id.tv_liuyan_title)
    TextView tv_title;
    @BindView(R.id.tv_liuyan_content)
    TextView tv_content;
    @BindView(R.id.ll_liuyan_child)
    LinearLayout ll_child;
    @BindView(R.id.bt_liuyan_huifu)
    Button bt_reply;
    private PxRequestService server;
    private Disposable disposable;
    /**
     * Set from the intent in initView and sent by initData as zid.
     */
    String id;
    /**
     * Null until a response that carries data arrives; the reply button checks it.
     */
    LiuyanDetailBean data;

    @Override
    public void initView() {
        settitle("留言详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);
        // Whole seconds since the epoch: 1700000000123 ms becomes "1700000000".
        String time = "" + System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("nonce", "5214");
        map.put("timestamp", time);
        map.put("appId", "YOUR_APP_ID");
        // The id is added to the sign map under "zid" and is also the request's last argument.
        map.put("zid", id);
        String s = ServiceUtils.getSignString(map);
        server.getLiuYanDetail("5214", time, "YOUR_APP_ID", s, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<LiuyanDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier subscription means that if a reload starts while
                        // one is still pending, only the newest response reaches the views.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(PxResponseData<LiuyanDetailBean> data) {
                        LiuYanDetailActivity.this.data = data.getData();
                        // A response without data leaves the previous title, date, content and
                        // children on screen.
                        if (LiuYanDetailActivity.this.data == null)
                            return;
                        tv_content.setText(LiuYanDetailActivity.this.data.getContent());
                        tv_date.setText("提交于:" + LiuYanDetailActivity.this.data.getAddtime());
                        tv_title.setText("标题:" + LiuYanDetailActivity.this.data.getTitle());
                        List<LiuyanChildBean> list = LiuYanDetailActivity.this.data.getChildlist();
                        // Clearing first stops a reload from adding a second copy of the rows:
                        // with 3 children the layout holds exactly 3 rows afterwards.
                        ll_child.removeAllViews();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Each child gets its own row, inflated without a parent view.
                                View view = View.inflate(_act, R.layout.item_child_liuyan_view, null);
                                TextView tv1 = view.findViewById(R.id.tv_liuyan_child_content);
                                TextView tv2 = view.findViewById(R.id.tv_liuyan_child_date);
                                tv2.setText("提交于:" + list.get(i).getAddtime());
                                tv1.setText(list.get(i).getContent());
                                ll_child.addView(view);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Each initData call sets this listener again, replacing the earlier one.
        bt_reply.setOnClickListener(view -> {
            // the detail may not have loaded yet
            if (data == null) {
                return;
            }
            Intent intent = new Intent(_act, LiuYanReplyActivity.class);
            // Passes the id of the loaded entry, not the intent's id extra.
            intent.putExtra("id", data.getId());
            startActivityForResult(intent, 1000);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request so that its callback cannot touch views after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan_detail;
    }
}
