/*
 * Loads a learning-record list. initData sends one signed request for page 1 with a psize of 500,
 * and the reply, handled on the main thread, either fills the ListView through XxjlAdapter or
 * shows an empty-data toast. The subscription is stored so onDestroy can dispose it.
 */
package com.brimelix.xhdproject.peixun;

import android.widget.ListView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.XxjlAdapter;
import com.brimelix.xhdproject.peixun.bean.XxjlBean;
import com.brimelix.xhdproject.peixun.bean.XxjlListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XuexijiluActivity extends BaseActivity{
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Replaced as a whole by the reply's list, so this initial empty list only remains if no reply
     * arrives.
     */
    List<XxjlBean> data=new ArrayList<>();

    XxjlAdapter adapter;
    private PxRequestService server;
    private Disposable disposable;

    @Override
    public void initView() {
        settitle("学习记录");
        // One-pixel line between rows.
        lv.setDividerHeight(1);
    }

    @Override
    public void initData() {
        server = PxRequestApi.create(PxRequestService.class);
        // Seconds since the epoch as text, for example 1234567 ms gives "1234".
        String times = System.currentTimeMillis() / 1000 + "";
        Map<String, String> params = new HashMap<>();
        params.put("nonce", "123");
        params.put("timestamp",times);
        params.put("appId","YOUR_APP_ID");
        // Only the first page is requested, so records beyond the psize of 500 are not shown.
        params.put("page","1");
        params.put("psize","500");
        String sign = ServiceUtils.getSignString(params);
        server.getXxjlList("123",times,"YOUR_APP_ID",sign,"1","500").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<PxResponseData<XxjlListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(PxResponseData<XxjlListBean> xxjlListBeanPxResponseData) {
                // If getData() is null this throws; safeSubscribe passes that exception to
                // onError, which shows the same empty-data toast.
                data =xxjlListBeanPxResponseData.getData().getList();
                // A null list and an empty list both take the toast path and leave the ListView
                // without an adapter.
                if(data==null||data.size()<1){
                    showTextToast("暂无数据");
                }else{
                    adapter=new XxjlAdapter(_act,data);
                    lv.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable e) {
               showToast("暂无数据");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxjl;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending reply from calling setAdapter on a destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
