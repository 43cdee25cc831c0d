/*
 * Shows a paged, searchable list of chemical records fetched from a server inside a pull layout
 * that supports both pull-down refresh and pull-up load-more. Pull-down refresh, the search button
 * and emptying the search box each clear the adapter, set currentPage to 1 and call
 * queryChemicalListByPage. Load-more raises currentPage only while it is below maxPage. The query
 * runs on an IO thread, delivers on the main thread, appends rows and recomputes maxPage from the
 * server's total. Subscriptions are kept in a CompositeDisposable that onDestroy disposes, and
 * tapping certain child views of a row opens a dialog with that field's full text.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.wiki.adapter.ChemicalAdapter;
import com.brimelix.xhdproject.module.wiki.model.request.RequestChemicalModel;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseChemicalModel;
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

public class ChemicalActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.tv_search)
    TextView tv_search;


    private ChemicalAdapter chemicalAdapter;//Chemical适配器

    //详情弹窗
    private Dialog dialog;

    /**
     * Holds every request subscription, added in onSubscribe, so that requests still running stop
     * reporting back to this activity once it is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no queued response reaches views that are being torn
        // down.
        disposables.dispose();
        super.onDestroy();
    }

    private RequestService server;
    /**
     * Rows per page. It is sent with each request and is also the divisor used to derive maxPage.
     */
    private int pageSize = 10;
    /**
     * One-based page number of the request in flight or last loaded. Callers set it before calling
     * queryChemicalListByPage, and a failed load-more steps it back.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so load-more does nothing until a non-empty page has reported a total.
     */
    private int maxPage = 1;
    /**
     * Filter text frozen when page 1 is requested, so later pages use the same filter even if the
     * box has been edited since.
     */
    private String searchName = "";

    @Override
    public void initData() {
        // Must exist before the first query runs; the delayed auto-refresh below is posted only
        // after it is assigned.
        server = RequestApi.create(RequestService.class);
        tv_title.setText("常用危险化学品特性表");
        // The first load goes through the pull layout's auto-refresh, posted 100 ms later, rather
        // than a direct call to queryChemicalListByPage.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chemical;
    }

    @Override
    public void initView() {
        // setAdapter runs first so chemicalAdapter exists before the refresh and click handlers
        // set up by the next two calls can use it.
        setAdapter();
        setRefresh();
        setListener();
    }


    private void setListener() {
        rel_left.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        // A tap on the whole row does nothing; only the three child views handled below react.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The position indexes the adapter's current data, which holds every page appended
                // since the last reset.
                ResponseChemicalModel model = chemicalAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_rjx:
                        showMoreValueDialog("溶解性", model.getSolubility());
                        break;
                    case R.id.tv_jkwh:
                        showMoreValueDialog("健康危害", model.getHealthHazard());
                        break;
                    case R.id.tv_wgyxz:
                        showMoreValueDialog("外观与性状", model.getVisualCharacter());
                        break;
                }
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
                // Typing does not query. Only when the box becomes empty is the unfiltered list
                // reloaded from page 1, because queryChemicalListByPage reads the now-empty text
                // as the filter.
                if (editable.length() == 0) {
                    chemicalAdapter.setNewData(new ArrayList<>());
                    currentPage = 1;
                    queryChemicalListByPage();
                }
            }
        });
    }

    /**
     * Inflates a fresh dia_more view and Dialog on each call and keeps the dialog in the field.
     * The title argument fills the layout's own tv_title (a local that hides the activity field),
     * while the window title is fixed. Both buttons only dismiss.
     */
    private void showMoreValueDialog(String title, String value) {

        View view = LayoutInflater.from(this).inflate(R.layout.dia_more, null);
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setTitle("温馨提示");
        dialog.show();

        TextView tv_back = view.findViewById(R.id.tv_back);
        TextView tv_pass = view.findViewById(R.id.tv_pass);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_value = view.findViewById(R.id.tv_value);
        tv_title.setText(title);
        tv_value.setText(value);
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Requests page currentPage with pageSize rows, the frozen search text and the company code
     * taken from the stored user. It shows a loading dialog that every response path closes again.
     */
    private void queryChemicalListByPage() {
        showDialog("加载中");
        // The user object saved under the "USER" key supplies the organisation code sent as the
        // company code.
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestChemicalModel model = new RequestChemicalModel();
        // The search text is read when page 1 is requested and reused for load-more pages, so
        // paging stays within the active filter.
        if (currentPage == 1) {
            searchName = ed_search.getText().toString();
        }
        model.setName(searchName);
        model.setPageNum(currentPage);
        model.setPageSize(pageSize);
        model.setCompanyCode(responseUserModel.getOrgCode());
        // The request runs on an IO thread and results come back on the main thread, where the
        // adapter and pull layout are updated.
        server.queryChemicalListByPage(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseChemicalModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseChemicalModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        // Ends the pull header or footer animation whatever the response contains.
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            // Code 0 is success. Any other code shows the server message, steps the
                            // page counter back and leaves the list as it was.
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseChemicalModel> list = responseDataResponse.getResult().getList();
                                // An empty first page replaces the whole pull layout with the
                                // placeholder image and clears the adapter. On later pages the
                                // loaded rows stay.
                                if (list == null || list.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        chemicalAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = responseDataResponse.getResult().getTotal();
                                    // Ceiling of total over pageSize. For example, a total of 25
                                    // with pageSize 10 gives 25 % 10 = 5, so maxPage = 2 + 1 = 3,
                                    // and a total of 20 gives exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;

                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appends rather than replaces. Each reset path has already
                                    // emptied the adapter before page 1, so page 1 starts a fresh
                                    // list.
                                    chemicalAdapter.addData(list);
                                }
                            } else {
                                // Steps back a failed load-more so the next pull-up asks for the
                                // same page again. If page 3 fails, currentPage becomes 2 and the
                                // next load-more requests 3.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same step-back as for a non-zero code, so a network failure on page
                        // 3 leaves the next load-more retrying page 3. Page 1 stays 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Closes the pull animation and loading dialog again on completion as
                        // well.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });

    }

    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);//指定刷新模式：同时支持下拉刷新与上拉加载
        // Horizontal drags do not start a pull.
        ptr.disableWhenHorizontalMove(true);
        //以当前页面为参照记录上次更新时间
        ptr.setLastUpdateTimeRelateObject(this);
        //设置刷新监听事件
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clears the list before reloading page 1, because successful responses only
                // append.
                chemicalAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryChemicalListByPage();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 3, currentPage 2 moves to 3 and loads it. At 3 nothing is requested
                // and the footer is simply closed.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryChemicalListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is judged by whether the RecyclerView itself can scroll further up,
                // not by the content view passed in.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up likewise depends on the RecyclerView having reached its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
        });
    }

    public void setAdapter() {
        //创建Chemical适配器对象
        chemicalAdapter = new ChemicalAdapter(R.layout.item_chemical, new ArrayList<ResponseChemicalModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        chemicalAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(chemicalAdapter);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Search resets to page 1 with an empty adapter, and the new query
        // reads the current box text as the filter.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.tv_search:
                chemicalAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryChemicalListByPage();
                break;
        }
    }
}
