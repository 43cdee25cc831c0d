/*
 * Lets a worker complete one cleaning task by collecting a picked image, text typed into
 * ed_content and a signature url, then submitting them with completeCompanyDustTask. initData
 * reads the task id from the launching intent, and onClick routes each tap to the signer screen,
 * the image picker, a preview or submission. onActivityResult fills url (request 1) and imagePaths
 * (request 2). checkData only calls passApprove once all three inputs are present. Pending
 * requests live in disposables until onDestroy clears them.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.clean.model.request.RequestcompleteDystTakModel;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.GlideLoader;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.lcw.library.imagepicker.ImagePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CleanFinishActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_sctp)
    TextView tv_sctp;
    @BindView(R.id.img_qlryqm)
    ImageView img_qlryqm;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.ed_content)
    EditText ed_content;




    /**
     * Replaced wholesale by the picker result in onActivityResult. Only element 0 is previewed and
     * sent. Empty means no image has been chosen yet, and checkData rejects that case.
     */
    private List<String> imagePaths = new ArrayList<>();;
    /**
     * Task id taken from the "id" extra, which CleanFragment puts in the bundle when it opens this
     * screen. It is sent as the request id.
     */
    private String id = "";
    /**
     * Signature url returned by SignerActivity. It stays empty until a signature comes back, which
     * blocks submission in checkData. It is also the url img_sign passes to PhotoActivity for
     * preview.
     */
    private String url = "";

    private RequestService server;
    /**
     * onSubscribe adds each request subscription here, so a request still in flight can be
     * disposed when the activity goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a late response from calling finish or showing a
        // toast on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int  getLayoutId() {
        return R.layout.activity_clean_finish;
    }

    @Override
    public void initData() {
        // passApprove calls through this instance, so it must exist before the submit button can
        // work.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("完成清扫");
        Bundle  bundle = getIntent().getExtras();
        // The key "id" must match what the caller put in the bundle, or id becomes null and is
        // sent as such.
        id = bundle.getString("id");
    }

    @Override
    public void initView() {
        setListener();
    }

    /**
     * Every listed view routes to this activity's onClick, which tells them apart by view id.
     */
    private void setListener() {
        tv_sctp.setOnClickListener(this);
        img_qlryqm.setOnClickListener(this);
        rel_left.setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        img_sign.setOnClickListener(this);
    }




    /**
     * Builds the request from id, url, the first image path and the ed_content text. The loading
     * dialog is dismissed in each callback. A response code of 0 shows a toast and closes the
     * screen. Any other code shows the server message, and a null response shows a generic failure
     * toast.
     */
    private void passApprove(){
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestcompleteDystTakModel requestcompleteDystTakModel = new RequestcompleteDystTakModel();
        requestcompleteDystTakModel.setId(id);
        requestcompleteDystTakModel.setCleanSign(url);
        // Reaching here through checkData guarantees imagePaths has at least one entry, so index 0
        // exists.
        requestcompleteDystTakModel.setCleanEffect(imagePaths.get(0));
        requestcompleteDystTakModel.setCleanTool(ed_content.getText().toString());

        // The request runs on the io scheduler and callbacks run on the main thread so they can
        // touch views. safeSubscribe routes an exception thrown inside onNext to onError instead
        // of letting it escape.
        server.completeCompanyDustTask(requestcompleteDystTakModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData>() {
            @Override
            public void onError(Throwable e) {
                disMiss();
                showTextToast(RequestApi.detailError(e));
            }

            @Override
            public void onComplete() {
                disMiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData responseData) {
                disMiss();
                if(responseData != null) {
                    // Code 0 is the only value treated as success. The screen closes, and
                    // CleanFragment reloads its list when it resumes.
                    if(responseData.getCode() == 0) {
                        showTextToast("完成清扫");
                        finish();
                    }else {
                        showTextToast(responseData.getMsg());
                    }
                }else {
                    showTextToast("请求失败");
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: image, then tool text, then signature. The first one that
     * fails shows its toast and returns, so the user sees one message at a time; with nothing
     * filled in, only the image message appears.
     */
    private void checkData() {
        if(imagePaths.size() == 0) {
            showTextToast("请先选择清理效果");
            return;
        }
        // TextUtils.isEmpty only tests for null or zero length, so text made only of spaces passes
        // this check.
        if (TextUtils.isEmpty(ed_content.getText().toString())){
            showTextToast("请先填写清理工具");
            return;
        }
        if(TextUtils.isEmpty(url)) {
            showTextToast("请先签名");
            return;
        }
        passApprove();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign:
                Intent intent1 = new Intent(this,SignerActivity.class);
                // Request code 1 pairs with the onActivityResult branch, which also requires
                // result code 3 before it reads the "url" extra.
                startActivityForResult(intent1,1);
                break;
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_left:
                // tv_left acts as the submit button and goes through validation rather than
                // calling passApprove directly.
                checkData();

                break;
            case R.id.img_qlryqm:
            // Both views open the picker, so after a pick replaces tv_sctp with img_qlryqm,
            // tapping the image picks again.
            case R.id.tv_sctp:
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // The request emits true only when all three permissions are granted. Any denial
                // shows the toast and skips the picker.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean) {
                            // Single selection with max count 1, started with request code 2,
                            // which onActivityResult matches to store the chosen path.
                            ImagePicker.getInstance()
                                    .setTitle("选择图片")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(true)
                                    .setSingleType(true)
                                    .setMaxCount(1)
                                    .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                                    .start(CleanFinishActivity.this, 2);
                        }else {
                            Toast.makeText(mActivity,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;
            case R.id.img_sign:
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                // Passes the current signature url, which is empty before a signature has been
                // made.
                startActivity(PhotoActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code from the signer leaves the previous url untouched.
        if(requestCode == 1 && resultCode == 3) {
            url = data.getStringExtra("url");
            System.out.println("url:" + url);
            Glide.with(this).load(url).into(img_sign);
        }else if(requestCode == 2 && data != null) {
            // The returned list replaces imagePaths rather than adding to it, so a new pick
            // discards the earlier one.
            imagePaths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            System.out.println("imagePaths:" + imagePaths);
            // The placeholder text is hidden and the preview image shown in its place, loaded from
            // the first selected path.
            tv_sctp.setVisibility(View.GONE);
            img_qlryqm.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePaths.get(0)).into(img_qlryqm);
        }
    }
}
