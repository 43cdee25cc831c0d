/*
 * Searches companies by a typed keyword and returns the chosen company's name to the activity that
 * started this one. Tapping the button runs search, which rejects an empty keyword, shows a
 * progress dialog, signs the parameters and calls getCompanys off the main thread. On the main
 * thread the result fills the list. Tapping a row sets RESULT_OK with the name under "name" and
 * finishes. Every search adds its subscription to one CompositeDisposable, which onDestroy clears.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.bean.PxCompanyBean;
import com.brimelix.xhdproject.peixun.bean.PxCompanyListBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySearchActivity extends BaseActivity {

    String text;
    private PxRequestService server;
    /**
     * A composite is used rather than a single field because each button tap starts a new request,
     * and onDestroy has to cancel all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    CompanyAdapter adapter;
    @BindView(R.id.ed_compname)
    EditText ed;
    @BindView(R.id.bt_search)
    Button bt;
    @BindView(R.id.lv)
    ListView lv;
    @Override
    public int getLayoutId() {
        return R.layout.activity_company_search;
    }

    @Override
    public void initView() {
        text=getIntent().getStringExtra("text");
        bt.setOnClickListener(view -> {
            search();
        });
    }

    private void search() {
        // Empty input stops here with a toast, before any dialog or request.
        if(ed.getText().toString()==null||ed.getText().toString().equals("")){
            showTextToast("请输入公司关键字");
            return;
        }
        // The dialog opened here is closed in both onNext and onError, so either outcome ends the
        // loading state.
        showDialog("查询中");
        String name=ed.getText().toString();
        server = PxRequestApi.create(PxRequestService.class);
        String timespan=(System.currentTimeMillis()/1000)+"";
        // The signed map carries the same nonce, timestamp, appId, page, psize and name as the
        // call below, so the two must be changed together.
        Map<String, String> map = new HashMap<String, String>();
        String nonce="59684";
        map.put("nonce", nonce);
        map.put("timestamp", timespan);
        map.put("appId", "YOUR_APP_ID");

        map.put("page", "1");
        map.put("psize", "500");
        map.put("name", name);
        String signString=ServiceUtils.getSignString(map);

        server.getCompanys(nonce,timespan,"YOUR_APP_ID",signString,name,"1","500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<PxCompanyListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<PxCompanyListBean> response) {
                        disMiss();
                        final List<PxCompanyBean> data=response.getData().getList();
                        // A null list shows a toast and leaves any earlier results in place. An
                        // empty but non-null list still gets an adapter and simply shows no rows.
                        if(data==null){
                           showTextToast("未查询到相关数据");
                        }else{
                            adapter=new CompanyAdapter(_act,data);
                            lv.setAdapter(adapter);
                            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The result intent carries only the name, read from the list
                                    // captured for this response.
                                    Intent intent=new Intent();
                                    intent.putExtra("name",data.get(position).getName());
                                    setResult(RESULT_OK,intent);
                                    CompanySearchActivity.this.finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast("查询失败，请稍后重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // clear disposes every request still running, and the composite stays usable afterwards.
        disposables.clear();
        super.onDestroy();
    }
}
