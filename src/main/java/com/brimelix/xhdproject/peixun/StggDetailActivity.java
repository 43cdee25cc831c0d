/*
 * Shows one notice. initView reads the notice id and a type flag from the launching intent.
 * initData sends a signed request for that id on an IO thread and handles the reply on the main
 * thread. The reply's title goes into the title view, and its content goes into the WebView:
 * loaded as an address when type is 1, rendered as inline HTML otherwise. The subscription is kept
 * so onDestroy can dispose it and stop late callbacks from touching released views.
 */
package com.brimelix.xhdproject.peixun;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.bean.StggDetailBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StggDetailActivity extends BaseActivity{
    /**
     * Notice id, sent to the server as zid; it is null when the intent carries no "id" extra.
     */
    String id;
    /**
     * 1 means the content is a page address to navigate to; a missing extra gives 0, which renders
     * the content as HTML.
     */
    int type;
    @BindView(R.id.tv_stgg_title)
    TextView tv_title;
    @BindView(R.id.wb)
    WebView wb;
    private PxRequestService server;
    private Disposable disposable;
    @Override
    public void initView() {
        settitle("公告详情");
        id=getIntent().getStringExtra("id");
        type=getIntent().getIntExtra("type",0);
    }

    @Override
    public void initData() {
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server = PxRequestApi.create(PxRequestService.class);
        // Seconds since the epoch as text, so 1234567 ms gives "1234".
        String times = System.currentTimeMillis() / 1000 + "";
        // The map repeats each value passed to getStggDetail below, and the signature is computed
        // from it, so the map and the call arguments must carry the same values.
        Map<String, String> params = new HashMap<>();
        params.put("nonce", "123");
        params.put("timestamp",times);
        params.put("appId","YOUR_APP_ID");
        params.put("zid",id);
        params.put("tabletype","notice");
        String sign = ServiceUtils.getSignString(params);
         server.getStggDetail("123",times,"YOUR_APP_ID",sign,id,"notice").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<StggDetailBean>>() {
             @Override
             public void onSubscribe(Disposable d) {
                 // Stored so onDestroy can cut off a reply that arrives after the screen closes.
                 disposable = d;
             }

             @Override
             public void onNext(PxResponseData<StggDetailBean> stggDetailBeanPxResponseData) {
                 StggDetailBean data =stggDetailBeanPxResponseData.getData();

                 // A reply without data leaves the title and page empty and shows no message.
                 if(data==null){
                     return;
                 }
                 tv_title.setText(data.getTitle());

                 wb.getSettings().setJavaScriptEnabled(true);
                 //允许http和https混合内容加载（图片等被动内容）
                 if (Build.VERSION.SDK_INT >= 21) {
                     WebSettings webSettings = wb.getSettings();
                     webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                 }
                 WebSettings settings = wb.getSettings();
                 settings.setJavaScriptEnabled(true);
                 wb.setWebViewClient(new WebViewClient()
                 {
                     @Override
                     public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                         // Cancels any load that hits a certificate error, so that content stays
                         // blank instead of loading.
                         handler.cancel();
                     }
                 });
                 settings.setLoadWithOverviewMode(true);
                 settings.setDomStorageEnabled(true);
                 settings.setBlockNetworkImage(false);
                 settings.setUseWideViewPort(true);
                 wb.getSettings().setBlockNetworkImage(false);
                 // With type 1 the content string is treated as an address and opened; with any
                 // other type the same string is treated as markup with about:blank as its base,
                 // so relative links in it have no host to resolve against.
                 if(type==1){
                     wb.loadUrl(data.getContent());
                 }else{
                     wb.loadDataWithBaseURL("about:blank", data.getContent(), "text/html", "utf-8", null);
                 }

             }

             @Override
             public void onError(Throwable e) {
                 // Request errors land here, and so do exceptions thrown in onNext, which
                 // safeSubscribe routes to this method.
                 Toast.makeText(_act, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
             }

             @Override
             public void onComplete() {

             }
         });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stgg_detail;
    }

    @Override
    protected void onDestroy() {
        // The guard makes this a no-op when no subscription was made or it has already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
