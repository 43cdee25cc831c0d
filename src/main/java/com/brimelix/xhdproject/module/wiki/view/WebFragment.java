/*
 * Displays a string in a WebView with JavaScript enabled, showing a wait dialog while the page
 * loads. The string arrives through newInstance both as a field and as a fragment argument.
 * initData reads it back from the arguments when the field is empty, as it is after the system
 * recreates the fragment.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

public class WebFragment extends BaseFragment implements View.OnClickListener {
    private String url;

    private RequestService server;

    public static WebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        // The direct field copy is lost when the fragment is recreated; the argument copy
        // survives.
        fragment.url=url;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // webView is filled by ButterKnife binding, so initData must run after the view is bound.
        WebSettings webSettings = webView.getSettings();
        // With wide viewport off and SINGLE_COLUMN layout, content is laid out to the WebView's
        // width rather than to a desktop-width page.
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        // url is passed as the data argument, so its text is rendered as HTML markup rather than
        // fetched as an address. The null base URL leaves relative links without a base to resolve
        // against.
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        // The client is attached after loading begins. onPageStarted shows the dialog for each
        // navigation, and both page finish and an HTTP error response hide it.
        webView.setWebViewClient(new WebViewClient(){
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
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void onClick(View v) {
    }
}
