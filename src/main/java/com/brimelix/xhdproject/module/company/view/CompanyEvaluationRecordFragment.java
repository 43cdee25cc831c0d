/*
 * Shows a paged list of evaluation records for the signed-in user's organisation, filtered by the
 * type given to newInstance. initData creates the request service and starts an auto refresh. The
 * pull handler either resets to page 1 on pull-down or moves to the next page on pull-up, and both
 * paths call queryEvaluationRecordListByPage, which appends rows and recomputes maxPage.
 * currentPage, maxPage and the adapter's data are shared between the pull handler and the response
 * callbacks. Tapping a row's tv_bfwd view hands that record to showFile, and onDestroyView clears
 * every request subscription.
 */
package com.brimelix.xhdproject.module.company.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.company.adapter.EvaluationRecordAdapter;
import com.brimelix.xhdproject.module.company.model.request.RequestEvaluationRecordModel;
import com.brimelix.xhdproject.module.company.model.response.ResponseEvaluationRecordModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.Util;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyEvaluationRecordFragment extends BaseFragment implements View.OnClickListener {
    private String type;
    private EvaluationRecordAdapter evaluationRecordAdapter;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    private RequestService server;
    /**
     * Sent as the page size of every request, and also divides the server's total to give maxPage.
     */
    private int pageSize = 10;
    /**
     * One-based page number. It is raised before a load-more request and stepped back when that
     * request fails, so the same page is asked for again on the next pull-up.
     */
    private int currentPage = 1;
    /**
     * Starts at 1, so pull-up loads nothing until a non-empty response sets it from the total.
     */
    private int maxPage = 1;
    /**
     * Holds each request subscription so onDestroyView can stop callbacks that would touch
     * released views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.img)
    ImageView img;
    /**
     * type is stored in the arguments, read back in initData, and is sent as type1 with every page
     * request.
     */
    public static CompanyEvaluationRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CompanyEvaluationRecordFragment fragment = new CompanyEvaluationRecordFragment();
        fragment.setArguments(args);
        // The field is also set directly, but initData reads type back from the arguments, which
        // are what a system-recreated fragment keeps.
        fragment.type = type;
        return fragment;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // The service must exist before the delayed auto refresh below, because onRefreshBegin
        // calls queryEvaluationRecordListByPage, which uses server.
        server= RequestApi.create(RequestService.class);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // autoRefresh runs from the message queue 100 ms after initData returns rather than
        // inline.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }


    @Override
    public void initView() {
        // The adapter is created first, because the refresh handler and the click listener both
        // read evaluationRecordAdapter.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        // Plain row clicks do nothing; only child-view clicks inside a row are acted on.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's data list directly, which is the same list that
                // addData and setNewData fill.
                ResponseEvaluationRecordModel item =evaluationRecordAdapter.getData().get(position);
                if(view.getId()==R.id.tv_bfwd)
                {
                    showFile(item);
                }
            }
        });
    }
    private static final int SHOW_DIALOG = 1;
    private static final int DISMISS_DIALOG = 2;
    /**
     * Download callbacks post SHOW_DIALOG and DISMISS_DIALOG here, so showDialog and disMiss run
     * on the looper of the thread that created the fragment, not on whatever thread the download
     * reports from.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SHOW_DIALOG:
                    showDialog("请稍后");
                    break;
                case DISMISS_DIALOG:
                    disMiss();
                    break;
                default:
                    break;
            }
        };
    };
    /**
     * Routes by Util.fileType on the file path. 1 opens PDFActivity with the url, 2 downloads
     * the file and opens it in an external viewer, and anything else opens PhotoActivity with the
     * url.
     */
    public void showFile(ResponseEvaluationRecordModel item)
    {
        Bundle bundle = new Bundle();
        bundle.putString("url",item.getFilePath());
        // This local type is the file kind returned by Util.fileType and hides the fragment's type
        // field inside this method.
        int type= Util.fileType(item.getFilePath());
        String name=Util.getFileName(item.getFilePath());
        if(type==1)
        {
            startActivity(PDFActivity.class,bundle);
        }
        else if(type==2)
        {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            // RxPermissions emits true only when every requested permission is granted, and only
            // then does the download start.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean){
                                new DownLoadManager(mActivity,item.getFilePath(),name)
                                        .downApkFile(new DownLoadManager.DownloadApkListener() {

                                            public void onStart() {
                                                mHandler.sendEmptyMessage(SHOW_DIALOG);
                                            }
                                            @Override
                                            public void onProgress(int progress) {
                                            }
                                            @Override
                                            public void onFinish(String filePath) {
                                                mHandler.sendEmptyMessage(DISMISS_DIALOG);
                                                Intent intent =new Intent(Intent.ACTION_VIEW);
                                                // setFlags replaces any existing flags with the read
                                                // grant so the viewing app can open the content URI;
                                                // addFlags then adds the new-task flag on top.
                                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                String authority = mActivity.getPackageName() + ".fileprovider";//包名+fileprovider
                                                // The authority must match a FileProvider declared
                                                // for this package, or getUriForFile throws
                                                // IllegalArgumentException.
                                                Uri data = FileProvider.getUriForFile(mActivity, authority, new File(filePath));
                                                //设置数据和类型
                                                String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                                intent.setDataAndType(data, mime != null ? mime : "*/*");//需要将类型声明
                                                startActivity(intent);
                                            }
                                            @Override
                                            public void onError(String msg) {
                                                System.out.println(msg);
                                                mHandler.sendEmptyMessage(DISMISS_DIALOG);
                                                // The toast is posted through mHandler, like the
                                                // dialog messages, so it is not shown directly from
                                                // the download callback's thread.
                                                mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showTextToast("下载失败");
                                                    }
                                                });
                                            }
                                        });

                            }else {
                                // Shown when any permission is refused; nothing is downloaded.
                                Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        else
        {
            startActivity(PhotoActivity.class,bundle);
        }

    }
    private void queryEvaluationRecordListByPage() {
        // The dialog opened here is closed in onNext, onError or onComplete.
        showDialog("加载中");
        // The company code comes from the user object stored under "USER" in shared preferences.
        ResponseUserModel responseUserModel= SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestEvaluationRecordModel requestModel = new RequestEvaluationRecordModel();
        requestModel.setPageNum(currentPage);
        requestModel.setPageSize(pageSize);
        requestModel.setType1(type);
        requestModel.setCompanyCode(responseUserModel.getOrgCode());
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the views and adapter are changed.
        server.queryEvaluationRecordListByPage(requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEvaluationRecordModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseEvaluationRecordModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        ptr.refreshComplete();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                List<ResponseEvaluationRecordModel> responseModels = responseData.getResult().getList();
                                System.out.println(responseModels);
                                if (responseModels != null && responseModels.size() != 0) {
                                    int total = responseData.getResult().getTotal();
                                    // Ceiling of total / pageSize: total 23 with pageSize 10 gives
                                    // 23 % 10 = 3, so 2 + 1 = 3 pages; total 20 gives 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // addData appends, which is correct on refresh only because
                                    // onRefreshBegin cleared the adapter first.
                                    evaluationRecordAdapter.addData(responseModels);
                                } else {
                                    // An empty first page hides the list, shows the placeholder
                                    // image and clears the adapter. On later pages the loaded
                                    // rows stay.
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        evaluationRecordAdapter.setNewData(new ArrayList<>());
                                    }
                                }
                            } else {
                                // A non-zero code undoes the page increment from onLoadMoreBegin.
                                // Page 1 is never decremented.
                                if (currentPage > 1) currentPage--;
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Same step back as for a non-zero code, so a failed page 3 leaves
                        // currentPage at 2.
                        if (currentPage > 1) currentPage--;
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }
                    @Override
                    public void onComplete() {
                        // Both refreshComplete and disMiss may already have run in onNext; they
                        // run again here after a successful stream.
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }
    public void setRefresh()
    {
        // BOTH enables pull-down refresh and pull-up load-more on the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks recy rather than the given content view, so load-more starts only when
                // the list cannot scroll further up.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With maxPage 3 and currentPage 3 no request is sent and the pull-up spinner is
                // simply closed.
                if (currentPage < maxPage) {
                    currentPage = currentPage + 1;
                    queryEvaluationRecordListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is emptied and the page reset before the request, so page 1 replaces
                // what was shown instead of being appended to it.
                evaluationRecordAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEvaluationRecordListByPage();
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the views are released, so a late response cannot reach
        // ptr, img or the adapter.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter()
    {
        // Starts with an empty list; queryEvaluationRecordListByPage fills it with addData.
        evaluationRecordAdapter=new EvaluationRecordAdapter(R.layout.item_evaluation_record,new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        evaluationRecordAdapter.openLoadAnimation(3);
        recy.setAdapter(evaluationRecordAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staffcert;
    }
}
