/*
 * Shows the two ID-card images handed over from the previous screen and submits them as step 2 of
 * a special-equipment registration. initData reads the intent extras pic1, pic2 and id, loads both
 * images and wires the back and submit buttons. commit() builds a parameter map, signs it with
 * ServiceUtils.getSignString, then posts the same values through postzy2. On success it returns
 * RESULT_OK to the caller. Every request subscription is added to one CompositeDisposable, and
 * onDestroy clears it.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TeZhongShebeiTwoActivity extends BaseActivity {
    @BindView(R.id.bt_last)
    Button bt_last;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;

    /**
     * img1 comes from extra pic1: it is shown in iv_card_z and sent as picsfzzm. img2 comes from
     * pic2: it is shown in iv_card_f and sent as picsfzfm, so this pairing must stay in step with
     * the map keys in commit().
     */
    String img1;
    String img2;
    String id;
    private PxRequestService server;
    /**
     * Holds each request's Disposable so that onDestroy can cancel calls still running when the
     * screen closes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initData() {
        settitle("特种设备报名");
        // getStringExtra returns null when an extra is absent, and that null is then passed on to
        // Glide and into the request map unchanged.
        img1 = getIntent().getStringExtra("pic1");
        img2 = getIntent().getStringExtra("pic2");
        id = getIntent().getStringExtra("id");
        Glide.with(_act).load(img2).into(iv_card_f);
        Glide.with(_act).load(img1).into(iv_card_z);
        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller can tell
        // going back from a completed registration.
        bt_last.setOnClickListener(view -> {
            finish();
        });
        bt_commit.setOnClickListener(view -> {
            commit();
        });
    }

    private void commit() {
        server = PxRequestApi.create(PxRequestService.class);
        // Converts to whole seconds by integer division, for example 1234567890123 ms becomes
        // "1234567890".
        String un = "" + System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        // 本方法带有默认的appId  默认的 nonce   timestamp
        map.put("nonce", "7851");
        map.put("timestamp", un);
        map.put("appId", "YOUR_APP_ID");
        map.put("step", "2");
        map.put("zid", id);
        map.put("picsfzzm", img1);
        map.put("picsfzfm", img2);
        // The signature covers all seven entries: nonce, timestamp, appId, step, zid and both
        // pictures.
        String sign = ServiceUtils.getSignString(map);
        // The call runs on the io scheduler and delivers on the main thread, so the toasts and
        // finish() run on the UI thread.
        server.postzy2("7851", un, "YOUR_APP_ID", sign, "2", id, img1, img2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> zidBeanPxResponseData) {
                        // Success is decided by the server message containing the text 成功, not by
                        // a status code; any other message is shown and the screen stays open for
                        // another try.
                        if (zidBeanPxResponseData.getMsg().contains("成功")) {
                            showTextToast("报名成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showTextToast(zidBeanPxResponseData.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show only a generic failure toast, and the
                        // user stays on this screen.
                        showTextToast("报名失败");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_two;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes pending requests, so their callbacks cannot
        // call finish or show toasts on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
