/*
 * Displays one web page in an embedded WebView and provides a back control that closes the screen.
 * initData reads the address from the launching intent's extras under "url", configures the
 * WebView settings, and starts loading the page. It then installs a WebViewClient that shows a
 * loading dialog when a page starts. That client dismisses the dialog when the page finishes, when
 * an HTTP error arrives, or when a certificate error occurs.
 */
package com.brimelix.xhdproject.module.safetytrains.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent carries no extras, and this chain then throws.
        // SafetyTrainsActivity puts the "url" key in every panel branch.
        String url = getIntent().getExtras().getString("url");
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //排版样式:文字自适应屏幕
        //启用javaScript
        webSettings.setJavaScriptEnabled(true);

        System.out.println("------------:" + url);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                disMiss();
                handler.cancel();
            }
        });
    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

}
