/*
 * Shows two images and posts them as step "2" of the sign-up. The image URLs arrive as the "pic1"
 * and "pic2" extras, and the "id" extra becomes the zid. initData copies that id into the static
 * field id, which ZuoyeThreeActivity and ZuoyeSixActivity read later, so this screen must start
 * before them. A reply containing 成功 opens ZuoyeThreeActivity with request code 123, and that
 * screen's RESULT_OK returns through onActivityResult.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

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

public class ZuoyeTwoActivity extends BaseActivity {


    @BindView(R.id.iv_card_z)
    ImageView iv_card_z;
    @BindView(R.id.iv_card_f)
    ImageView iv_card_f;
    String img1;
    String img2;

    @BindView(R.id.bt_last)
    Button bt_last;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The static field is shared across the process and overwritten by every initData. It is empty
     * again after the process restarts.
     */
    public static String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_two;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        settitle("特种作业报名");
        img1=getIntent().getStringExtra("pic1");
        img2=getIntent().getStringExtra("pic2");
        id=getIntent().getStringExtra("id");
        // img2 goes to iv_card_f and img1 to iv_card_z, matching the keys picsfzfm and picsfzzm in
        // commit.
        Glide.with(_act).load(img2)
                .into(iv_card_f);
        Glide.with(_act).load(img1)
                .into(iv_card_z);
        bt_last.setOnClickListener(v -> {
            finish();
        });
        bt_commit.setOnClickListener(v -> { commit();
        });

    }
    private void commit(){
        server = PxRequestApi.create(PxRequestService.class);
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, String> data = new HashMap<>();
        // The nonce here is the fixed "7851", unlike the later steps. The same literal must appear
        // in both the map and the call, or the two no longer match the signature.
        data.put("nonce", "7851");
        data.put("timestamp", timestamp);
        data.put("appId","YOUR_APP_ID");
        data.put("step","2");
        data.put("zid",id);
        data.put("picsfzzm",img1);
        data.put("picsfzfm",img2);
        // The signature is computed from the map only, so each entry must equal the matching
        // postzy2 argument.
        String sign = ServiceUtils.getSignString(data);
        server.postzy2("7851",timestamp,"YOUR_APP_ID",sign,"2",id,img1,img2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> homeResponseData) {
                        // Without 成功 nothing is shown and the user stays on this screen.
                        if (homeResponseData.getMsg().contains("成功")){
                            Intent intent=new Intent(_act, ZuoyeThreeActivity.class);
                            startActivityForResult(intent,123);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(_act, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 123 closes this screen; a cancelled ZuoyeThreeActivity leaves
        // it open.
        if (resultCode==RESULT_OK&&requestCode==123){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes a pending submit before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }
}
