/*
 * Shows a paged, pull-to-refresh list of emergency plan records for the stored user's organization
 * and opens the files attached to each record. initView builds the adapter, the pull handler and
 * the click listeners, and initData creates the request service and schedules an automatic
 * refresh. Pulling down resets to page 1, and pulling up asks for the next page. Both paths run
 * queryEmergencyPlanListByPage, whose response handler appends rows and recomputes maxPage, so
 * currentPage and maxPage are shared state between the pull handler and the response handler.
 * Tapping a record's file link goes through showFile, which opens a PDF viewer or a photo viewer,
 * or downloads the file and hands it to another app; mHandler shows and hides the wait dialog
 * while the download runs.
 */
package com.brimelix.xhdproject.module.warning.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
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
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.warning.adapter.EmergencyPlanAdapter;
import com.brimelix.xhdproject.module.warning.model.request.RequestEmergencyPlanModel;
import com.brimelix.xhdproject.module.warning.model.response.ResponseEmergencyPlanModel;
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

/**
 * Implements View.OnClickListener only for the back button, which is rel_left.
 */
public class EmergencyPlanActivity extends BaseActivity implements View.OnClickListener {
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
    private RequestService server;
    private EmergencyPlanAdapter emergencyPlanAdapter;
    /**
     * Number of rows asked for per request; it is also the divisor used when maxPage is worked out
     * from the server's total.
     */
    private int pageSize = 20;
    /**
     * 1-based page number sent with each request. Load-more raises it before the request, refresh
     * sets it back to 1, and a failed request steps it back.
     */
    private int currentPage = 1;
    /**
     * Highest page the server can return. Each non-empty response recomputes it. It starts at 1,
     * so a pull-up before any rows have loaded asks for nothing.
     */
    private int maxPage = 1;
    /**
     * Holds the subscription of every list request so that onDestroy can dispose of any that are
     * still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late response from touching views while the activity is being
        // destroyed; only list requests are held here.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_plan;
    }

    @Override
    public void initData() {
        // The service is needed by queryEmergencyPlanListByPage, which the automatic refresh below
        // triggers.
        server= RequestApi.create(RequestService.class);
        tv_title.setText("应急预案");
        // autoRefresh fires onRefreshBegin, which loads page 1. Posting with a 100 ms delay runs
        // it after initData has returned instead of inside it.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        setAdapter();
        setRefresh();
        setListener();
    }

    public void setRefresh() {
        // BOTH turns on the pull-down header (refresh) and the pull-up footer (load more).
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        // Keys the header's "last updated" time to this activity.
        ptr.setLastUpdateTimeRelateObject(EmergencyPlanActivity.this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Checks recy rather than the passed content view, so load-more starts only when
                // the list itself can scroll no further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // For example, a total of 45 gives maxPage 3. On page 3, pulling up only closes
                // the footer and sends no request.
                if (currentPage < maxPage) {
                    currentPage = currentPage + 1;
                    queryEmergencyPlanListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first is needed because responses are appended with addData; without
                // it, a refresh would duplicate the rows.
                emergencyPlanAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryEmergencyPlanListByPage();
            }
        });
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's current data. The two child views choose between
                // the record's registration file and its plan file.
                ResponseEmergencyPlanModel bean = emergencyPlanAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_badjb:
                        showFile(bean.getRegFilePath());
                        break;
                    case R.id.tv_yjya:
                        showFile(bean.getPlanFilePath());
                        break;
                }

            }
        });
    }

    /**
     * Util.fileType decides how the file opens. A result of 1 opens PDFActivity, 2 downloads the
     * file and hands it to another app, and any other value opens PhotoActivity. fileName is used
     * only for the download.
     */
    public void showFile(final String url) {
        // Both viewer activities get the file address under the key "url".
        Bundle bundle = new Bundle();

        bundle.putString("url", url);
        int i = Util.fileType(url);
        String fileName = Util.getFileName(url);
        if (i == 1) { //显示pdf文件
            startActivity(PDFActivity.class, bundle);
        } else {
            if (i != 2) {
                startActivity(PhotoActivity.class, bundle);
            } else {
                // The Boolean passed to accept is true only when every permission asked for is
                // granted.
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    DownLoadManager downLoadManager = new DownLoadManager(mActivity, url, fileName);
                                    downLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                                        @Override
                                        public void onStart() {
                                            // Progress callbacks go through mHandler, so the
                                            // dialog is shown and dismissed on the thread that
                                            // created the handler, which is the activity's main
                                            // thread.
                                            mHandler.sendEmptyMessage(1);
                                        }

                                        @Override
                                        public void onProgress(int progress) {

                                        }

                                        @Override
                                        public void onFinish(String filePath) {
                                            // Message 2 closes the wait dialog before the external
                                            // viewer is launched.
                                            mHandler.sendEmptyMessage(2);
                                            //用Intent调用系统的文件管理器打开下载文件
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            // The read grant lets the receiving app open the
                                            // content Uri that FileProvider creates.
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            String packageName = mActivity.getPackageName();
                                            // The authority must match a FileProvider declared for
                                            // this package. FileProvider.getUriForFile throws
                                            // IllegalArgumentException when no provider matches or
                                            // the file lies outside its configured paths.
                                            String authority = packageName + ".fileprovider";
                                            Uri uri = FileProvider.getUriForFile(mActivity, authority, new File(filePath));
                                            // The MIME type is taken from the file's extension,
                                            // falling back to any type when it is unknown.
                                            String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                                            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                            intent.setDataAndType(uri, mime != null ? mime : "*/*");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onError(String message) {
                                            System.out.println(message);
                                            mHandler.sendEmptyMessage(2);
                                            // The toast is posted to mHandler so that it runs on
                                            // the main thread as well.
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showTextToast("下载失败");
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Shown when any of the requested permissions is refused;
                                    // nothing is downloaded.
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
            }
        }


    }

    /**
     * Message 1 shows the "please wait" dialog and message 2 dismisses it. Only the download
     * callbacks in showFile send these messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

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
     * Sends one page request built from currentPage, pageSize and the stored user's organization
     * code. The work runs on the io scheduler and the results arrive on the main thread, where
     * they change the list and the paging state.
     */
    private void queryEmergencyPlanListByPage() {
        showDialog("加载中");
        // The stored "USER" object is used without a null check, so a saved user is needed before
        // this runs.
        ResponseUserModel object = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestEmergencyPlanModel requestEmergencyPlanModel = new RequestEmergencyPlanModel();
        requestEmergencyPlanModel.setPageNum(currentPage);
        requestEmergencyPlanModel.setPageSize(pageSize);
        requestEmergencyPlanModel.setCompanyCode(object.getOrgCode());
        server.queryEmergencyPlanListByPage(requestEmergencyPlanModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseEmergencyPlanModel>>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added so that onDestroy can dispose of the request.
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData<ListData<List<ResponseEmergencyPlanModel>>> listDataResponseData) {
                // The dialog and the pull indicator are closed before the body is checked, so they
                // close on every kind of response.
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(listDataResponseData);
                ptr.refreshComplete();
                if (listDataResponseData != null) {
                    if (listDataResponseData.getCode() == 0) {
                        // getResult() is dereferenced directly, so a zero code is expected to come
                        // with a result body.
                        List<ResponseEmergencyPlanModel> list = listDataResponseData.getResult().getList();
                        if (list != null && list.size() != 0) {
                            int total = listDataResponseData.getResult().getTotal();
                            // Ceiling division: a total of 40 gives 2 pages, and a total of 41
                            // gives 40/20 + 1 = 3.
                            maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                            ptr.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            // Rows are appended, so the loaded pages build up until the next
                            // refresh clears them.
                            emergencyPlanAdapter.addData(list);

                        } else {
                            // An empty first page hides the list, shows the img placeholder and
                            // clears the adapter; on later pages the loaded rows stay.
                            if (currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                emergencyPlanAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    } else {
                        // A nonzero code leaves the list and maxPage unchanged, steps the page
                        // counter back and shows the server's message.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(listDataResponseData.getMsg());
                    }
                } else {
                    showTextToast("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoing the increment made by load-more means the next pull-up asks for the same
                // page again.
                if (currentPage > 1) {
                    currentPage--;
                }
                ptr.refreshComplete();
                disMiss();
                showTextToast(RequestApi.detailError(e));
            }

            @Override
            public void onComplete() {
                // Closes the indicator and the dialog again after onNext; repeating these calls
                // does no harm.
                ptr.refreshComplete();
                disMiss();
            }
        });
    }

    public void setAdapter() {
        // Starts empty; the list is filled by queryEmergencyPlanListByPage.
        emergencyPlanAdapter = new EmergencyPlanAdapter(R.layout.item_emergency_plan, new ArrayList<ResponseEmergencyPlanModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Rows slide in from the bottom as they are added.
        emergencyPlanAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(emergencyPlanAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
