/*
 * Handles one step of the sign-up form. initData fills the name and ID fields from
 * PxActivity.userInfo. commit posts the name as nameclr_qz under step "3", using the zid held in
 * ZuoyeTwoActivity.id. A reply whose message contains 成功 opens ZuoyeFourActivity with request code
 * 123. When that screen returns RESULT_OK, onActivityResult returns RESULT_OK to this screen's
 * caller and finishes, so a completed flow closes each screen in turn.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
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
import java.util.Map;

public class ZuoyeThreeActivity extends BaseActivity {


    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_id)
    EditText ed_id;
    @BindView(R.id.bt_last)
    Button bt_last;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    ResponseUserModel model;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    public static String id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_three;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        settitle("特种作业报名");
        bt_last.setOnClickListener(v -> {
            finish();
        });
        bt_commit.setOnClickListener(v -> { commit();
        });
        // A service is created here, and commit creates another one on every submit.
        server = PxRequestApi.create(PxRequestService.class);
        model= SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        // PxActivity.userInfo is a static field read here with no null check, so PxActivity must
        // have filled it before this screen opens.
        ed_name.setText(PxActivity.userInfo.getRealname());
        // ed_id is only displayed; commit sends the text of ed_name and nothing from this field.
        ed_id.setText(PxActivity.userInfo.getIdNum());
    }
    private void commit(){
        server = PxRequestApi.create(PxRequestService.class);
        // The nonce is random for each submit and the timestamp is in whole seconds; both appear
        // in the signed map and in the call.
        String nonce = "" + Math.random() * 100;
        String timestamp = "" + System.currentTimeMillis() / 1000;
        Map<String, String> data = new HashMap<>();
        data.put("nonce", nonce);
        data.put("timestamp", timestamp);
        data.put("appId","YOUR_APP_ID");
        data.put("step","3");
        // The map mirrors the postzy3 arguments one for one, because the signature covers only the
        // map.
        data.put("zid",ZuoyeTwoActivity.id);
        data.put("nameclr_qz",ed_name.getText().toString());
        String sign = ServiceUtils.getSignString(data);
        server.postzy3(nonce,timestamp,"YOUR_APP_ID",sign,"3",ZuoyeTwoActivity.id,ed_name.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> homeResponseData) {
                        // A reply without 成功 is dropped silently: no toast is shown and the user
                        // stays on this form.
                        if (homeResponseData.getMsg().contains("成功")){
                            Intent intent=new Intent(_act, ZuoyeFourActivity.class);
                            startActivityForResult(intent,123);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures show a short toast and leave the form
                        // unchanged.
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
        // Both request code 123 and RESULT_OK are required. A back press from ZuoyeFourActivity
        // gives RESULT_CANCELED and keeps this screen open.
        if (resultCode==RESULT_OK&&requestCode==123){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a submit that is still in flight, so its callbacks never run after destroy.
        disposables.clear();
        super.onDestroy();
    }
}
