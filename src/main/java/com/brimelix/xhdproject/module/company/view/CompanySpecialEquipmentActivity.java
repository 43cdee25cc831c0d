/*
 * Shows a paged, searchable list of special-equipment records in a pull-to-refresh RecyclerView.
 * initView sets up the adapter, the refresh layout and the listeners. initData creates the request
 * service and starts an automatic refresh 100 ms later, whose onRefreshBegin loads page 1.
 * Pull-down refresh, the search button and emptying the search box all clear the adapter, reset
 * currentPage to 1 and call querySpecialEquipmentListByPage; pulling up asks for the next page
 * until maxPage is reached. currentPage, maxPage and searchName are shared between these handlers
 * and the response callbacks, which append rows, swap in the empty image and step currentPage back
 * on failure.
 */
package com.brimelix.xhdproject.module.company.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.adapter.SpecialEquipmentAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestSpecialEquipmentModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseSpecialEquipmentModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanySpecialEquipmentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Created in setAdapter; the refresh handler, the search actions and the response callbacks
     * all write rows into it.
     */
    private SpecialEquipmentAdapter specialEquipmentAdapter;
    /**
     * Created in initData; every query goes through it, so it must exist before the delayed first
     * refresh runs.
     */
    private RequestService server;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.tv_search)
    TextView tv_search;


    /**
     * Rows asked for per request, and the divisor used to turn the server's total into maxPage.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the page last requested. It is advanced before a load-more request and
     * stepped back when that request fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the last non-empty response. It starts at 1, so a pull-up before any
     * data arrives only closes the footer.
     */
    private int maxPage = 1;
    /**
     * Filter sent with every request of one listing, so page 2 onward match page 1 even if the box
     * was edited in between.
     */
    private String searchName = "";
    /**
     * Collects each request's subscription so pending requests can be disposed together when the
     * activity is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests here keeps a late response from updating views or dialogs of
        // a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }


    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);

        tv_title.setText("特装设备检测");

        // autoRefresh runs onRefreshBegin, so the first page load goes through the same reset path
        // as a user's pull-down.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }


    @Override
    public void initView() {
        // The adapter is created before the handlers and listeners that clear it or add rows to
        // it.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("editable:" + editable.length());
                // Only emptying the box reloads: with currentPage at 1 the query reads the empty
                // text into searchName and fetches the unfiltered list. Typing text alone never
                // sends a request; the search button does.
                if (editable.length() == 0) {
                    specialEquipmentAdapter.setNewData(new ArrayList<>());
                    currentPage = 1;
                    querySpecialEquipmentListByPage();
                }
            }
        });
    }


    /**
     * 特装设备列表
     */
    private void querySpecialEquipmentListByPage() {
        // The dialog is dismissed again in onNext, onError and onComplete.
        showDialog("加载中");
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestSpecialEquipmentModel requestSpecialEquipmentModel = new RequestSpecialEquipmentModel();
        // The box text is taken when page 1 is requested, so load-more pages keep the same filter
        // as page 1.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        requestSpecialEquipmentModel.setName(searchName);
        requestSpecialEquipmentModel.setPageNum(currentPage);
        requestSpecialEquipmentModel.setPageSize(pageSize);

        // The request runs on the IO scheduler and the callbacks on the main thread, so they can
        // update views directly.
        server.querySpecialEquipmentListByPage(requestSpecialEquipmentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseSpecialEquipmentModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseSpecialEquipmentModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);

                        // The pull header or footer is released as soon as any response arrives,
                        // whatever it holds.
                        ptr.refreshComplete();

                        if (responseData != null) {
                            // Code 0 is the only value treated as success; any other code goes to
                            // the branch that shows the server message.
                            if (responseData.getCode() == 0) {
                                List<ResponseSpecialEquipmentModel> list = responseData.getResult().getList();
                                // A null or empty list on page 1 hides the list, shows img instead
                                // and empties the adapter. On later pages the loaded rows stay.
                                if (list != null && list.size() != 0) {
                                    int resultcount = responseData.getResult().getTotal();

                                    // Ceiling division of the total by pageSize: a total of 23
                                    // gives 23 % 10 = 3, so 23 / 10 + 1 = 3 pages; a total of 20
                                    // gives exactly 2.
                                    maxPage = resultcount % pageSize == 0 ? resultcount / pageSize : (resultcount / pageSize) + 1;

                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Rows are appended. A listing restart has already emptied the
                                    // adapter before page 1 was requested, so page 1 does not mix
                                    // with older rows.
                                    specialEquipmentAdapter.addData(list);
                                } else if (currentPage == 1) {
                                    ptr.setVisibility(View.GONE);
                                    img.setVisibility(View.VISIBLE);
                                    specialEquipmentAdapter.setNewData(new ArrayList<>());
                                }
                            } else {
                                // A non-zero code shows the server message, keeps the list and
                                // steps the page counter back.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null response shows a generic failure toast and leaves the page
                            // counter and rows unchanged.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps currentPage back so the next pull-up asks for
                        // the same page. Page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Repeats the cleanup from onNext for a stream that completes without
                        // emitting a value.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }


    public void setRefresh() {
        // BOTH enables pull-down refresh and pull-up load-more on the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        // Horizontal drags do not start a pull, so they stay with the views that handle sideways
        // movement.
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // recy is checked instead of the content view passed in, so pull-up starts only
                // once the list itself cannot scroll further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy,
                        header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with maxPage 3 and page 3 already loaded, pulling up only closes the
                // footer and sends no request.
                if (currentPage < maxPage) {
                    currentPage += 1;
                    querySpecialEquipmentListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing here lets page 1's response fill the adapter through addData without
                // duplicating rows.
                specialEquipmentAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                querySpecialEquipmentListByPage();
            }
        });
    }


    public void setAdapter() {
        // The adapter starts empty; rows arrive only from the query callbacks.
        specialEquipmentAdapter = new SpecialEquipmentAdapter(R.layout.item_special_equipment, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        specialEquipmentAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(specialEquipmentAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_search:
                // Same reset as pull-down refresh: with currentPage at 1 the query reads the
                // current box text as the new filter.
                specialEquipmentAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                querySpecialEquipmentListByPage();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_speciale_quipment;
    }
}
