/*
 * Lists the user's certificates. initData builds a signed query from the shared
 * PxActivity.userInfo, fetches page 1 with a psize of 500, and on the main thread fills the
 * ListView through ZhengshuAdapter. Tapping a row opens the certificate file in PDFActivity or
 * PhotoActivity, chosen by the ending of its URL. When userInfo is null no request is made, and
 * the list stays empty without a message.
 */
package com.brimelix.xhdproject.peixun;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.peixun.adapter.ZhengshuAdapter;
import com.brimelix.xhdproject.peixun.bean.ZhengshuBean;
import com.brimelix.xhdproject.peixun.bean.ZhengshuListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhengshuActivity extends BaseActivity{
    @BindView(R.id.lv)
    ListView lv;
    ZhengshuAdapter adapter;
    private PxRequestService server;
    private Disposable disposable;
    @Override
    public void initView() {
        settitle("我的证书");
    }

    @Override
    public void initData() {
        // Every user field below is read from userInfo, so a null value stops here and the screen
        // stays empty without a toast.
        if(PxActivity.userInfo==null){
            return;
        }
        server = PxRequestApi.create(PxRequestService.class);
        // A random double below 100 as text, such as "42.17…", used both in the signed map and in
        // the request.
        String nonce = (Math.random() * 100) + "";
        String times = System.currentTimeMillis() / 1000 + "";
        // The ten entries mirror the arguments given to getZhengshu, and the sign is computed over
        // them, so both must hold the same values.
        Map<String, String> params = new HashMap<>();
        params.put("nonce", nonce);
        params.put("timestamp",times);
        params.put("appId","YOUR_APP_ID");
        params.put("seltype","person");
        // compname takes the user name and uname the real name, matching the argument order in the
        // call below.
        params.put("compname",PxActivity.userInfo.getUserName());
        params.put("uname",PxActivity.userInfo.getRealName());
        params.put("IdNum",PxActivity.userInfo.getIdNum());
        params.put("page","1");
        params.put("psize","500");
        params.put("card_type","1");
        String sign = ServiceUtils.getSignString(params);
        server.getZhengshu(nonce,times,"YOUR_APP_ID",sign,"person",PxActivity.userInfo.getUserName(),PxActivity.userInfo.getRealName(),PxActivity.userInfo.getIdNum(),"1","500","1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<ZhengshuListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(PxResponseData<ZhengshuListBean> zhengshuListBeanPxResponseData) {
                // safeSubscribe sends an exception thrown here to onError, so a response
                // without data shows the failure message.
                List<ZhengshuBean> data =zhengshuListBeanPxResponseData.getData().getList();
                if(data!=null&&data.size()>0){
                    adapter=new ZhengshuAdapter(_act,data);
                    lv.setAdapter(adapter);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Rows with no URL do nothing on tap.
                            if(data.get(i).getCardurl()!=null){
                                // endsWith is case-sensitive: "a.pdf" opens PDFActivity, while
                                // "a.PDF" or "a.jpeg" match no branch and the tap does nothing.
                                if(data.get(i).getCardurl().endsWith("pdf")){
                                    Intent it = new Intent(_act, PDFActivity.class);
                                    it.putExtra("url", data.get(i).getCardurl());
                                    it.putExtra("title",data.get(i).getCardname());
                                    startActivity(it);
                                }else if(data.get(i).getCardurl().endsWith("png")||data.get(i).getCardurl().endsWith("jpg")) {
                                    // Images get only the URL; the title extra is passed for PDFs
                                    // only.
                                    Intent it = new Intent(_act, PhotoActivity.class);
                                    it.putExtra("url", data.get(i).getCardurl());
                                    startActivity(it);
                                }
                            }
                        }
                    });
                }else{
                    // Reached when the list is null or empty.
                    showToast("暂无数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("加载失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zs;
    }

    @Override
    protected void onDestroy() {
        // Prevents a late reply from setting an adapter on a destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
