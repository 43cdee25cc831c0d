/*
 * Collects a check result and submits it. The user enters text, picks a file through the system
 * file chooser and captures a signature in SignerActivity, and then one of two buttons submits
 * with task status "1" or "2". Submission has two stages: checkData validates the three inputs,
 * uploadFile posts the chosen file as multipart form data, and completeCompanyDustTask sends the
 * record with the returned file URL only when that upload returns code 0. The fields id, url and
 * filePath carry state between the intent, the activity results and the requests.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.brimelix.xhdproject.commen.FileModel;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.clean.model.request.RequestcompleteCheckModel;
import com.brimelix.xhdproject.module.operation.view.SignerActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PathUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe： 检查完成
 */
public class CheckFinishActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_no)
    TextView tv_no;

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.text_value)
    TextView text_value;


    @BindView(R.id.img_sign)
    ImageView img_sign;

    @BindView(R.id.ed_content)
    EditText ed_content;
    private RequestService server;
    /**
     * Record id taken from the launching intent and sent as the request id on every submission
     * from this screen.
     */
    private String id = "";
    /**
     * Signature image URL returned by SignerActivity. It stays empty until a signature is
     * captured, and while empty it blocks submission in checkData.
     */
    private String url = "";
    /**
     * Holds the subscription from completeCompanyDustTask so that clearing it in onDestroy
     * disposes a request still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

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
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("完成检查");

        id = getIntent().getExtras().getString("id");

    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        tv_add.setOnClickListener(this);
        text_value.setOnClickListener(this);
        rel_left.setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        img_sign.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_finish;
    }

    @Override
    public void onClick(View v) {
        System.out.println("view----------");
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_sign:
                Intent intent = new Intent(CheckFinishActivity.this, SignerActivity.class);
                // Request code 1 pairs with onActivityResult, which accepts the signature only
                // when SignerActivity finishes with result code 3.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_add:
            case R.id.text_value:
                //添加文件
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");//设置类型
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    try {
                                        // Request code 100 pairs with the file branch of
                                        // onActivityResult. The catch covers a device with no
                                        // activity that handles ACTION_GET_CONTENT and shows a
                                        // toast instead.
                                        startActivityForResult(intent, 100);
                                    } catch (Exception e) {
                                        Toast.makeText(CheckFinishActivity.this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                break;
            case R.id.img_sign:
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                // Passes the current signature URL to PhotoActivity under "url"; it is an empty
                // string if no signature has been captured yet.
                startActivity(PhotoActivity.class, bundle);
                break;
            case R.id.tv_left:
                // The two submit buttons differ only in the status string that ends up as the
                // request's task status.
                checkData("1");
                break;
            case R.id.tv_no:
                checkData("2");
                break;
        }
    }

    private void checkData(String status) {
        // Checks run in order: text, then file, then signature. The first missing one shows its
        // toast and stops, so nothing is uploaded until all three are present; text of only spaces
        // is not empty and passes.
        if (TextUtils.isEmpty(ed_content.getText().toString())) {
            showTextToast("请先填写检查结果");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            showTextToast("请选择检查结果文件");
            return;
        }

        if (TextUtils.isEmpty(url)) {
            showTextToast("请先签名");
            return;
        }
        uploadFile(status);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 is taken as a signature. Any other result for request code 1, such as
        // a cancel, leaves url and the image unchanged.
        if (requestCode == 1 && resultCode == 3) {
            url = data.getStringExtra("url");
            System.out.println("url:" + url);
            Glide.with(this).load(url).into(img_sign);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            try {
                // PathUtils turns the content URI into a file-system path. If it throws, the catch
                // below only prints the trace, and the earlier filePath and label stay as they
                // were.
                filePath = PathUtils.getPath(this, uri);
                if (TextUtils.isEmpty(filePath)) {
                    showTextToast("请选择正确的文件");
                } else {
                    // Once a file is chosen, the add button is swapped for the file-name label,
                    // which is also wired to open the chooser again.
                    tv_add.setVisibility(View.GONE);
                    text_value.setVisibility(View.VISIBLE);
                    // The label shows the last path segment. For example,
                    // "/storage/emulated/0/report.pdf" splits on "/" into five parts, and index 4
                    // gives "report.pdf".
                    String[] split = filePath.split("\\/");
                    text_value.setText(split[split.length - 1] + "");
                    System.out.println("filePath:" + filePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    //添加相关checkFile
    private String filePath = "";

    //完成清扫
    private void completeCompanyDustTask(String status, String checkFile) {
        // Called only from uploadFile's success path, with the server's URL for the uploaded file
        // as checkFile.
        showDialog("加载中");
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestcompleteCheckModel requestcompleteCheckModel = new RequestcompleteCheckModel();
        requestcompleteCheckModel.setId(id);
        requestcompleteCheckModel.setInspectSign(url);
        requestcompleteCheckModel.setInspectUrl(checkFile);
        // The result text is read at the moment of this second request, after the upload has
        // finished.
        requestcompleteCheckModel.setInspectEffect(ed_content.getText().toString());
        requestcompleteCheckModel.setTaskStatus(status);
        // The request runs on the io scheduler and delivers on the main thread, so the toasts,
        // dialog and finish below run on the UI thread.
        server.addCompanyDustApprove(requestcompleteCheckModel)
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
                        if (responseData != null) {
                            // Code 0 counts as success and closes the screen. Any other code shows
                            // the server's message and leaves the inputs in place for another try.
                            if (responseData.getCode() == 0) {
                                showTextToast("完成检查");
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

    //上传文件
    private void uploadFile(String status) {
        showDialog("加载中");
        // Builds a one-part multipart form from filePath; the part is named "file" and carries the
        // file's own name as its filename.
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), //文件类型
                file);
        //file 是服务端参数的key
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // Retrofit's enqueue delivers onResponse and onFailure on Android's main thread, so the
        // callbacks can touch views and start the second request directly.
        server.uploadImage(parts).enqueue(new Callback<ResponseData<FileModel>>() {
            @Override
            public void onResponse(Call<ResponseData<FileModel>> call, Response<ResponseData<FileModel>> response) {
                disMiss();
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // On code 0, the returned FileModel's URL becomes checkFile for the second
                        // request, which shows its own loading dialog.
                        FileModel fileModel = response.body().getResult();
                        completeCompanyDustTask(status, fileModel.getUrl());
                    } else {
                        disMiss();
                        showTextToast(response.body().getMsg());
                    }
                } else {
                    disMiss();
                    showTextToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseData<FileModel>> call, Throwable t) {
                disMiss();
                // detailError turns the transport failure into a message, and the second request
                // is not sent.
                showTextToast(RequestApi.detailError(t));

            }
        });
    }
}
