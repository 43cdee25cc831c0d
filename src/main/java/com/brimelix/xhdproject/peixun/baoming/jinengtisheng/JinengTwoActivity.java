/*
 * Shows the two images passed in by the launching screen and submits them, together with the id
 * also passed in, as step 2 of a registration. initData reads the intent extras, loads both images
 * with Glide and wires the back and submit buttons. commit builds a signed parameter map and posts
 * it on an IO thread, handing the reply back on the main thread. Each subscription is kept in a
 * shared CompositeDisposable that onDestroy clears.
 */
package com.brimelix.xhdproject.peixun.baoming.jinengtisheng;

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

public class JinengTwoActivity extends BaseActivity {


    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    @BindView(R.id.bt_last)
    Button bt_last;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    /**
     * Rebuilt by commit on each tap; nothing else reads it.
     */
    private PxRequestService server;
    /**
     * Final and shared by all submissions. clear in onDestroy disposes every pending request at
     * once and leaves the container reusable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * img1 and img2 come from the pic1 and pic2 extras and id from the id extra; commit sends all
     * three unchanged.
     */
    String img1,img2,id;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        settitle("报名");
        img1=getIntent().getStringExtra("pic1");
        img2=getIntent().getStringExtra("pic2");
        id=getIntent().getStringExtra("id");
        // Each image goes to its own view: pic2 to iv_card_f and pic1 to iv_card_z.
        Glide.with(_act).load(img2).into(iv_card_f);
        Glide.with(_act).load(img1).into(iv_card_z);
        // Back closes the screen without calling setResult, so the caller receives the default
        // cancelled result.
        bt_last.setOnClickListener(v -> {finish();});
        bt_commit.setOnClickListener(v -> {commit();});
    }

    private void commit() {
        server = PxRequestApi.create(PxRequestService.class);
        // Seconds since the epoch as a decimal string: 1700000000123 ms divides to 1700000000,
        // giving "1700000000".
        String timetamp=System.currentTimeMillis()/1000+"";
        // The map only feeds the signature. The same values are passed again as separate arguments
        // to postzy2, so a change here must be mirrored in that call, or the signature is computed
        // over values different from those sent.
        Map<String,String> map=new HashMap<>();
        map.put("nonce","7851");
        map.put("timestamp",timetamp);
        map.put("appId","YOUR_APP_ID");
        map.put("step","2");
        map.put("zid",id);
        map.put("picsfzzm",img1);
        map.put("picsfzfm",img2);
        String sign = ServiceUtils.getSignString(map);
        // Results arrive on the main thread. A reply whose message contains 成功 reports success,
        // returns RESULT_OK to the caller and closes this screen; any other reply shows its
        // message, and onError shows a failure message.
        server.postzy2("7851",timetamp,"YOUR_APP_ID",sign,"2",id,img1,img2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered so that onDestroy can cancel a request still running when the screen
                // closes.
                disposables.add(d);
            }

            @Override
            public void onNext(PxResponseData<ZidBean> pxResponseData) {
                // Success is judged only by whether the message text contains 成功, and the reply's
                // data is not read.
                if (pxResponseData.getMsg().contains("成功")) {
                    showTextToast("报名成功");
                    // RESULT_OK is set before finish so the launching screen can tell a completed
                    // registration from a back press.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showTextToast(pxResponseData.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure ends here with a fixed message, and the screen
                // stays open so the user can tap submit again.
                showTextToast("报名失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_two;
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests first, so observers that call finish and showTextToast on this
        // activity do not run after it is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
