/*
 * Lists the records that getBaomingList returns for the current user's idNum, and opens the
 * activity matching a tapped row's odtype. initData first checks that PxActivity.userInfo is set,
 * then builds a signed request and runs it on an IO thread. The result arrives on the main thread,
 * where it replaces the data list and gets a new BaomingListAdapter plus an item-click listener.
 * The subscription is kept so that onDestroy can cancel a request that is still in flight.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.baoming.gongmao.GongmaoActivity;
import com.brimelix.xhdproject.peixun.baoming.jinengtisheng.JinengActivity;
import com.brimelix.xhdproject.peixun.bean.NewBaomingListBean;
import com.brimelix.xhdproject.peixun.tezhongzuoye.ZuoyeActivity;
import com.brimelix.xhdproject.peixun.weihua.WeihuaActivity;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaomingListActivity extends BaseActivity {

    private PxRequestService server;
    private Disposable disposable;
    /**
     * Starts empty and is swapped for the server's list in onNext. The adapter holds the list it
     * was given, while the click listener reads this field at tap time.
     */
    List<BaomingListBean> data =new ArrayList<>();
    BaomingListAdapter adapter;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.bt_liuyan)
    Button bt_commeit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan;
    }

    @Override
    public void initView() {
        settitle("报名列表");
        // This screen does not use the layout's button, so it is hidden.
        bt_commeit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        ResponseUserModel user= SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        // Without user info no request is made: a toast is shown and the list never gets an
        // adapter.
        if (PxActivity.userInfo == null) {
            Toast.makeText(_act, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        server = PxRequestApi.create(PxRequestService.class);
        lv.setDividerHeight(0);
        // The timestamp is in whole seconds, so 12345678 ms becomes "12345".
        String timespan=(System.currentTimeMillis()/1000)+"";
        String nonce="8625";
        String appId="YOUR_APP_ID";
        String comfrom="PXAPP";
        String idNum=PxActivity.userInfo.getIdNum();
        // The map repeats the values passed to getBaomingList below, because the signature is
        // computed from the map. A value changed in the call but not here leaves the signature
        // describing a different request.
        Map<String, String> map = new HashMap<String, String>();
        map.put("nonce", "8625");
        map.put("timestamp", timespan);
        map.put("appId", "YOUR_APP_ID");
        map.put("idNum", PxActivity.userInfo.getIdNum());
        map.put("comfrom","PXAPP");
        map.put("page", "1");
        map.put("psize", "500");
        String signString=ServiceUtils.getSignString(map);

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // brings the callbacks back so they can touch the ListView.
        server.getBaomingList(nonce,timespan,appId,signString,idNum,comfrom,"1","500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<NewBaomingListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onDestroy can dispose a request still running when the
                        // screen closes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(PxResponseData<NewBaomingListBean> data) {
                        // The parameter named data shadows the field, so the field is reached
                        // through BaomingListActivity.this. The old list is replaced, not merged.
                        BaomingListActivity.this.data=data.getData().getList();
                        adapter = new BaomingListAdapter(BaomingListActivity.this._act,BaomingListActivity.this.data);
                        lv.setAdapter(adapter);
                        // The listener reads the field when a row is tapped, so position indexes
                        // the same list the adapter was built from.
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // odtype is checked against five codes, and each match starts its
                                // activity with the row's id as the "id" extra. A row with any
                                // other code does nothing when tapped.
                                if(BaomingListActivity.this.data.get(position).getOdtype().equals("TZSD")){
                                    Intent i = new Intent(BaomingListActivity.this._act,TeZhongshebeiActivity.class);
                                    i.putExtra("id",BaomingListActivity.this.data.get(position).getId());
                                    startActivity(i);
                                }else if(BaomingListActivity.this.data.get(position).getOdtype().equals("JNTS")){
                                    Intent i = new Intent(BaomingListActivity.this._act,JinengActivity.class);
                                    i.putExtra("id",BaomingListActivity.this.data.get(position).getId());
                                    startActivity(i);
                                }else if(BaomingListActivity.this.data.get(position).getOdtype().equals("YBQY")){
                                    Intent i = new Intent(BaomingListActivity.this._act,GongmaoActivity.class);
                                    i.putExtra("id",BaomingListActivity.this.data.get(position).getId());
                                    startActivity(i);
                                }else if(BaomingListActivity.this.data.get(position).getOdtype().equals("WHQY")){
                                    Intent i = new Intent(BaomingListActivity.this._act,WeihuaActivity.class);
                                    i.putExtra("id",BaomingListActivity.this.data.get(position).getId());
                                    startActivity(i);
                                }else if(BaomingListActivity.this.data.get(position).getOdtype().equals("TZZY")){
                                    Intent i = new Intent(BaomingListActivity.this._act,ZuoyeActivity.class);
                                    i.putExtra("id",BaomingListActivity.this.data.get(position).getId());
                                    startActivity(i);
                                }


                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged with its exception and reported with a toast, and
                        // the list is left as it was.
                        Log.e("BaomingListActivity", "getBaomingList failed", e);
                        Toast.makeText(BaomingListActivity.this._act, "报名列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The disposable is disposed only while still active, and before super.onDestroy, so no
        // later callback touches the views of a finished activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
