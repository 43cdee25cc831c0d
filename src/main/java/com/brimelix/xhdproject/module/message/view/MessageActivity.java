/*
 * Shows the details of one notification passed in through the Intent. initData reads the
 * serialized model, fills the title, time and HTML body, and shows the attachment row only when
 * the model has a file name. Tapping that row calls showFile, which picks a viewer by file type.
 * For one type it asks for permissions, downloads the file and opens it in an outside app through
 * a FileProvider URI. Download callbacks talk to mHandler by message codes 1 and 2 to show and
 * dismiss the wait dialog, and showFile reads the same model field that initData set.
 */
package com.brimelix.xhdproject.module.message.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.message.model.response.ResponseMessageAcceptModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.Util;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.lin_file)
    LinearLayout lin_file;
    @BindView(R.id.tv_filename)
    TextView tv_filename;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Set in initData from the Intent extras and read again by showFile for the attachment path.
     */
    ResponseMessageAcceptModel model;
    private RequestService server;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("通知详情");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The Intent must carry extras with a Serializable under the key "model"; if there are no
        // extras, bundle is null and this line throws.
        model = (ResponseMessageAcceptModel)bundle.getSerializable("model");
        title.setText(model.getTitle());
        tv_time.setText(model.getCreateTime());
        tv_content.setText("【简介】：");
        // TextUtils.isEmpty treats both null and "" as empty, so a model without a file name hides
        // the whole attachment row.
        if(TextUtils.isEmpty(model.getFileName())){
            lin_file.setVisibility(View.GONE);
        }else{
            lin_file.setVisibility(View.VISIBLE);
            tv_filename.setText("【附件】："+model.getFileName());
        }


        WebSettings settings = webView.getSettings(); //获取设置对象
        settings.setUseWideViewPort(false);                  //不启用宽视口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //排版适应屏幕
        settings.setJavaScriptEnabled(true);                          //支持js
        // The body is HTML text loaded as data in UTF-8, not fetched from a URL, so getContent
        // must return markup.
        webView.loadDataWithBaseURL(null,model.getContent(),"text/html","UTF-8",null);

        // The callbacks pair the "loading" dialog from onPageStarted with disMiss calls in
        // onPageFinished and onReceivedHttpError.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showDialog("loading");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error on a resource also dismisses the dialog, in addition to
                // onPageFinished, so disMiss can run more than once for one load.
                disMiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                disMiss();
            }
        });

    }
    @Override
    public void initView() {
        setListener();
    }
    private void setListener() {
        lin_file.setOnClickListener(this);
        rel_left.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener for both the attachment row and the back area; any
        // other id falls through and does nothing.
        switch (v.getId()){
            case R.id.lin_file:
                showFile();
                break;
            case R.id.rel_left:
                finish();
                break;
        }
    }

    /**
     * Routes by Util.fileType(filePath): 1 opens PDFActivity and 2 downloads then opens the file
     * externally. Any other value, 0 included, opens PhotoActivity. The bundle's "url" entry is
     * passed only to the two viewer activities.
     */
    public void showFile(){
        Bundle bundle = new Bundle();
        bundle.putString("url", model.getFilePath());
        int integer = Util.fileType(model.getFilePath());
        String fileName = Util.getFileName(model.getFilePath());
        if (integer==1){
            startActivity(PDFActivity.class, bundle);
        }else if (integer==2){
            RxPermissions rxPermission = new RxPermissions(mActivity);
            // RxPermissions emits one combined Boolean for this request, true only when every
            // listed permission is granted.
            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // The file name comes from Util.getFileName on the same path the
                                // download uses.
                                DownLoadManager downLoadManager = new DownLoadManager(mActivity, model.getFilePath(), fileName);
                                downLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                                    @Override
                                    public void onStart() {
                                        // Code 1 makes mHandler show the wait dialog; onError and
                                        // onFinish send code 2 to dismiss it.
                                        mHandler.sendEmptyMessage(1);
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        System.out.println(message);
                                        mHandler.sendEmptyMessage(2);
                                        // The failure toast is posted through mHandler rather than
                                        // shown straight from the download callback.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(mActivity, "下载失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish(String path) {
                                        mHandler.sendEmptyMessage(2);
                                        //通过FileProvider共享下载的文件
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setFlags replaces any existing flags, so it has to come
                                        // before addFlags; in the other order NEW_TASK would be
                                        // lost.
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        String authority = getPackageName() + ".fileprovider";
                                        // Takes the text after the last dot, lower-cased:
                                        // "/d/Report.DOCX" gives "docx". With no dot, lastIndexOf
                                        // returns -1 and the whole path is used, which usually
                                        // finds no MIME type.
                                        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                                        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                        intent.setDataAndType(FileProvider.getUriForFile(mActivity, authority, new File(path)), mime != null ? mime : "*/*");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else {
            startActivity(PhotoActivity.class, bundle);
        }

    }

    /**
     * Maps message 1 to showing the wait dialog and 2 to dismissing it; other codes are ignored.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1 :
                    showDialog("请稍后");

                    break;
                case 2 :
                    disMiss();
                    break;
            }
        }
    };


}
