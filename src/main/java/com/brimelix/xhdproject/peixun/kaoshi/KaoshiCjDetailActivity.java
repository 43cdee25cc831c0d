/*
 * Shows one finished exam attempt, identified by the id in the Intent. initData requests the
 * record, and dealData fills the summary labels and marks each question's correctness and chosen
 * options. Stored answers arrive as an AwQuestBean list that is matched to the question list by
 * index, and both lists go to KaoshiCjDetailAdapter. The loading dialog closes on every path:
 * empty payload, failed request, or an exception while building the list.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.KaoshiCjDetailAdapter;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;
import com.brimelix.xhdproject.peixun.bean.AwQuestBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiChengjiListBean;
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

public class KaoshiCjDetailActivity extends BaseActivity {
    @BindView(R.id.tv_kaoshi_name)
    TextView tv_name;
    @BindView(R.id.tv_kaoshi_time)
    TextView tv_time;
    @BindView(R.id.tv_kaoshi_right)
    TextView tv_kaoshi_right;
    @BindView(R.id.tv_kaoshi_score)
    TextView tv_kaoshi_score;
    @BindView(R.id.rv_kaoshi)
    RecyclerView rv;
    String id;
    private PxRequestService server;
    /**
     * Holds the single record request so that onDestroy can dispose it if it is still running.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoshicj_detail;
    }

    @Override
    public void initView() {
        settitle("考卷");
    }

    @Override
    public void initData() {
        showDialog("请稍后");
        id = getIntent().getStringExtra("id");
        server = PxRequestApi.create(PxRequestService.class);
        String ts = System.currentTimeMillis() / 1000 + "";
        Map<String, String> p = new HashMap<>();
        // The fixed nonce "123" appears both in the signed map and as the first argument of
        // getKaoshijl, and the two must match. The id is signed under the key "zid".
        p.put("nonce", "123");
        p.put("timestamp", ts);
        p.put("appId", "YOUR_APP_ID");
        p.put("zid", id);
        String sign = ServiceUtils.getSignString(p);
        server.getKaoshijl("123", ts, "YOUR_APP_ID", sign, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<KaoshiChengjiListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(PxResponseData<KaoshiChengjiListBean> data) {
                        KaoshiChengjiListBean bean = data.getData();
                        // A reply without data only closes the dialog and leaves the screen empty.
                        if (bean == null) {
                            disMiss();
                            return;
                        }
                        dealData(bean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void dealData(KaoshiChengjiListBean bean) {
        tv_kaoshi_right.setText(bean.getUser_right_count());
        tv_kaoshi_score.setText(bean.getTotal_score1());
        tv_time.setText(bean.getTime_total());
        List<AwQuestBean> list = bean.getQuestion_list();
        List<KaoshiBean> shiti = bean.getShitiquestion_list1();
        // Any exception in this block, such as an answer list shorter than the question list or a
        // null answer string, skips building the adapter but still closes the dialog.
        try {
            for (int i = 0; i < shiti.size(); i++) {
                KaoshiBean b = shiti.get(i);
                // Compares the whole answer string, so "AB" stored against "BA" is not marked
                // right.
                if (list.get(i).getAs().equals(b.getQuestion_answer())) {
                    b.setRight(true);
                }
                // Option position maps to a letter, from index 0 for A to index 4 for E. An option
                // is checked when the stored answer contains its letter, so "AC" checks options 0
                // and 2. Options past index 4 are never checked.
                for (int j = 0; j < b.getOption_list().size(); j++) {
                    AnswerBean bean1 = b.getOption_list().get(j);
                    switch (j) {
                        case 0:
                            if (list.get(i).getAs().contains("A")) {
                                bean1.setCheck(true);
                            }
                            break;
                        case 1:
                            if (list.get(i).getAs().contains("B")) {
                                bean1.setCheck(true);
                            }
                            break;
                        case 2:
                            if (list.get(i).getAs().contains("C")) {
                                bean1.setCheck(true);
                            }
                            break;
                        case 3:
                            if (list.get(i).getAs().contains("D")) {
                                bean1.setCheck(true);
                            }
                            break;
                        case 4:
                            if (list.get(i).getAs().contains("E")) {
                                bean1.setCheck(true);
                            }
                            break;
                    }
                }
            }
            // The adapter gets the marked questions and the raw answer list, still paired by
            // index.
            KaoshiCjDetailAdapter adapter = new KaoshiCjDetailAdapter(_act, shiti, list);
            rv.setLayoutManager(new LinearLayoutManager(_act));
            rv.setAdapter(adapter);
            disMiss();
        } catch (Exception e) {
            disMiss();
        }

    }

    @Override
    protected void onDestroy() {
        // The request is disposed only if it has not already finished or been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
