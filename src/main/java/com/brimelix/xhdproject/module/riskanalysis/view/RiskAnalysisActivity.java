/*
 * A form screen for starting a risk analysis ("发起研判") and submitting it. initView wires the click
 * listeners and three switch listeners, which mirror each switch's checked state into an int
 * field. tv_sign opens SignerActivity for a result, and onActivityResult stores the returned image
 * URL and previews it. tv_left runs checkData, which rejects the first empty input (or a missing
 * signature) before building a RequestRiskAnalysisModel for toInitiateExamine. That method sends
 * the model on an io thread and handles the reply on the main thread: it closes the screen when
 * the code is 0. Subscriptions are collected so onDestroy can cancel a pending request.
 */
package com.brimelix.xhdproject.module.riskanalysis.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.riskanalysis.model.RequestRiskAnalysisModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 发起研判
 */
public class RiskAnalysisActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.ed_sczz)
    EditText ed_sczz;
    @BindView(R.id.ed_yx)
    EditText ed_yx;
    @BindView(R.id.ed_tc)
    EditText ed_tc;
    @BindView(R.id.ed_jx)
    EditText ed_jx;
    @BindView(R.id.ed_dhzy)
    EditText ed_dhzy;
    @BindView(R.id.ed_sxkj)
    EditText ed_sxkj;
    @BindView(R.id.sh_1)
    Switch sh_1;
    @BindView(R.id.sh_2)
    Switch sh_2;
    @BindView(R.id.sh_3)
    Switch sh_3;
    /**
     * These start at 0 and change only in the switch listeners. A switch left untouched is
     * submitted as 0.
     */
    private int trialProduceStatus = 0;
    private int sourceSafetyStatus = 0;
    private int driveParkStatus = 0;
    /**
     * Empty until onActivityResult receives a signature. checkData treats empty as "not signed
     * yet".
     */
    private String url = "";

    /**
     * Assigned in initData. toInitiateExamine dereferences it, so initData must have run before
     * any submit.
     */
    private RequestService server;
    /**
     * Every subscription is added here through onSubscribe, so a single clear() in onDestroy
     * disposes an in-flight request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending reply from calling toast, disMiss or
        // finish on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_analysis;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("发起研判");

        getIntent().getExtras();

    }

    @Override
    public void initView() {
        setListener();
    }

    /**
     * 监听
     */
    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        img_sign.setOnClickListener(this);


        // The mapping is sh_1 to trialProduceStatus, sh_2 to driveParkStatus and sh_3 to
        // sourceSafetyStatus. Swapping listeners would silently send the wrong flags.
        sh_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    trialProduceStatus = 1;
                } else {
                    trialProduceStatus = 0;
                }

            }
        });


        sh_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    driveParkStatus = 1;
                } else {
                    driveParkStatus = 0;
                }
            }
        });


        sh_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sourceSafetyStatus = 1;
                } else {
                    sourceSafetyStatus = 0;

                }
            }
        });

    }


    /**
     * 发起研判
     */
    private void toInitiateExamine(RequestRiskAnalysisModel model) {
        // The dialog is dismissed on every exit path: onNext, onError and onComplete each call
        // disMiss.
        showDialog("加载中");

        // The company code comes from the user object saved under the "USER" key at the moment of
        // submit, not from anything on this screen.
        model.setCompanyCode(SharePreferenceUtils.getObject("USER", ResponseUserModel.class).getOrgCode());
        model.setDocUrl(url);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // needed because the callbacks show toasts and call finish.
        server.toInitiateExamine(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        disMiss();
                        // Code 0 counts as success: the screen shows "完成研判" and closes. Any other
                        // code shows the server's msg and keeps the form open for another try. A
                        // null body shows a generic failure toast.
                        if (null != responseData) {
                            if (0 == responseData.getCode()) {
                                showTextToast("完成研判");
                                finish();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });

    }


    /**
     * 校验输入并提交
     */
    private void checkData() {
        // The checks run in a fixed order and stop at the first empty field, showing that field's
        // toast. Only emptiness is tested: a value of "  " has length 2, so it passes.
        String sczz_ = ed_sczz.getText().toString();
        if (TextUtils.isEmpty(sczz_)) {
            showTextToast("请先填写生产装置信息");
            return;
        }
        String yx_ = ed_yx.getText().toString();

        if (TextUtils.isEmpty(yx_)) {
            showTextToast("请先填写运行信息");
            return;
        }
        String tc_ = ed_tc.getText().toString();

        if (TextUtils.isEmpty(tc_)) {
            showTextToast("请先填写停产信息");
            return;
        }
        String jx_ = ed_jx.getText().toString();

        if (TextUtils.isEmpty(jx_)) {
            showTextToast("请先填写检修信息");
            return;
        }
        String dhzy_ = ed_dhzy.getText().toString();

        if (TextUtils.isEmpty(dhzy_)) {
            showTextToast("请先填写动火作业信息");
            return;
        }

        String sxkj_ = ed_sxkj.getText().toString();

        if (TextUtils.isEmpty(sxkj_)) {
            showTextToast("请先填写受限空间作业信息");
            return;
        }

        // The signature is checked last, so a user with every field filled but no signature sees
        // only "请先签名".
        if (TextUtils.isEmpty(url)) {
            showTextToast("请先签名");
            return;
        }


        // The model is filled field by field: sczz goes to produce, yx to work, tc to stop, jx to
        // modify, dhzy to fire safety and sxkj to space safety. The company code and docUrl are
        // added later, in toInitiateExamine.
        RequestRiskAnalysisModel model = new RequestRiskAnalysisModel();
        model.setProduceDeviceAmount(sczz_);
        model.setWorkDeviceAmount(yx_);
        model.setStopDeviceAmount(tc_);
        model.setModifyDeviceAmount(jx_);
        model.setFireSafetyAmount(dhzy_);
        model.setSpaceSafetyAmount(sxkj_);
        model.setDriveParkStatus(driveParkStatus);
        model.setSourceSafetyStatus(sourceSafetyStatus);
        model.setTrialProduceStatus(trialProduceStatus);
        toInitiateExamine(model);
    }


    @Override
    public void onClick(View view) {
        System.out.println("view----------");

        // rel_left goes back, tv_sign opens the signer with request code 1, tv_left submits, and
        // img_sign opens PhotoActivity with the current url, which is still empty before signing.
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_sign:
                startActivityForResult(new Intent(this, SignerActivity.class), 1);
                break;
            case R.id.tv_left:
                checkData();
                break;
            case R.id.img_sign:
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivity(PhotoActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning result code 3 is accepted. Any other result, such as
        // leaving the signer without saving, keeps the previous url and image.
        if (requestCode == 1) {
            if (resultCode == 3) {
                url = data.getStringExtra("url");
                System.out.println("url:" + url);
                // Glide loads the returned URL into img_sign, so the user sees the signature that
                // will be submitted.
                Glide.with(this).load(url).into(img_sign);
            }
        }
    }
}
