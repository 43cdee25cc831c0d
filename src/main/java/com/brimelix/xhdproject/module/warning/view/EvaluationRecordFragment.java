/*
 * Shows a paged list of evaluation records for the stored user's company, with pull-down refresh
 * and pull-up load-more, and opens a record's file in a viewer chosen by Util.fileType. initView
 * wires the adapter, the pull handler and the child-click listener; initData creates the service,
 * reads type and triggers autoRefresh, whose onRefreshBegin clears the list, resets currentPage to
 * 1 and makes the first request. onLoadMoreBegin advances currentPage only while it is below
 * maxPage, and a successful non-empty response appends rows and recomputes maxPage from the total,
 * while failures roll currentPage back. Request subscriptions collect in disposables, which
 * onDestroyView clears.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class EvaluationRecordFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private EvaluationRecordAdapter evaluationRecordAdapter;
    private RequestService server;
    /**
     * Sent as type1 in every request; set by newInstance and read again from the arguments bundle
     * in initData.
     */
    private String type;
    private int pageSize = 10;
    /**
     * One-based page index of the last page asked for; moved forward by load-more and back again
     * when a request fails.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the server's total; load-more stops asking once currentPage reaches
     * it.
     */
    private int maxPage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The type also goes into the arguments bundle because initData reads it from there, so a
     * fragment recreated from its arguments still gets it.
     */
    public static EvaluationRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        EvaluationRecordFragment fragment = new EvaluationRecordFragment();
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // No query is called here: autoRefresh fires onRefreshBegin, which resets the page and
        // loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // setAdapter must come first, because both the refresh callbacks and the child-click
        // listener read evaluationRecordAdapter.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        // Only child-view clicks act; a click on the row itself does nothing.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's current data, and only the tv_bfwd child opens
                // the file.
                final ResponseEvaluationRecordModel responseEvaluationRecordModel = evaluationRecordAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_bfwd:
                        showFile(responseEvaluationRecordModel);
                        break;
                }
            }
        });
    }

    /**
     * Util.fileType picks the viewer. 1 opens PDFActivity with the url, 2 downloads the file and
     * hands it to another app, and any other value opens PhotoActivity.
     */
    public void showFile(ResponseEvaluationRecordModel responseEvaluationRecordModel) {
        Bundle bundle = new Bundle();
        bundle.putString("url", responseEvaluationRecordModel.getFilePath());
        // This local type shadows the fragment's type field, which stays the request filter.
        int type = Util.fileType(responseEvaluationRecordModel.getFilePath());
        final String fileName = Util.getFileName(responseEvaluationRecordModel.getFilePath());
        if (type == 1) {
            startActivity(PDFActivity.class, bundle);
        } else if (type == 2) {
            // RxPermissions emits a single true only when every requested permission is granted,
            // so one refusal leads to the toast branch.
            new RxPermissions(mActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.INTERNET
            ).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        DownLoadManager downLoadManager = new DownLoadManager(mActivity, responseEvaluationRecordModel.getFilePath(), fileName);
                        downLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                            @Override
                            public void onStart() {
                                // UI changes go through mHandler, where message 1 shows the
                                // waiting dialog and message 2 dismisses it.
                                mHandler.sendEmptyMessage(1);

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onError(String error) {
                                System.out.println(error);
                                mHandler.sendEmptyMessage(2);
                                // The toast is posted to mHandler's looper rather than shown
                                // inside the download callback.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTextToast(error);
                                    }
                                });
                            }

                            @Override
                            public void onFinish(String fileDir) {
                                mHandler.sendEmptyMessage(2);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The read grant lets the receiving app open the content URI that
                                // FileProvider returns.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // getUriForFile throws IllegalArgumentException unless a
                                // FileProvider with this authority covers the file's directory.
                                String authority = mActivity.getPackageName() + ".fileprovider";
                                // The MIME type is taken from the file's extension, falling back
                                // to any type when it is unknown.
                                String ext = fileDir.substring(fileDir.lastIndexOf('.') + 1).toLowerCase();
                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                intent.setDataAndType(FileProvider.getUriForFile(mActivity, authority, new File(fileDir)), mime != null ? mime : "*/*");
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            startActivity(PhotoActivity.class, bundle);

        }
    }

    /**
     * Message 1 shows the waiting dialog and 2 dismisses it; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog("请稍后");
                    break;
                case 2:
                    disMiss();
                    break;
            }
        }
    };


    /**
     * Builds the request from currentPage, pageSize, a fixed expireTimeType of "3", type and the
     * user's org code, then appends the result to the adapter.
     */
    private void queryEvaluationRecordListByPage() {
        showDialog("加载中");
        // A ResponseUserModel must already be saved under "USER", since its org code is read
        // unconditionally below.
        ResponseUserModel responseUserModel = (ResponseUserModel) SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestEvaluationRecordModel requestEvaluationRecordModel = new RequestEvaluationRecordModel();
        requestEvaluationRecordModel.setPageNum(currentPage);
        requestEvaluationRecordModel.setPageSize(pageSize);
        requestEvaluationRecordModel.setExpireTimeType("3");
        requestEvaluationRecordModel.setType1(type);
        requestEvaluationRecordModel.setCompanyCode(responseUserModel.getOrgCode());

        // The call runs on the io scheduler and its callbacks on the main thread, so they may
        // touch views.
        server.queryEvaluationRecordListByPage(requestEvaluationRecordModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEvaluationRecordModel>>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroyView can cancel a request still running when the view goes
                // away.
                disposables.add(d);

            }

            @Override
            public void onNext(ResponseData<ListData<List<ResponseEvaluationRecordModel>>> responseDataResponse) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseDataResponse);
                // Each response ends the header or footer animation, whether the request came from
                // refresh or load-more.
                ptr.refreshComplete();
                if (responseDataResponse != null) {
                    if (responseDataResponse.getCode() == 0) {
                        List<ResponseEvaluationRecordModel> data = responseDataResponse.getResult().getList();
                        System.out.println(data);
                        // An empty result on the first page hides the pull layout and shows img;
                        // on later pages the loaded rows stay.
                        if (data == null || data.size() == 0) {
                            // An empty later page keeps the rows already loaded and leaves
                            // currentPage where it is.
                            if (currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                evaluationRecordAdapter.setNewData(new ArrayList<>());
                            }
                            return;
                        }
                        int emcount = responseDataResponse.getResult().getTotal();
                        // Ceiling division: a total of 25 with pageSize 10 gives 2 plus 1, so 3
                        // pages, and a total of 20 gives exactly 2.
                        maxPage = emcount % pageSize == 0 ? emcount / pageSize : emcount / pageSize + 1;
                        ptr.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                        evaluationRecordAdapter.addData(data);
                    } else {
                        // Stepping back makes the next load-more ask for the same page again; page
                        // 1 is never lowered.
                        if (currentPage > 1) currentPage--;
                        showTextToast(responseDataResponse.getMsg());
                    }
                } else {
                    if (currentPage > 1) currentPage--;
                    showTextToast("请求失败");
                }
            }

            @Override
            public void onError(Throwable t) {
                ptr.refreshComplete();
                disMiss();
                // A failed load-more is undone here the same way as a server error code.
                if (currentPage > 1) currentPage--;
                showTextToast(RequestApi.detailError(t));
            }

            @Override
            public void onComplete() {
                ptr.refreshComplete();
                disMiss();

            }
        });
    }

    public void setRefresh() {
        // BOTH turns on the header for refresh and the footer for load-more.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // recy is checked instead of the content argument, so pulling follows the
                // RecyclerView's own scroll position.
                return checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (currentPage < maxPage) {
                    currentPage++;
                    queryEvaluationRecordListByPage();
                } else {
                    // On the last page no request is made, and the footer is just closed.
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is emptied before page 1 loads, because responses only append and would
                // otherwise duplicate rows.
                evaluationRecordAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEvaluationRecordListByPage();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // No click case does anything; every view falls to default.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add new
        // subscriptions.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter() {
        evaluationRecordAdapter = new EvaluationRecordAdapter(R.layout.item_evaluation_record, new ArrayList<>());
        evaluationRecordAdapter.setType(1);
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        evaluationRecordAdapter.openLoadAnimation(3);
        recy.setAdapter(evaluationRecordAdapter);
    }


    @Override
    protected int getLayoutResource() {
        // This layout must hold views with the ids recy, ptr and img, since the binding requires
        // all of them.
        return R.layout.fragment_staffcert;
    }
}
