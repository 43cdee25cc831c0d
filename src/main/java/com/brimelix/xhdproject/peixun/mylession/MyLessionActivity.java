/*
 * Shows the user's courses in a grid, chosen through two drop-down pickers that are filled by two
 * category requests made when the screen starts. initData fetches both category lists (typef "QY"
 * and "pxjg") into lessionBeans and lessionBean2s and wires the two header rows to open a picker
 * over each list. A pick triggers a signed course-list request, and its result replaces the grid
 * adapter; tapping a grid item opens LessionDetailActivity. Every request's Disposable goes into
 * one CompositeDisposable, which is cleared in onDestroy.
 */
package com.brimelix.xhdproject.peixun.mylession;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.peixun.adapter.LessionDetailAdapter;
import com.brimelix.xhdproject.peixun.bean.LessionDetailBean;
import com.brimelix.xhdproject.peixun.bean.LessionListDetailBean;
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;
import com.brimelix.xhdproject.peixun.kaoshi.MyKaoshiActivity;
import com.brimelix.xhdproject.peixun.mylession.pop.SelectQyLessionPopWindow;
import com.brimelix.xhdproject.peixun.mylession.pop.SelectQyLessionPopWindow2;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLessionActivity extends BaseActivity {

    @BindView(R.id.rl_type1)
    RelativeLayout rl1;
    @BindView(R.id.rl_type2)
    RelativeLayout rl2;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.iv_nodata)
    TextView tv_nodata;

    /**
     * One generator produces the nonce for every request on this screen; being static, it is
     * shared by all instances of the activity.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Created in initData. showKechenList and showKechenListById use it too, and they can only be
     * reached through the pickers that initData wires up, so the service exists by then.
     */
    private PxRequestService server;
    /**
     * Holds the subscription of every request made here so that onDestroy can cancel them all at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Categories from the "QY" request. This stays null until that response arrives and while the
     * request fails; showList1 turns both cases into a toast.
     */
    List<QyLessionBean> lessionBeans;
    /**
     * Categories from the "pxjg" request. This same list object is handed to
     * SelectQyLessionPopWindow2, which sets and clears checked flags on its items, so the last
     * parent picked is still checked the next time the picker opens.
     */
    List<QyLessionBean> lessionBean2s;
    /**
     * Replaced by a new adapter on every successful course-list response.
     */
    LessionDetailAdapter detailAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mylession;
    }

    @Override
    public void initView() {

        settitle("我的课程");

    }

    @Override
    public void initData() {

        server = PxRequestApi.create(PxRequestService.class);

        // Yields a decimal string in [0, 100): for example, nextDouble 0.4217 gives "42.17"
        // followed by the remaining digits.
        String nonce = NONCE_RANDOM.nextDouble() * 100 + "";
        // Whole seconds, because integer division drops the milliseconds: 12345678 ms becomes
        // "12345".
        String signTime = System.currentTimeMillis() / 1000 + "";

        // The signing map repeats the exact values passed as request parameters. Both category
        // requests below share this one nonce and timestamp.
        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        map.put("timestamp", signTime);
        map.put("appId", "YOUR_APP_ID");
        map.put("typef", "QY");

        // ServiceUtils computes the signature over the map, and it is sent together with the same
        // nonce, timestamp and appId values that went into the map.
        String s = ServiceUtils.getSignString(map);

        // The work runs on the io scheduler and results are delivered on the main thread, so the
        // list field is written on the same thread where the click handlers read it.
        server.getQyLession(nonce, signTime, "YOUR_APP_ID", s, "QY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<QyLessionBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<QyLessionBean>> listPxResponseData) {

                        // The list is stored as it arrives; null or empty data is only dealt with
                        // when the user taps the first row.
                        lessionBeans = listPxResponseData.getData();


                    }

                    // On failure lessionBeans keeps its earlier value, which is null on the first
                    // load, so tapping the row shows the toast.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // This request is the same as the first one except for typef, and its signing map changes
        // in step with it.
        Map<String, String> map2 = new HashMap<>();
        map2.put("nonce", nonce);
        map2.put("timestamp", signTime);
        map2.put("appId", "YOUR_APP_ID");
        map2.put("typef", "pxjg");

        String sign2 = ServiceUtils.getSignString(map2);

        server.getQyLession(nonce, signTime, "YOUR_APP_ID", sign2, "pxjg").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<List<QyLessionBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<List<QyLessionBean>> listPxResponseData) {

                        lessionBean2s = listPxResponseData.getData();

                        // Marking the first parent as checked makes SelectQyLessionPopWindow2 show
                        // that parent's children in its right-hand list when it first opens. The
                        // guard skips null or empty data.
                        if (lessionBean2s!=null&&lessionBean2s.size()>0) {
                            lessionBean2s.get(0).setChecked(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // The handlers are attached right away, before either response has arrived; an early tap
        // lands on the null checks in showList1 and showList2.
        rl1.setOnClickListener((v)->{

            showList1();
        });

        rl2.setOnClickListener((v)->{

            showList2();
        });


    }

    /**
     * Opens the flat picker. The chosen position indexes lessionBeans, and the bean at that index
     * is passed to showKechenList.
     */
    private void showList1(){

        // A null or empty list shows a toast and opens no popup.
        if (lessionBeans==null||lessionBeans.size()==0){

            showToast("获取企业课件失败");
            return;
        }

        SelectQyLessionPopWindow selectQyLessionPopWindow = new SelectQyLessionPopWindow(this, new SelectQyLessionPopWindow.SelectListener() {
            @Override
            public void getSelect(int position) {

                showKechenList(lessionBeans.get(position));


            }
        },lessionBeans);
        selectQyLessionPopWindow.showAtTop(findViewById(R.id.rl_type1));

    }


    /**
     * Opens the two-level picker over lessionBean2s. Its callback delivers a child category id
     * rather than a position, and that id is passed to showKechenListById.
     */
    private void showList2(){


        if (lessionBean2s==null||lessionBean2s.size()==0){

            showToast("获取持证课程失败");
            return;
        }

        SelectQyLessionPopWindow2 selectQyLessionPopWindow = new SelectQyLessionPopWindow2(this, new SelectQyLessionPopWindow2.SelectListener() {
            @Override
            public void getSelect(String id) {

                showKechenListById(id);


            }
        },lessionBean2s);
        selectQyLessionPopWindow.showAtTop(findViewById(R.id.rl_type1));

    }


    /**
     * Loads the courses of a child category picked in the second picker. The difference from
     * showKechenList is that the detail screen is started for a result with request code 100,
     * which onActivityResult uses to continue on to exams.
     */
    private void showKechenListById(String id){

        String nonce = NONCE_RANDOM.nextDouble() * 100 + "";
        String signTime = System.currentTimeMillis() / 1000 + "";

        // The signed keys cateId, page and psize carry the same values that are passed to
        // getKechenList as "1", "500" and id.
        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        map.put("timestamp", signTime);
        map.put("appId", "YOUR_APP_ID");
        map.put("cateId", id);
        // Only page 1 is requested, with a page size of 500; no further pages are ever loaded.
        map.put("page", "1");
        map.put("psize", "500");

        String s = ServiceUtils.getSignString(map);
        server.getKechenList(nonce, signTime, "YOUR_APP_ID", s, "1", "500", id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<LessionListDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<LessionListDetailBean> responseDataResponse) {

                        // A successful response hides the no-data text and shows the grid.
                        tv_nodata.setVisibility(View.GONE);
                        gv.setVisibility(View.VISIBLE);

                        // The adapter and the click handler below read the same
                        // getData().getList(), so a grid position maps straight to an item in that
                        // list.
                        detailAdapter = new LessionDetailAdapter(MyLessionActivity.this, responseDataResponse.getData().getList());
                        gv.setAdapter(detailAdapter);

                        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                Intent intent = new Intent(MyLessionActivity.this, LessionDetailActivity.class);
                                intent.putExtra("id",responseDataResponse.getData().getList().get(position).getId());

                                // Request code 100 is what routes the return from this detail
                                // screen into the exam branch of onActivityResult.
                                startActivityForResult(intent,100);

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the no-data text is shown, but the grid is neither hidden nor
                        // given a new adapter, so a list from an earlier pick can stay on screen.
                        tv_nodata.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }





    /**
     * Loads courses for a category picked in the first picker. The detail screen is opened with a
     * plain startActivity, so coming back from it never reaches the exam branch in
     * onActivityResult.
     */
    private void showKechenList(QyLessionBean bean){

        String nonce = NONCE_RANDOM.nextDouble() * 100 + "";
        String signTime = System.currentTimeMillis() / 1000 + "";

        Map<String, String> map = new HashMap<>();
        map.put("nonce", nonce);
        map.put("timestamp", signTime);
        map.put("appId", "YOUR_APP_ID");
        map.put("cateId", bean.getId());
        map.put("page", "1");
        map.put("psize", "500");

        String s = ServiceUtils.getSignString(map);
        server.getKechenList(nonce, signTime, "YOUR_APP_ID", s, "1", "500", bean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<LessionListDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<LessionListDetailBean> responseDataResponse) {

                        tv_nodata.setVisibility(View.GONE);
                        gv.setVisibility(View.VISIBLE);

                        detailAdapter = new LessionDetailAdapter(MyLessionActivity.this, responseDataResponse.getData().getList());
                        gv.setAdapter(detailAdapter);

                        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                Intent intent = new Intent(MyLessionActivity.this, LessionDetailActivity.class);
                                intent.putExtra("id",responseDataResponse.getData().getList().get(position).getId());

                                startActivity(intent);

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {

                        tv_nodata.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The exam screen opens only when a detail screen started from showKechenListById (request
        // code 100) returns RESULT_OK; it is opened through BaseActivity's startActivity(Class)
        // helper.
        if (requestCode == 100&&resultCode==RESULT_OK){

            startActivity(MyKaoshiActivity.class);

        }


    }

    @Override
    protected void onDestroy() {
        // Disposes every pending request before teardown so that no callback can touch the views
        // after the activity is destroyed. clear() is used instead of dispose(), which leaves the
        // container usable.
        disposables.clear();
        super.onDestroy();
    }
}
