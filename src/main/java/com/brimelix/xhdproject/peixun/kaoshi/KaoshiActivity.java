/*
 * Loads the exam paper whose id arrives in the launching Intent and shows its questions in a
 * RecyclerView under a countdown that ticks once a second. When the user confirms, it grades the
 * answers on the device and posts the result. initView reads the id and the stored user and
 * creates the request service, then initData fetches the paper. The response goes into the static
 * data field, and showData starts the countdown and attaches KaoshiAdapter; commit later reads the
 * answers back from that adapter. Both requests add their Disposable to one CompositeDisposable,
 * which onDestroy clears together with any pending timer messages.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.adapter.KaoshiAdapter;
import com.brimelix.xhdproject.peixun.bean.AnswerBean;
import com.brimelix.xhdproject.peixun.bean.AwQuestBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiListBean;
import com.brimelix.xhdproject.peixun.bean.KaoshiRequestBean;
import com.brimelix.xhdproject.peixun.utils.PxUtils;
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

public class KaoshiActivity extends BaseActivity {
    @BindView(R.id.tv_kaoshi_name)
    TextView tv_name;
    @BindView(R.id.tv_kaoshi_time)
    TextView tv_time;
    @BindView(R.id.tv_kaoshi_people)
    TextView tv_people;
    @BindView(R.id.tv_kaoshi_total)
    TextView tv_total;
    @BindView(R.id.rv_kaoshi)
    RecyclerView rv;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    KaoshiAdapter adapter;
    private String id;
    ResponseUserModel model;
    /**
     * Seconds left, starting at 5400, which is 90 minutes. Each handler tick takes one off, and
     * commit turns 5400 minus this value into elapsed minutes.
     */
    int left_time = 5400;
    /**
     * Being static, this is shared by every instance and keeps the last loaded paper after the
     * Activity finishes. Each initData response overwrites it, and the submit guard treats null as
     * "not loaded".
     */
    public static KaoshiListBean data;

    /**
     * Drives the countdown. Each what==1 message takes one off left_time; while the value stays
     * above zero it shows the formatted time and schedules the next tick, so the chain stops by
     * itself. Example: with 1 second left, the next tick sets 0, nothing is rescheduled and the
     * label keeps its last text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                left_time--;
                if (left_time > 0) {
                    tv_time.setText(PxUtils.getFormatTime(left_time));
                    upDateTime();
                }
            }
        }
    };
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoshi;
    }

    @Override
    public void initView() {
        settitle("考卷");
        id = getIntent().getStringExtra("id");
        // The user must already be saved under "USER", since getRealname is called on the result
        // straight away.
        model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        tv_people.setText(model.getRealname());
        server = PxRequestApi.create(PxRequestService.class);
        // disMiss in either response callback of initData closes this loading dialog.
        showDialog("请稍后");
    }

    @Override
    public void initData() {
        // nonce, timestamp, appId, kc_id and type_ks go into the map that getSignString signs, and
        // the same values are passed as arguments to getKaoshiDetail.
        String nonce = Math.random() * 100 + "";
        String ts = System.currentTimeMillis() / 1000 + "";
        Map<String, String> p = new HashMap<>();
        p.put("nonce", nonce);
        p.put("timestamp", ts);
        p.put("appId", "YOUR_APP_ID");
        p.put("kc_id", id);
        p.put("type_ks", "0");
        String sign = ServiceUtils.getSignString(p);
        // The work runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can update views directly.
        server.getKaoshiDetail(nonce, ts, "YOUR_APP_ID", sign, id, "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<KaoshiListBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PxResponseData<KaoshiListBean> data) {
                disMiss();
                // The response is stored before the null check, so a reply without data clears any
                // earlier paper and the submit guard then blocks submitting.
                KaoshiActivity.data = data.getData();
                if (KaoshiActivity.data != null) {
                    showData();
                } else {
                    showTextToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                disMiss();
                showTextToast("获取数据异常");
            }

            @Override
            public void onComplete() {

            }
        });
        // Submitting goes through a confirmation dialog. Cancel only closes the dialog; OK grades
        // and posts the answers.
        bt_commit.setOnClickListener(v -> {
            new AlertDialog.Builder(KaoshiActivity.this).setIcon(R.mipmap.icon).setTitle("提示").setMessage("确认提交考试记录吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Nothing is sent until the paper is loaded and showData has built the
                    // adapter. With an empty question list the adapter stays null, so the tap does
                    // nothing.
                    if (data == null || adapter == null) return;
                    commit();
                    dialogInterface.dismiss();

                }
            }).create().show();
        });
    }

    /**
     * Stops at a null or empty question list without starting the timer or building an adapter.
     * Otherwise it starts the first tick and binds the questions.
     */
    private void showData() {
        disMiss();
        if (data.getQuestion_list() == null || data.getQuestion_list().size() < 1) {
            showToast("未导入试题");
            return;
        }
        upDateTime();
        adapter = new KaoshiAdapter(_act, data.getQuestion_list());
        rv.setLayoutManager(new LinearLayoutManager(_act));
        rv.setAdapter(adapter);
    }

    /**
     * Posts one tick for a second later, and each tick calls this again. Starting a second chain
     * while one is running would make the time drop twice as fast.
     */
    private void upDateTime() {

        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message ends the tick chain, so the handler no longer writes to
        // this Activity's views. clear disposes any request still in flight.
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Grades every question in the adapter's list; the local list hides the static data field
     * here. errors starts at the question count and drops by one for each correct answer, so
     * unanswered questions and types other than "1" and "2" count as errors. Example: 10 questions
     * with 7 correct at 2 points each gives right 7, errors 3 and score 14.
     */
    final void commit() {
        List<KaoshiBean> data = adapter.getData();
        int errors = data.size();
        List<AwQuestBean> questBeans = new ArrayList<>();
        int right = 0;
        int score = 0;
        for (int i = 0; i < data.size(); i++) {
            AwQuestBean bean = new AwQuestBean();
            KaoshiBean bean1 = data.get(i);
            // Single-choice questions rely on the flag that isRight already holds on the bean.
            if (bean1.getQuestion_type().equals("1")) {
                //判断单选
                if (bean1.isRight()) {
                    right++;
                    errors--;
                    score += bean1.getQuestion_point();
                }
            } else if (bean1.getQuestion_type().equals("2")) {
                //判断多选
                boolean cor = true;
                for (int j = 0; j < bean1.getOption_list().size(); j++) {
                    AnswerBean bean00 = bean1.getOption_list().get(j);
                    // every right option must be checked and every other one unchecked
                    if (bean00.getIs_right().equals("1") != bean00.isCheck()) {
                        cor = false;
                    }
                }
                if (cor) {
                    right++;
                    errors--;
                    score += bean1.getQuestion_point();
                }
            }
            // Every question, whether graded or not, is added with its id and its getAs answer
            // string to build the question_list JSON.
            bean.setId(bean1.getQuestion_id());
            String as = bean1.getAs();
            bean.setAs(as);
            questBeans.add(bean);

        }
        KaoshiRequestBean bean = new KaoshiRequestBean();
        // Elapsed whole minutes. With left_time at 4000, (5400 - 4000) / 60 = 23, because integer
        // division drops the remainder. The value is sent as begin_time.
        int tst = (5400 - left_time) / 60;

        Gson gson = new Gson();
        String str = gson.toJson(questBeans);
        String nonce = Math.random() * 100 + "";
        String ts = System.currentTimeMillis() / 1000 + "";
        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        map.put("timestamp", ts);
        map.put("appId", "YOUR_APP_ID");
        map.put("IdNum", PxActivity.userInfo.getIdNum());

        // score is sent as both user_score and total_score1. The signed map and the positional
        // arguments of postKaoshi carry the same values.
        map.put("user_score", score + "");
        map.put("rightcount", right + "");
        map.put("errorcount", errors + "");
        map.put("exam_id", id);
        map.put("begin_time", tst + "");
        map.put("question_list", str);
        map.put("total_score1", score + "");
        map.put("type_ks", "0");
        String sign = ServiceUtils.getSignString(map);
        server.postKaoshi(nonce, ts, "YOUR_APP_ID", sign, PxActivity.userInfo.getIdNum(), score + "", right + "", errors + "", id, tst + "", str, score + "", "0").subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(PxResponseData<Object> data) {
                // Any response is treated as success, whatever it contains. RESULT_OK goes back to
                // the caller and the screen closes.
                showToast("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open with the answers intact, so submit can be
                // tapped again.
                showTextToast("提交失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
