/*
 * Confirms one risk-identification item: it takes a ResponseRiskIdentifyModel from the launching
 * screen, lets the user capture a signature through SignerActivity, and posts the signed model
 * back to the server. The signature image address returned by SignerActivity is kept in url and
 * shown in img_sign. That address must be non-empty before the confirm button (tv_left) sends
 * anything. Each request subscription is collected in disposables, so destroying the activity
 * disposes it.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.clean.model.response.ResponseRiskIdentifyModel;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//风险辨识确认页面
public class RiskFishActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_sign)
    ImageView img_sign;

    /**
     * Service proxy created in initData; it is null until then, so no request can run earlier.
     */
    private RequestService server;

    /**
     * Item being confirmed, read from the intent extras in initData under the same key
     * RiskIdentifyFragment writes. saveCompanySkRisk changes this object and then sends it.
     */
    ResponseRiskIdentifyModel responseRiskIdentifyModel;
    /**
     * Signature image address from SignerActivity. It starts empty, so checkData blocks
     * confirmation until onActivityResult fills it.
     */
    private String url="";
    /**
     * Holds every in-flight request so onDestroy can dispose them before the activity goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_finish;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from calling disMiss,
        // showTextToast or finish on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("确认");
        // Relies on the launcher having put the model in the extras; both getExtras() and the cast
        // depend on that.
        responseRiskIdentifyModel= (ResponseRiskIdentifyModel) getIntent().getExtras().getSerializable("responseRiskIdentifyModel");
        tv_name.setText(responseRiskIdentifyModel.getSczz()+"事项确认");
    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        img_sign.setOnClickListener(this);

    }
    private void saveCompanySkRisk() {
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        // The signature address and status "1" are written into the item itself before it is sent.
        responseRiskIdentifyModel.setQztp(url);
        responseRiskIdentifyModel.setSpzt("1");
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // callbacks below may touch views.
        server.saveCompanySkRisk( responseRiskIdentifyModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData >() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData  responseData) {
                disMiss();
                if (responseData != null) {
                    // Code 0 means the server accepted the confirmation. The activity then closes
                    // and the list screen underneath comes back to the front.
                    if (responseData.getCode()==0) {
                        showTextToast("确认完成");
                        finish();
                    } else {
                        showTextToast(responseData.getMsg());
                    }
                }else {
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
                 // Dismissing again here also covers a stream that completes without delivering
                 // any item.
                 disMiss();
            }
        });
    }
    private void checkData() {
        // TextUtils.isEmpty is true for both null and "", so confirming before a signature result
        // arrives only shows a toast.
        if (TextUtils.isEmpty(url)){
            showTextToast("请先签名");
            return;
        }
        saveCompanySkRisk();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_sign:
                Intent intent = new Intent(this, SignerActivity.class);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
            case R.id.img_sign:
                Bundle bundle=new Bundle();
                // Passes the current address, which is still empty if no signature has been made
                // yet.
                bundle.putString("url",url);
                startActivity(PhotoActivity.class, bundle);
                break;
            case R.id.tv_left:
                checkData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 is handled. Any other result, including a
        // cancelled signature, leaves url unchanged.
        if (requestCode == 1 && resultCode == 3) {
             url = data.getStringExtra("url");
            System.out.println("url:" + url);
            // Glide loads the returned address into img_sign so the user sees the captured
            // signature.
            Glide.with(this).load(url).into(img_sign);
        }
    }
}
