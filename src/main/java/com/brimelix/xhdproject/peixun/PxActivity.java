/*
 * Serves as the training home screen: initData logs the stored app user into the training service
 * and shares the result through static state that other screens read. The login sends the stored
 * user's id with a signed nonce and timestamp; a response stores its PxloginBean in userInfo and,
 * when present, its access token in PxRequestApi.pxtoken. A failed login shows a toast and closes
 * the screen. Nine tiles route through click to the training screens or to a sign-up popup. Tile
 * taps do not wait for the login, so screens opened early find userInfo still null.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;

import butterknife.OnClick;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.baoming.BaoMingWindow;
import com.brimelix.xhdproject.peixun.bean.PxloginBean;
import com.brimelix.xhdproject.peixun.kaoshi.MyKaoshiActivity;
import com.brimelix.xhdproject.peixun.liulan.LiuYanActivity;
import com.brimelix.xhdproject.peixun.mylession.MyLessionActivity;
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

public class PxActivity extends BaseActivity {
    private PxRequestService server;
    private Disposable disposable;
    /**
     * Shared with other screens such as MyCuotiActivity and PxInfoActivity. It is null until the
     * first login response, then holds whatever getData returned, including null, and it outlives
     * this activity.
     */
    public static PxloginBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_px;
    }

    @Override
    public void initView() {
        settitle("安全培训");
    }

    @Override
    public void initData() {
        // The app user saved under "USER" supplies the id sent as safteyId.
        ResponseUserModel model = SharePreferenceUtils.getObject("USER",
                ResponseUserModel.class);
        server = PxRequestApi.create(PxRequestService.class);//创建网络请求接口实例
        String timestamp = (System.currentTimeMillis() / 1000) + "";
        Map<String, String> map = new HashMap<>();
        map.put("nonce", "123");
        map.put("timestamp", timestamp);
        map.put("appId", "YOUR_APP_ID");
        // The id is turned into text by concatenation, e.g. 42 becomes "42"; these map entries
        // must equal the pxLogin arguments for the signature to match.
        map.put("safteyId", "" + model.getId());
        String sign = ServiceUtils.getSignString(map);
        server.pxLogin("" + model.getId(),
                "123",
                timestamp,
                "YOUR_APP_ID",
                sign)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 去处理请求结果
                .safeSubscribe(new Observer<PxResponseData<PxloginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a login that is still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(PxResponseData<PxloginBean> bean) {
                        PxActivity.userInfo = bean.getData();
                        if (userInfo != null) {
                            // The token is only overwritten when the response carries one, so a
                            // response without a token keeps the previous token in place.
                            if (userInfo.getAccessToken() != null) {
                                PxRequestApi.pxtoken = userInfo.getAccessToken();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("获取token失败");
                        // The screen closes on failure, because without a login the training
                        // screens have no profile to work from.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each of the nine tile ids starts one screen, except ll_px5, which opens BaoMingWindow
     * anchored at the ll_px view instead.
     */
    @OnClick({R.id.ll_px1, R.id.ll_px2, R.id.ll_px3, R.id.ll_px4, R.id.ll_px5, R.id.ll_px6, R.id.ll_px7,R.id.ll_px8,R.id.ll_px9})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_px1:
                startActivity(MyLessionActivity.class);
                break;
            case R.id.ll_px2:
                startActivity(MyKaoshiActivity.class);
                break;
            case R.id.ll_px3:
                startActivity(XuexijiluActivity.class);
                break;
            case R.id.ll_px4:
                startActivity(ZhengshuActivity.class);
                break;
            case R.id.ll_px5:
                new BaoMingWindow(_act).showAtTop(findViewById(R.id.ll_px));
                break;
            case R.id.ll_px6:
                startActivity(LiuYanActivity.class);
                break;
            case R.id.ll_px7:
                startActivity(StggActivity.class);
                break;
            case R.id.ll_px8:
                startActivity(PxInfoActivity.class);
                break;
            case R.id.ll_px9:
                startActivity(MyCuotiActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending login from writing userInfo or calling finish after this
        // screen is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
