/*
 * Runs a screen that shows a reference page about hazardous chemicals in a WebView, with a back
 * control and a row that opens the full catalogue document from the server. initView attaches the
 * click listeners, and initData sets up the WebView and loads a fixed HTML string into it. Its
 * WebViewClient shows a loading dialog when a page starts and hides it when the page finishes or
 * an HTTP error arrives. A tap on the file row builds a server URL and passes it to showFile,
 * which routes on Util.fileType. The download branch drives its wait dialog through mHandler,
 * where message 1 shows the dialog and message 2 hides it.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.util.Util;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class DangerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These four views are filled in by DangerActivity_ViewBinding, so they are null until binding
     * has run and again after unbind.
     */
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_file)
    LinearLayout lin_file;
    @Override
    public void onClick(View v) {
        // Only rel_left and lin_file are given this listener in initView, so the switch needs no
        // default branch.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.lin_file:
                // The link is on the company server. Which viewer opens it depends only on what
                // Util.fileType returns for it.
                String url = RequestApi.baseUrl("server.url", R.string.server_url) + "%E6%A8%A1%E6%9D%BF%E6%96%87%E4%BB%B6/%E5%8D%B1%E5%8C%96%E5%93%81%E7%9B%AE%E5%BD%95%E6%96%87%E6%A1%A3.pdf";
                // The full path is the configured server base from RequestApi.baseUrl joined with
                // a fixed, percent-encoded file path, so the base is expected to end with a slash.
                showFile(url);
                break;
        }
    }
    /**
     * Picks the viewer from Util.fileType. 1 goes to PDFActivity and 2 downloads the file and
     * opens it in an outside app. Any other value goes to PhotoActivity. Both in-app viewers get
     * the link under the bundle key "url".
     */
    public void showFile(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // fileName is computed for every call, but only the download branch (fileType 2) uses it.
        int fileType = Util.fileType(url);
        String fileName = Util.getFileName(url);
        if(fileType==1){
            startActivity(PDFActivity.class,bundle);
        }else if(fileType==2){
            // RxPermissions emits a single Boolean for the whole set, which is true only when
            // every listed permission is granted, so one denial skips the download entirely.
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.INTERNET)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                DownLoadManager downLoadManager = new DownLoadManager(mActivity, url, fileName);
                                downLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                                    @Override
                                    public void onStart() {
                                        // The download callbacks post Message codes instead of
                                        // touching the dialog directly. mHandler was created with
                                        // the activity, so handleMessage runs on that thread,
                                        // whichever thread calls these methods.
                                        mHandler.sendEmptyMessage(1);
                                    }
                                    @SuppressLint("WrongConstant")
                                    @Override
                                    public void onFinish(String filePath) {
                                        // The wait dialog is dismissed before the external viewer
                                        // is launched, so it does not stay open behind the other
                                        // app.
                                        mHandler.sendEmptyMessage(2);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // Without the read grant, the receiving app could not open
                                        // the content URI. NEW_TASK lets the viewer start in its
                                        // own task.
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // FileProvider.getUriForFile throws
                                        // IllegalArgumentException unless this authority matches a
                                        // provider configured for the app with a path that covers
                                        // the downloaded file.
                                        String authority = mActivity.getPackageName() + ".fileprovider";
                                        Uri pdfUri = FileProvider.getUriForFile(mActivity, authority, new File(filePath));
                                        // The receiving app is matched by this fixed MIME type,
                                        // not by the downloaded file's extension.
                                        intent.setDataAndType(pdfUri,"application/msword");
                                        startActivity(intent);
                                    }
                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onError(String erromsg) {
                                        // On failure the dialog is dismissed with code 2 and the
                                        // toast is posted through the same handler, so both run on
                                        // the handler's thread in that order.
                                        System.out.println(erromsg);
                                        mHandler.sendEmptyMessage(2);
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showTextToast("下载失败");
                                            }
                                        });
                                    }
                                });
                            } else {
                                // When permission is denied, the user only sees a toast, and the
                                // file is neither downloaded nor opened.
                                Toast.makeText(mActivity,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else{
            // Any fileType other than 1 or 2, including values Util.fileType might return for
            // unknown extensions, falls through to the image viewer.
            startActivity(PhotoActivity.class,bundle);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger;
    }

    @Override
    public void initView() {
        setStatus(false);
        tv_title.setText("危化品目录");
        rel_left.setOnClickListener(this);
        lin_file.setOnClickListener(this);
    }

    @Override
    public void initData() {
        WebSettings webSettings = webView.getSettings();
        // Turning off the wide viewport and using SINGLE_COLUMN makes the static text reflow to
        // the screen width instead of rendering at desktop width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);

        // The markup is static and is not fetched, so its text changes only here; entities such as
        // &le; and &ldquo; are rendered by the WebView.
        String htmlData ="<h3 style=\"text-align:center\">危化品目录</h3>\n" +
                "    <el-button type=\"primary\" @click=\"download\">下载危化品目录文档</el-button>\n" +
                "    <p><strong>一、危险化学品的定义和确定原则</strong></p>\n" +
                "    <p>【定义】：具有毒害、腐蚀、爆炸、燃烧、助燃等性质，对人体、设施、环境具有危害的剧毒化学品和其他化学品。</p>\n" +
                "    <p>【确定原则】：危险化学品的品种依据化学品分类和标签国家标准，从下列危险和危害特性类别中确定：</p>\n" +
                "    <p><strong>1.物理危险</strong></p>\n" +
                "    <p>【爆炸物】：不稳定爆炸物、1.1、1.2、1.3、1.4。</p>\n" +
                "    <p>【易燃气体】：类别1、类别2、化学不稳定性气体类别A、化学不稳定性气体类别B。</p>\n" +
                "    <p>【气溶胶】(又称气雾剂)：类别1。</p>\n" +
                "    <p>【氧化性气体】：类别1。</p>\n" +
                "    <p>【加压气体】：压缩气体、液化气体、冷冻液化气体、溶解气体。</p>\n" +
                "    <p>【易燃液体】：类别1、类别2、类别3。</p>\n" +
                "    <p>【易燃固体】：类别1、类别2。</p>\n" +
                "    <p>【自反应物质和混合物】：A型、B型、C型、D型、E型。</p>\n" +
                "    <p>【自燃液体】：类别1。</p>\n" +
                "    <p>【自燃固体】：类别1.</p>\n" +
                "    <p>【自热物质和混合物】：类别1、类别2.</p>\n" +
                "    <p>【遇水放出易燃气体的物质和混合物】：类别1、类别2、类别3。</p>\n" +
                "    <p>【氧化性液体】：类别1、类别2、类别3.</p>\n" +
                "    <p>【氧化性固体】：类别1、类别2、类别3.</p>\n" +
                "    <p>【有机过氧化物】：A型、B型、C型、D型、E型、F型。</p>\n" +
                "    <p>【金属腐蚀物】：类别1。</p>\n" +
                "    <p><strong>2.健康危害</strong></p>\n" +
                "    <p>【急性毒性】：类别1、类别2、类别3。</p>\n" +
                "    <p>【皮肤腐蚀/刺激】：类别1A、类别1B、类别1C、类别2。</p>\n" +
                "    <p>【严重眼损伤/眼刺激】：类别1、类别2A、类别2B。</p>\n" +
                "    <p>【呼吸道或皮肤致敏】：呼吸道致敏物1A、呼吸道致敏物1B、皮肤致敏物1A、皮肤致敏物1B。</p>\n" +
                "    <p>【生殖细胞致突变性】：类别1A、类别1B、类别2。</p>\n" +
                "    <p>【致癌性】：类别1A、类别1B、类别2。</p>\n" +
                "    <p>【生殖毒性】：类别1A、类别1B、类别2、附加类别。</p>\n" +
                "    <p>【特异性靶器官毒性-一次接触】：类别1、类别2、类别3.</p>\n" +
                "    <p>【特异性靶器官毒性-反复接触】：类别1、类别2。</p>\n" +
                "    <p>【吸入危害】：类别1。</p>\n" +
                "    <p><strong>3.环境危害</strong></p>\n" +
                "    <p>【危害水生环境-急性危害】：类别1、类别2；</p>\n" +
                "    <p>【危害水生环境-长期危害】：类别1、类别2、类别3.</p>\n" +
                "    <p>【危害臭氧层】：类别1.</p>\n" +
                "    <p>&nbsp;</p>\n" +
                "    <p><strong>二、剧毒化学品的定义和判定界限</strong></p>\n" +
                "    <p>【定义】：具有剧烈急性毒性危害的化学品，包括人工合成的化学品及其混合物和天然毒素，还包括具有急性毒性易造成公共安全危害的化学品。</p>\n" +
                "    <p>【剧烈急性毒性判定界限】：急性毒性类别1，即满足下列条件之一：大鼠实验，经口LD50&le;5mg/kg，经皮LD50&le;50mg/kg，吸入(4h)LC50&le;100ml/m3(气体)或0.5mg/L(蒸气)或0.05mg/L(尘、雾)。经皮LD50的实验数据，也可使用兔实验数据。</p>\n" +
                "    <p>&nbsp;</p>\n" +
                "    <p><strong>三、</strong><strong>《危险化学品目录》各栏目的含义</strong></p>\n" +
                "    <p>（一）&ldquo;序号&rdquo;是指《危险化学品目录》中化学品的顺序号。</p>\n" +
                "    <p>（二）&ldquo;品名&rdquo;是指根据《化学命名原则》(1980)确定的名称.</p>\n" +
                "    <p>（三）&ldquo;别名&rdquo;是指除&ldquo;品名&rdquo;以外的其他名称，包括通用名、俗名等。</p>\n" +
                "    <p>（四）&nbsp;&ldquo;CAS号&rdquo;是指美国化学文摘社对化学品的唯一登记号。</p>\n" +
                "    <p>（五）&ldquo;备注&rdquo;是对剧毒化学品的特别注明。</p>\n" +
                "    <p>&nbsp;</p>\n" +
                "    <p><strong>四、其他事项</strong></p>\n" +
                "    <p>（一）《危险化学品目录》按&ldquo;品名&rdquo;汉字的汉语拼音排序。</p>\n" +
                "    <p>（二）《危险化学品目录》中除列明的条目外，无机盐类同时包括无水和含有结晶水的化合物。</p>\n" +
                "    <p>（三）序号2828是类属条目，《危险化学品目录》中除列明的条目外，符合相应条件的，属于危险化学品。</p>\n" +
                "    <p>（四）《危险化学品目录》中除混合物之外无含量说明的条目，是指该条目的工业产品或者纯度高于工业产品的化学品，</p>\n" +
                "    <p>用作农药用途时，是指其原药。</p>\n" +
                "    <p>（五）《危险化学品目录》中的农药条目结合其物理危险性、健康危害、环境危害及农药管理情况综合确定。</p>\n" +
                "    <p>&nbsp;</p>\n" +
                "    <p>&nbsp;</p>\n" +
                "    <p>&nbsp;</p>";
        // A null base URL means the page has no server origin, and the "UTF-8" encoding argument
        // is what keeps the Chinese text from being garbled.
        webView.loadDataWithBaseURL(null, htmlData, "text/html","UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start, including the initial load of the inline HTML, opens the
                // loading dialog, and it must be closed by one of the two callbacks below.
                showDialog("loading");
            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // onReceivedHttpError fires for HTTP error responses, and it closes the dialog so
                // the screen is not left blocked when loading fails.
                disMiss();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                disMiss();
            }
        });
    }
    /**
     * The handler is shared by the download listener in showFile. Message 1 shows the "please
     * wait" dialog and message 2 dismisses it.
     */
    private Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            // Any other what value is ignored.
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

}
