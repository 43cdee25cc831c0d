/*
 * Lets the user approve or reject one item, identified by the "id" extra, after signing and
 * writing an opinion. Tapping lin_sign opens SignerActivity for a result, and the signature URL it
 * returns is kept in url, shown in img, and makes img tappable for a full view. Both bottom
 * buttons go through checkData, which requires a signature and an opinion before it calls
 * passApprove or rejectApprove. Those two build the same request body and send it to different
 * service calls. Each subscription is added to disposables, which onDestroy clears.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.operation.model.request.RequestOperationApprovelModel;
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
 * 审批
 */
public class OperationApproveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lin_sign)
    LinearLayout lin_sign;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_rigt)
    TextView tv_rigt;

    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Created in initData and used by both request methods, so initData must have run before any
     * button can send a request.
     */
    private RequestService server;
    /**
     * Collects every request subscription so that onDestroy can dispose them all, and no callback
     * then reaches the views of a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled from the "id" extra in initData and sent as the request id.
     */
    private String id = "";
    /**
     * Stays empty until a signature result arrives; checkData reads an empty value as "not signed
     * yet".
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_approvel;
    }

    /**
     * Reads the "id" extra, so the screen has to be started with a Bundle that carries it, as
     * OperationDetailActivity does from its tv_left button.
     */
    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("审批");
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public void initView() {
        setListener();
    }

    /**
     * img is not registered here; it gets its listener only in onActivityResult, once a signature
     * exists to show.
     */
    private void setListener() {
        rel_left.setOnClickListener(this);
        lin_sign.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_rigt.setOnClickListener(this);
    }

    /**
     * Builds the request from id, url, the stored user's id and the opinion text, sends it on the
     * io scheduler and handles the reply on the main thread. A code of 0 shows a toast and closes
     * the screen. Any other code shows the server's message, a null reply shows a generic failure
     * toast, and an error shows the text from RequestApi.detailError.
     */
    private void passApprove() {
        showDialog("加载中");
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestOperationApprovelModel requestOperationApprovelModel = new RequestOperationApprovelModel();
        requestOperationApprovelModel.setId(id);
        requestOperationApprovelModel.setSignatureUrl(url);
        // Appending to "" turns the numeric id into text, so a user id of 42 is sent as "42".
        requestOperationApprovelModel.setUserId(user.getId() + "");
        requestOperationApprovelModel.setOpinion(ed_content.getText().toString());
        server.passApprove(requestOperationApprovelModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        // disMiss is called in onNext, onError and onComplete, so the loading
                        // dialog closes whichever of them ends the stream.
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                showTextToast("审批通过");
                                // Closing returns to the detail screen, whose onResume fetches the
                                // data again and so shows the new state.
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
     * Mirrors passApprove field for field but calls rejectApprove, and only its success toast
     * differs. A change to the request body has to be made in both methods.
     */
    private void rejectApprove() {
        showDialog("加载中");
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestOperationApprovelModel requestOperationApprovelModel = new RequestOperationApprovelModel();
        requestOperationApprovelModel.setId(id);
        requestOperationApprovelModel.setSignatureUrl(url);
        requestOperationApprovelModel.setUserId(user.getId() + "");
        requestOperationApprovelModel.setOpinion(ed_content.getText().toString());
        server.rejectApprove(requestOperationApprovelModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                showTextToast("审批拒绝");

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
     * The signature is checked before the opinion, so an unsigned form only shows the signing
     * prompt. TextUtils.isEmpty tests only for length zero, so an opinion made of spaces passes. i
     * selects the action: tv_left passes 1 and approves, while tv_rigt passes 2, and any value
     * other than 1 rejects.
     */
    private void checkData(int i) {
        if (TextUtils.isEmpty(url)) {
            showTextToast("请先签名");
            return;
        }
        if (TextUtils.isEmpty(ed_content.getText().toString())) {
            showTextToast("请先填写审批意见");
            return;
        }
        if (i == 1) {
            passApprove();
        } else {
            rejectApprove();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            // This case is reached only after a signature result, because that is when img gets
            // this listener. It opens the current url in PhotoActivity.
            case R.id.img:
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivity(PhotoActivity.class, bundle);
                break;
            case R.id.lin_sign:
                // Request code 1 is the one that onActivityResult matches below.
                startActivityForResult(new Intent(OperationApproveActivity.this, SignerActivity.class), 1);
                break;
            case R.id.tv_left:
                checkData(1);
                break;
            case R.id.tv_rigt:
                checkData(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with any other request or result code leaves url and img as they were.
        super.onActivityResult(requestCode, resultCode, data);
        // result code 3 is returned by the signature screen
        if (requestCode == 1 && resultCode == 3) {
            // Each new signature replaces the previous one, so the last one signed is what gets
            // sent.
            url = data.getStringExtra("url");
            System.out.println("url:" + url);
            Glide.with(OperationApproveActivity.this).load(url).into(img);
            img.setOnClickListener(this);
        }
    }
}
