/*
 * Shows the detail page of one notice that the caller passes as a Serializable extra under
 * "model". initData fills the header texts and shows the attachment row only when there is a file
 * name. It then renders the notice's HTML body in a WebView and hooks page events to the loading
 * dialog. initView routes taps on the attachment row to showFile and taps on the back row to
 * finish. A download of the attachment reports its progress through mHandler, so the dialog
 * changes happen on the main thread.
 */
package com.brimelix.xhdproject.module.platformnotice.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.brimelix.xhdproject.module.platformnotice.model.response.ResponsePlatformNoticeModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.Util;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_from)
    TextView tv_from;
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
    private RequestService server;
    ResponsePlatformNoticeModel model;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Download callbacks can therefore send codes here from any thread: what 1
     * shows the "请稍后" dialog, what 2 dismisses it, and any other value does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog("请稍后");
                    break;
                case 2:
                    disMiss();
                    break;
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
         // The launcher must put a ResponsePlatformNoticeModel under "model". Without extras, or
         // without that key, the following lines throw a NullPointerException.
         model = (ResponsePlatformNoticeModel)getIntent().getExtras().getSerializable("model");
        tv_title.setText("详情");
        title.setText(model.getTitle());
        tv_from.setText("来源："+ model.getSource());
        tv_time.setText(model.getCreateTime());
        // tv_content holds only a fixed label. The notice body itself goes to the WebView below.
        tv_content.setText("【简介】：");
        // An empty or null file name hides the attachment row.
        if(TextUtils.isEmpty(model.getFileName())){
            lin_file.setVisibility(View.GONE);
        }else {
            lin_file.setVisibility(View.VISIBLE);
        tv_filename.setText("【附件】："+model.getFileName());}
         final WebSettings settings=webView.getSettings();
        // Turning off the wide viewport and using SINGLE_COLUMN make the HTML body reflow to the
        // screen width. Enabling JavaScript lets scripts inside the body run.
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);

        // The body is loaded as an HTML string with a null base URL, so relative links or images
        // in it have no server address to resolve against.
        webView.loadDataWithBaseURL(null, model.getContent(),"text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog opened here is closed by onPageFinished, or by onReceivedHttpError
                // when a resource load returns an HTTP error status.
                showDialog("loading");

            }


            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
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

    /**
     * Only these two views are routed to onClick. Its switch ignores any other id.
     */
    private void setListener() {
        lin_file.setOnClickListener(this);
        rel_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_file:
                showFile();
                break;
            case R.id.rel_left:
                finish();
                break;

        }
    }

    /**
     * Picks a viewer from Util.fileType of the file path. 1 opens PDFActivity, 2 downloads the
     * file and hands it to another app, and any other value opens PhotoActivity. Both in-app
     * viewers get the path under "url".
     */
    public void showFile() {
        Bundle bundle=new Bundle();
        bundle.putString("url",model.getFilePath());
        int fileType= Util.fileType(model.getFilePath());
        // The name derived from the path becomes the file name the download is saved under.
        final String name= Util.getFileName(model.getFilePath());
        if(fileType==1) {//pdf
            startActivity(PDFActivity.class,bundle);
        }else if(fileType==2){//word
            // RxPermissions emits a single Boolean, which is true only when every requested
            // permission is granted.
            final RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET)//请求权限，这里可以一次性申请需要的所有权限，如果在其他界面需要权限直接使用上面的语法现申请，现在只申请需要的功能需要的权限
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // The file is fetched from model.getFilePath(). The listener below
                                // drives the dialog and opens the result.
                                DownLoadManager network = new DownLoadManager(mActivity, model.getFilePath(),name);
                                network.downApkFile(new DownLoadManager.DownloadApkListener() {
                                    @Override
                                    public void onStart() {
                                        // This goes through mHandler, so the dialog is shown on
                                        // the main thread whatever thread the download reports
                                        // from.
                                        mHandler.sendEmptyMessage(1);
                                    }

                                    @Override
                                    public void onFinish(String filePath) {
                                        mHandler.sendEmptyMessage(2);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setFlags replaces all flags, so it must come before
                                        // addFlags, or NEW_TASK and the read grant would overwrite
                                        // each other. The read grant lets the receiving app open
                                        // the content URI.
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        String authority = getPackageName() + ".fileprovider";
                                        // The authority must match a FileProvider declared by this
                                        // app, and the file must sit under one of its configured
                                        // paths. Otherwise getUriForFile throws
                                        // IllegalArgumentException.
                                        Uri uri = FileProvider.getUriForFile(mActivity, authority, new File(filePath));
                                        // The MIME type is taken from the file's extension, falling
                                        // back to any type when it is unknown.
                                        String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                                        // For "/d/report.PDF", ext is "pdf" and the type is
                                        // "application/pdf". A path with no '.' gives lastIndexOf
                                        // -1, so the whole lower-cased path is looked up as the
                                        // extension.
                                        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                        intent.setDataAndType(uri, mime != null ? mime : "*/*");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onError(String error) {
                                        // The error is only printed. The dialog is dismissed, and
                                        // the toast is posted to mHandler so that it is shown on
                                        // the main thread.
                                        System.out.println(error);
                                        mHandler.sendEmptyMessage(2);
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(mActivity, "下载失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            } else {

                                // If any permission is refused, nothing is downloaded and only
                                // this toast is shown.
                                Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

        }else {//图片
            // Every fileType other than 1 and 2 lands here, with the same "url" bundle.
            startActivity(PhotoActivity.class,bundle);
        }
    }


}
