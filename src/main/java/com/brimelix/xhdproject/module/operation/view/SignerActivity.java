/*
 * Captures a hand-drawn signature from a TouchView, uploads it, and returns the stored file's URL
 * to the caller. Confirm takes the TouchView bitmap and checks that the write-storage permission
 * is held, asking for it if not. It then writes the bitmap as sign.jpg in the app's external
 * pictures folder and posts that file as a multipart form part named file. A success reply
 * finishes the screen with result code 3 and a url extra; failures show a toast and keep the
 * screen open. Clear wipes the drawing, and back closes without a result.
 */
package com.brimelix.xhdproject.module.operation.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.FileModel;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.widget.TouchView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 签名
 */
public class SignerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.touchView)
    TouchView touchView;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_rigt)
    TextView tv_rigt;
    private RequestService server;
    /**
     * Snapshot taken in save and kept here so saveToSdCard can still use it when it runs later
     * from the permission callback.
     */
    private Bitmap bitmap;
    //存储地址
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_signer;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("签名");

        // The folder is set once here; saveToSdCard appends the file name to it.
        imagePath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_rigt.setOnClickListener(this);
    }

    public void save() {
        // The bitmap is taken before any permission request, so the saved drawing is the one on
        // screen when confirm was tapped.
        bitmap = touchView.getBitmap();
        // 先判断是否已经回去该权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            //已经获取到了该权限
            saveToSdCard();
        } else {
            //去获取对应的权限
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    private void saveToSdCard() {
        // The same name is used every time, so each save overwrites the previous signature file.
        String filePath = imagePath + File.separator + "sign.jpg";
        File file = new File(filePath);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // The second argument is the JPEG quality, here 1 on the 0 to 100 scale; the written
            // file is then handed to uploadFile.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 1, output);
            uploadFile(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void uploadFile(File file) {
        showDialog("加载中");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is sent whole as one form part named file, under its own file name.
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), videoBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // enqueue runs the call asynchronously, and on Android Retrofit delivers the callback on
        // the main thread, so it can touch views.
        server.uploadImage(parts).enqueue(new Callback<ResponseData<FileModel>>() {
            @Override
            public void onResponse(Call<ResponseData<FileModel>> call, Response<ResponseData<FileModel>> response) {
                disMiss();
                // A null body covers non-success HTTP replies; code 0 in the body means success.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        FileModel fileModel = response.body().getResult();
                        Intent intent = new Intent();
                        intent.putExtra("url", fileModel.getUrl());
                        // Result code 3 with the uploaded file's url as the only extra.
                        setResult(3, intent);
                        finish();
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
                showTextToast(RequestApi.detailError(t));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果数组为空
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToSdCard();
        } else {
            Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
            // tv_left saves and uploads the signature; tv_rigt clears the drawing.
            case R.id.tv_left:
                save();
                break;
            case R.id.tv_rigt:
                touchView.clear();
                break;
        }
    }
}
