/*
 * Shows a paged, pull-to-refresh list of received messages: a pull down resets to page 1 and
 * clears the rows, and a pull up fetches the next page while pages remain. Each fetch posts the
 * current page number and page size to the server, appends the returned rows and recomputes the
 * page count from the reported total. A failed fetch rolls the page counter back, so the next pull
 * retries the same page. Row buttons open the full message or the attachment, which is shown as a
 * PDF, downloaded and passed to another app, or shown as an image, depending on the path.
 */
package com.brimelix.xhdproject.module.message.view;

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
import com.brimelix.xhdproject.module.message.adapter.MessageAcceptAdapter;
import com.brimelix.xhdproject.module.message.model.request.RequestMessageAcceptModel;
import com.brimelix.xhdproject.module.message.model.response.ResponseMessageAcceptModel;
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

public class MessageAcceptActivity extends BaseActivity implements View.OnClickListener {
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

    private MessageAcceptAdapter messageAcceptAdapter;

    private RequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Page size sent with every request and used to turn the server's total into a page count.
     */
    private int pageSize = 20;
    /**
     * One-based page currently loaded; advanced before a load-more request and stepped back when
     * that request fails.
     */
    private int currentPage = 1;
    /**
     * Stays 1 until a non-empty page reports a total, so pulling up does nothing before the first
     * successful load.
     */
    private int maxPage = 1;

    //用来处理文件下载
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    //显示
                    showDialog("请稍后");
                    break;
                case 2:
                    //隐藏对话框
                    disMiss();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests, so a response arriving after the screen closes does not reach
        // its views.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("查看通知");
        // Refresh is started after a short delay; onRefreshBegin uses messageAcceptAdapter, so
        // setAdapter must have run before this fires.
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

    /**
     * BOTH enables pull-down refresh and pull-up load-more; the checks below test the RecyclerView
     * itself, not the content view passed in, so the gestures start only when the list is scrolled
     * to its top or bottom edge.
     */
    public void setRefresh() {
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // When no page remains, the footer must still be closed with refreshComplete, or
                // the load-more indicator stays open.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryCompanyMessageAcceptListByPage();
                } else {
                    ptr.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Rows are cleared before page 1 is requested, so the response replaces the list
                // instead of appending to the old rows.
                messageAcceptAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryCompanyMessageAcceptListByPage();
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
                // position indexes the adapter's current data, which holds the pages appended so
                // far in order.
                ResponseMessageAcceptModel model = messageAcceptAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        // The model goes whole into the bundle, which requires it to be
                        // Serializable.
                        bundle.putSerializable("model", model);
                        startActivity(MessageActivity.class, bundle);
                        break;
                    case R.id.tv_fj:
                        showFile(model);
                        break;
                }
            }
        });
    }

    public void showFile(ResponseMessageAcceptModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("url", model.getFilePath());

        // fileType result 1 opens a PDF viewer, 2 downloads and hands off the file with its
        // extension's MIME type, anything else goes to PhotoActivity with the same "url".
        int i = Util.fileType(model.getFilePath());
        String fileName = Util.getFileName(model.getFilePath());
        if (i == 1) {
            //PDF文件的处理
            startActivity(PDFActivity.class, bundle);
        } else if (i == 2) {
            //Word文件的处理
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.INTERNET).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // True only when every permission requested was granted; one denial takes the
                    // toast branch.
                    if (aBoolean) {
                        new DownLoadManager(mActivity, model.getFilePath(), fileName).downApkFile(new DownLoadManager.DownloadApkListener() {
                            @Override
                            public void onStart() {
                                mHandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onProgress(int percent) {
                            }

                            @Override
                            public void onFinish(String filePath) {
                                mHandler.sendEmptyMessage(2);
                                Intent intents = new Intent(Intent.ACTION_VIEW);
                                // setFlags replaces any flags set earlier, so the read grant must
                                // come first and the later flags are added to it; the grant lets
                                // the receiving app open the content URI.
                                intents.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intents.addCategory(Intent.CATEGORY_DEFAULT);

                                // The authority must match the FileProvider declared for this
                                // package, or getUriForFile throws.
                                String fileProvider = mActivity.getPackageName() + ".fileprovider";

                                Uri uri = FileProvider.getUriForFile(mActivity, fileProvider, new File(filePath));
                                String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                intents.setDataAndType(uri, mime != null ? mime : "*/*");

                                startActivity(intents);
                            }

                            @Override
                            public void onError(String msg) {
                                System.out.println(msg);
                                mHandler.sendEmptyMessage(2);
                                // The toast is posted through the handler so it runs on the
                                // handler's thread, like the dialog messages.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTextToast(msg);
                                    }
                                });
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

    private void queryCompanyMessageAcceptListByPage() {
        // Each request shows the loading dialog; onNext, onError and onComplete each dismiss it
        // and close the refresh header or footer.
        showDialog("加载中");
        ResponseUserModel model = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);

        RequestMessageAcceptModel requestModel = new RequestMessageAcceptModel();
        requestModel.setPageNum(currentPage);
        requestModel.setPageSize(pageSize);

        // The request runs on the IO scheduler and results come back on the main thread.
        // safeSubscribe sends an exception thrown inside onNext to onError, so the page rollback
        // there also covers such a failure.
        server.queryCompanyMessageAcceptListByPage(requestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ListData<List<ResponseMessageAcceptModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseMessageAcceptModel>>> responseData) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        ptr.refreshComplete();
                        if (responseData != null) {
                            // Code 0 is the only success value checked; any other code shows the
                            // server's message.
                            if (responseData.getCode() == 0) {
                                List<ResponseMessageAcceptModel> resultList = responseData.getResult().getList();
                                int total = 0;
                                // An empty first page clears the whole list and shows the empty
                                // image in place of the list; an empty later page keeps the rows.
                                if (resultList != null && resultList.size() != 0) {
                                    total = responseData.getResult().getTotal();
                                    // Ceiling division: total 45 with page size 20 gives 45 % 20 =
                                    // 5, so 2 + 1 = 3 pages; total 40 gives exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : (total / pageSize) + 1;
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    messageAcceptAdapter.addData(resultList);
                                } else {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        messageAcceptAdapter.setNewData(new ArrayList<ResponseMessageAcceptModel>());
                                    }
                                }
                            } else {
                                // Undoes the increment made in onLoadMoreBegin; page 1 is never
                                // stepped below.
                                if (currentPage > 1) {
                                    currentPage--;
                                }
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            if (currentPage > 1) {
                                currentPage--;
                            }
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ptr.refreshComplete();
                        disMiss();
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    public void setAdapter() {
        // The adapter starts with an empty list and grows through addData as pages arrive.
        messageAcceptAdapter = new MessageAcceptAdapter(R.layout.item_message_accept, new ArrayList<ResponseMessageAcceptModel>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        messageAcceptAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(messageAcceptAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener; it closes the screen.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }
}
