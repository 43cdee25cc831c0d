/*
 * Shows a paged, pull-to-refresh list of cleaning plans for the stored user, filtered by the type
 * string given to newInstance. Pulling down resets to page 1 and clears the adapter, while pulling
 * up loads the next page until maxPage, which is derived from the server total. Each page request
 * goes through companyDustPlan. Row buttons open CheckFinishActivity or CleanFinishActivity with
 * the row id, or show the inspection file through showFile. A refresh is posted both in initData
 * and on every resume, so the list reloads after returning from a task screen.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.brimelix.xhdproject.module.clean.adapter.CleanAdapter;
import com.brimelix.xhdproject.module.clean.model.request.RequestCleanModel;
import com.brimelix.xhdproject.module.clean.model.response.ResponseCleanModel;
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

public class CleanFragment extends BaseFragment  implements View.OnClickListener{

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.img)
    ImageView img;
    private CleanAdapter cleanAdapter;
    /**
     * Pages are 1-based. maxPage starts at 1, so pulling up does nothing until a successful
     * response sets it from the total.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int  maxPage = 1;

    /**
     * "1" filters by plan status and "2" by clean status. Any other value sends no status filter
     * and gives the adapter type 2.
     */
    private String type;

    private RequestService server;
    /**
     * Holds request subscriptions; onDestroyView clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * type is stored in the arguments and read back in setAdapter, and setAdapter and companyDustPlan both read it.
     * Instances must come from this factory for the filter to apply.
     */
    public static CleanFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CleanFragment fragment = new CleanFragment();
        fragment.setArguments(args);
        fragment.type = type;
        return fragment;
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staffcert;
    }


    // 1: download started, 2: download finished, 3: download failed
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog("请稍后");
                    break;
                case 2:
                    disMiss();
                    break;
                case 3:
                    disMiss();
                    showTextToast("下载失败");
                    break;
            }
        }
    };

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        // autoRefresh triggers onRefreshBegin, which clears the list and loads page 1.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        },100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up changes made on CleanFinishActivity or
        // CheckFinishActivity, since those screens finish back to this one.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        },100);
    }

    @Override
    public void initView() {
        // setAdapter runs first because it reads type and creates cleanAdapter, which the refresh
        // handler and item listener both use.
        setAdapter();
        setRefresh();
        setListener();

    }

    private void setListener() {
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // position indexes the adapter's current data, so it matches the row as it is
                // currently displayed.
                ResponseCleanModel project = cleanAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_cz_jc:
                        bundle.putString("id",project.getId());
                        startActivity(CheckFinishActivity.class,bundle);
                        break;
                    case R.id.tv_cz_finish:
                        bundle.putString("id",project.getId());
                        startActivity(CleanFinishActivity.class,bundle);
                        break;
                    case R.id.tv_jcjgwj://检查结果文件
                        showFile(project.getInspectUrl());
                        break;
                }
            }
        });
    }

    /**
     * Util.fileType decides the viewer. 1 opens the PDF screen, 2 downloads the file and hands
     * it to an external app, and any other value opens the image screen with the url.
     */
    public void showFile(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        // filename, taken from the url, names the file DownLoadManager saves.
        int type = Util.fileType(url);
        String filename = Util.getFileName(url);
        if (type == 1) {
            startActivity(PDFActivity.class, bundle);
        } else if (type == 2) {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            // The download starts only when every requested permission is granted.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        DownLoadManager downLoadManager = new DownLoadManager(mActivity, url,filename);
                        downLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                            @Override
                            public void onStart() {
                                mHandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onProgress(int precent) {

                            }

                            @Override
                            public void onFinish(String filePath) {
                                System.out.println("onFinish--------");
                                mHandler.sendEmptyMessage(2);
                                Intent openFile = new Intent(Intent.ACTION_VIEW);
                                // setFlags replaces any existing flags with read permission on the
                                // content URI, so the external app can open the file. addFlags
                                // then adds NEW_TASK.
                                openFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                openFile.addCategory(Intent.CATEGORY_DEFAULT);

                                // This authority has to match the FileProvider registered for the
                                // app, or getUriForFile throws.
                                String authority = mActivity.getPackageName() + ".fileprovider";
                                String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase();
                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                openFile.setDataAndType(FileProvider.getUriForFile(mActivity,
                                        authority, new File(filePath)), mime != null ? mime : "*/*");
                                startActivity(openFile);

                            }

                            @Override
                            public void onError(String msg) {
                                System.out.println("--------");
                                System.out.println(msg);
                                mHandler.sendEmptyMessage(3);
                            }
                        });
                    } else {
                        Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            startActivity(PhotoActivity.class, bundle);
        }
    }

    /**
     * Requests page currentPage with pageSize rows for the stored user. The result is appended to
     * the adapter, or the empty image is shown when page 1 has no rows.
     */
    private void companyDustPlan(){
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        RequestCleanModel model = new RequestCleanModel();
        model.setPageNum(currentPage);
        model.setPageSize(pageSize);
        // Only the types "1" and "2" set a filter, and each sets a different status field to "1".
        if("1".equals(type)) {
            model.setPlanStatus("1");
        }else if("2".equals(type)) {
            model.setCleanStatus("1");
        }
        // The user id is stored as a number in USER and sent as its string form.
        model.setCleanUserId(""+userModel.getId());
        server.companyDustPlan(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).safeSubscribe(new Observer<ResponseData<ListData<List<ResponseCleanModel>>>>() {
            @Override
            public void onError(Throwable e) {
                // Stepping back keeps currentPage on the last page that loaded, so the next
                // pull-up asks for the failed page again. Page 1 never goes lower.
                if(currentPage > 1) {
                    currentPage--;
                }
                ptr.refreshComplete();
                disMiss();
                showTextToast(RequestApi.detailError(e));
            }

            @Override
            public void onComplete() {
                ptr.refreshComplete();
                disMiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseData<ListData<List<ResponseCleanModel>>> responseData) {
                disMiss();
                System.out.println("responseDataResponse");
                System.out.println(responseData);
                ptr.refreshComplete();
                if(responseData != null) {
                    if(responseData.getCode() == 0) {
                        List<ResponseCleanModel> list = responseData.getResult().getList();
                        // On page 1 a null or empty list hides the list, shows img and clears the
                        // adapter. On later pages the loaded rows stay.
                        if(list == null || list.size() == 0){
                            if(currentPage == 1) {
                                ptr.setVisibility(View.GONE);
                                img.setVisibility(View.VISIBLE);
                                cleanAdapter.setNewData(new ArrayList<ResponseCleanModel>());
                            }
                        } else {
                            int total = responseData.getResult().getTotal();
                            // Rounds up. For example, total 23 with pageSize 10 gives 23 % 10 = 3,
                            // so maxPage is 2 + 1 = 3, while total 20 gives exactly 2.
                            maxPage = total%pageSize == 0? total/pageSize:total/pageSize+1;
                            ptr.setVisibility(View.VISIBLE);
                            img.setVisibility(View.GONE);
                            // addData appends. A refresh clears the adapter before loading page 1,
                            // so that page never shows stale rows.
                            cleanAdapter.addData(list);
                        }
                    }else {
                        // A non-zero code also rolls the page back, the same as a network error.
                        if(currentPage > 1) {
                            currentPage--;
                        }
                        showTextToast(responseData.getMsg());
                    }
                }else {
                    showTextToast("请求失败");
                }

            }
        });
    }

    public void setRefresh() {
        // BOTH enables a pull-down refresh and a pull-up load-more on the same layout.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if(currentPage < maxPage) {
                    currentPage++;
                    companyDustPlan();
                }else{
                    // On the last page no request is made. Completing here only ends the load-more
                    // indicator.
                    ptr.refreshComplete();
                }
            }
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The check runs against recy rather than the content view, so a pull-up starts
                // only when the list cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The clear comes before the load because companyDustPlan appends, and keeping old
                // rows would duplicate page 1.
                cleanAdapter.setNewData(new ArrayList<ResponseCleanModel>());
                currentPage = 1;
                companyDustPlan();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // The response callbacks touch ptr, img and the dialog, so pending requests are disposed
        // before the view is torn down.
        disposables.clear();
        super.onDestroyView();
    }

    public void setAdapter() {
        if(getArguments() != null) {
            type = getArguments().getString("type");
        }
        cleanAdapter = new CleanAdapter(R.layout.item_clean, new ArrayList<ResponseCleanModel>());
        // Adapter type 1 for "1" and 2 for anything else, including a null type.
        if("1".equals(type)) {
            cleanAdapter.setType(1);
        }else {
            cleanAdapter.setType(2);
        }

        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity,DividerItemDecoration.VERTICAL));
        cleanAdapter.openLoadAnimation(3);
        recy.setAdapter(cleanAdapter);
    }


    @Override
    public void onClick(View v) {

    }
}
