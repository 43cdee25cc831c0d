/*
 * Lists finished hidden-hazard governance records in a paged pull-to-refresh list, and lets the
 * user attach a governance plan file and an investment figure to a record. A refresh resets to
 * page 1 and first fetches the check types for the adapter; only then does it request the record
 * page. Pull-up loads further pages until maxPage, which is recomputed from the server's total.
 * Submitting uploads the picked file as multipart, then saves the returned file name and URL with
 * the typed fee and the row id, and reloads the list. The add dialog, the picker result and the
 * upload share the dialog, text_value, tv_add and filePath fields, so a picked file always lands
 * in the add dialog opened last.
 */
package com.brimelix.xhdproject.module.hidden.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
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
import com.brimelix.xhdproject.commen.FileModel;
import com.brimelix.xhdproject.commen.ListData;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.module.hidden.adapter.HiddenFinishedRecordAdapter;
import com.brimelix.xhdproject.module.hidden.model.request.RequestCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenDealOrUpdateModel;
import com.brimelix.xhdproject.module.hidden.model.request.RequestHiddenSettingRecordModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenFinishedRecordModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.Util;
import com.brimelix.xhdproject.util.net.PathUtils;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 隐患治理记录
 */
public class HiddenFinishedRecordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Backs the list; the row positions given to the child-click listener and to uploadFile index
     * into this adapter's current data.
     */
    private HiddenFinishedRecordAdapter finishedRecordAdapter;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.ptr)
    PtrClassicFrameLayout ptr;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Created in initData; every request method calls through it.
     */
    private RequestService server;
    /**
     * Rows per page, sent with each page request and used to turn the server's total into maxPage.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the page last requested: reset to 1 on refresh, raised on pull-up, and
     * stepped back when a later page fails so the next pull-up retries it.
     */
    private int currentPage = 1;
    /**
     * Last page number, recomputed from the total of each non-empty page; while currentPage has
     * reached it, pull-up only ends the gesture.
     */
    private int maxPage = 1;
    /**
     * Holds the subscriptions of the observable requests so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Check types from the latest refresh, handed to the adapter before any record page is loaded.
     */
    private List<ResponseCheckTypeModel> result;
    /**
     * Whichever dialog opened last, add or detail text; the save success path dismisses through
     * this reference.
     */
    private Dialog dialog;
    /**
     * The chosen path is reset whenever a new add dialog opens, so only a file picked in the
     * current dialog passes the submit check.
     */
    private String filePath = "";
    /**
     * Name label and pick button of the add dialog opened last; onActivityResult writes to them,
     * so they hold views only after showAddHiddenDialog has run once.
     */
    TextView text_value;
    TextView tv_add;

    /**
     * Message 1 shows the loading dialog and 2 hides it; the download callbacks in showFile go
     * through it so that dialog work runs on the looper the activity was created on.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before the activity is torn down keeps their callbacks from
        // touching its views and dialogs.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("隐患治理记录");
        // Starts the first load through the same pull-down path a user gesture takes, so
        // onRefreshBegin clears the list, resets the page and fetches types first.
        ptr.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr.autoRefresh();
            }
        }, 100);
    }

    @Override
    public void initView() {
        // The adapter is installed before the refresh handler and listeners, which both read
        // finishedRecordAdapter.
        setAdapter();
        setRefresh();
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        // Only child views of a row react; each case reads the record at the clicked position in
        // the adapter's current data.
        recy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ResponseHiddenFinishedRecordModel hiddenFinishedRecordModel = finishedRecordAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_add:
                        showAddHiddenDialog(position);
                        break;
                    case R.id.tv_yhnr:
                        showMoreValueDialog("隐患内容", hiddenFinishedRecordModel.getContent());
                        break;
                    case R.id.tv_yhms:
                        showMoreValueDialog("隐患描述", hiddenFinishedRecordModel.getDesc());
                        break;
                    case R.id.tv_yhtp:
                        //图片
                        Bundle bundle = new Bundle();
                        // The record's own file path goes to the photo viewer under the "url" key,
                        // while the plan column goes through showFile with the operate file path.
                        bundle.putString("url", hiddenFinishedRecordModel.getFilePath());
                        startActivity(PhotoActivity.class, bundle);
                        break;
                    case R.id.tv_zlfa:
                        showFile(hiddenFinishedRecordModel);
                        break;
                }
            }
        });

    }

    /**
     * Builds a fresh add dialog for the row at positon on every call; it cannot be cancelled by
     * back or an outside touch, only through tv_back or a successful save.
     */
    private void showAddHiddenDialog(int positon) {
        View view = LayoutInflater.from(this).inflate(R.layout.dia_add_hidden_deal, null);
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        filePath = "";
        TextView tv_back = view.findViewById(R.id.tv_back);
        TextView tv_pass = view.findViewById(R.id.tv_pass);
        // Keeping these views in fields lets onActivityResult show the picked file's name inside
        // this dialog.
        text_value = view.findViewById(R.id.text_value);
        tv_add = view.findViewById(R.id.tv_add);
        EditText ed_value = view.findViewById(R.id.ed_value);
        // The label and the add button both open the same picker with request code 100; the label
        // asks only for storage permissions, the button also for the camera. RxPermissions emits
        // true only when every requested permission is granted.
        text_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {//允许权限
                            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                            intent1.setType("*/*");
                            intent1.addCategory(Intent.CATEGORY_OPENABLE);
                            // When no activity handles ACTION_GET_CONTENT, startActivityForResult
                            // throws; the exception is caught and a toast shown instead.
                            try {
                                startActivityForResult(intent1, 100);
                            } catch (Exception e) {
                                Toast.makeText(HiddenFinishedRecordActivity.this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
                            }
                        } else {//不允许权限
                            Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {//添加

            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {//允许权限
                            Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                            intent2.setType("*/*");
                            intent2.addCategory(Intent.CATEGORY_OPENABLE);
                            try {
                                startActivityForResult(intent2, 100);
                            } catch (Exception e) {
                                Toast.makeText(HiddenFinishedRecordActivity.this, "没有正确打开文件管理器", Toast.LENGTH_SHORT).show();
                            }
                        } else {//不允许权限
                            Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });


        tv_pass.setOnClickListener(new View.OnClickListener() {//通过
            @Override
            public void onClick(View view) {
                // Requires a non-empty fee and a path set by onActivityResult since this dialog
                // opened; only then does the upload start, and the dialog stays open until the
                // save succeeds.
                if (TextUtils.isEmpty(ed_value.getText())) {
                    showTextToast("请填写治理投入");
                    return;
                }
                if (TextUtils.isEmpty(filePath)) {
                    showTextToast("请选择治理方案");
                    return;
                }
                uploadFile(positon, ed_value.getText().toString());
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //提交
    private void hiddenDealSaveOrUpdate(RequestHiddenDealOrUpdateModel requestHiddenDealOrUpdateModel) {
        // Second step of a submission, called from uploadFile once the file is stored on the
        // server.
        showDialog("加载中");
        server.hiddenDealSaveOrUpdate(requestHiddenDealOrUpdateModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseDataResponse) {
                        disMiss();
                        // A null response or a non-zero code leaves the add dialog open with a
                        // toast, so the user can submit again.
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                //成功
                                showTextToast("保存成功");
                                // On code 0 the add dialog closes and autoRefresh runs
                                // onRefreshBegin, reloading the list from page 1 so the saved
                                // record shows its new state.
                                dialog.dismiss();
                                ptr.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ptr.autoRefresh();
                                    }
                                }, 100);

                            } else {
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        String error = RequestApi.detailError(e);
                        showTextToast(error);
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }


    /**
     * First step of a submission: sends the file at filePath as one multipart part named "file"
     * with the file's own name, through an enqueued Retrofit Call, then chains to
     * hiddenDealSaveOrUpdate.
     */
    private void uploadFile(int positon, String trim) {
        showDialog("加载中");
        File file = new File(filePath);
        MultipartBody.Builder ab = new MultipartBody.Builder();
        MediaType type = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(type, file);
        ab.setType(MultipartBody.FORM).addFormDataPart("file", file.getName(), body);
        // Only the parts of the built body are passed, since uploadImage takes them as a list.
        List<MultipartBody.Part> parts = ab.build().parts();
        //提交接口
        server.uploadImage(parts).enqueue(new retrofit2.Callback<ResponseData<FileModel>>() {
            @Override
            public void onResponse(Call<ResponseData<FileModel>> call, Response<ResponseData<FileModel>> response) {
                disMiss();
                // Retrofit returns a null body for a non-2xx status, which falls to the "请求失败"
                // branch.
                ResponseData<FileModel> responseImageModel = response.body();
                if (responseImageModel != null) {
                    if (responseImageModel.getCode() == 0) {
                        FileModel fileModel = responseImageModel.getResult();
                        //成功之后的提交保存接口
                        RequestHiddenDealOrUpdateModel requestHiddenDealOrUpdateModel = new RequestHiddenDealOrUpdateModel();
                        // The save request carries the server's file name and URL, the typed fee
                        // and the id of the row at positon, read from the adapter when the
                        // response arrives.
                        requestHiddenDealOrUpdateModel.setFileName(fileModel.getFilename());
                        requestHiddenDealOrUpdateModel.setFilePath(fileModel.getUrl());
                        requestHiddenDealOrUpdateModel.setFee(trim);
                        requestHiddenDealOrUpdateModel.setId(finishedRecordAdapter.getData().get(positon).getId());
                        hiddenDealSaveOrUpdate(requestHiddenDealOrUpdateModel);
                    } else {
                        disMiss();
                        showTextToast(responseImageModel.getMsg());
                    }
                } else {
                    disMiss();
                    showTextToast("请求失败");
                }

            }

            @Override
            public void onFailure(Call<ResponseData<FileModel>> call, Throwable t) {
                disMiss();
                String error = RequestApi.detailError(t);
                showTextToast(error);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//选择的文件
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                try {
                    //得到文件的路径
                    filePath = PathUtils.getPath(this, uri);
                    // An empty or null path from PathUtils is still stored in filePath, so the
                    // submit check keeps failing until a resolvable file is picked.
                    if (TextUtils.isEmpty(filePath)) {
                        showTextToast("请选择正确的文件");
                        return;
                    }
                    // Hiding the add button leaves the name label as the way to pick again.
                    tv_add.setVisibility(View.GONE);
                    // The label shows the last path segment:
                    // "/storage/emulated/0/Download/plan.pdf" splits on "/" into six parts and
                    // "plan.pdf" is shown.
                    String[] filePa = filePath.split("\\/");
                    text_value.setText(filePa[filePa.length - 1]);
                    System.out.println("filePath:" + filePath);
                } catch (Exception e) {
                    // An exception thrown inside getPath skips the assignment, so filePath keeps
                    // its value from before this pick.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Read-only dialog that shows one full text field of a record under the given title; it
     * replaces the shared dialog reference and both of its buttons only close it.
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 查看预览文件
     */
    public void showFile(ResponseHiddenFinishedRecordModel record) {
        Bundle bundle = new Bundle();
        bundle.putString("url", record.getOperateFilePath());
        // Util.fileType picks the viewer: 1 opens PDFActivity, 0 opens PhotoActivity, and any
        // other value downloads the file under the name from Util.getFileName and hands it to an
        // external app.
        int i = Util.fileType(record.getOperateFilePath());
        String fileName = Util.getFileName(record.getOperateFilePath());
        if (i == 1) {
            //pdf
            startActivity(PDFActivity.class, bundle);
        } else if (i == 0) {
            //图片
            startActivity(PhotoActivity.class, bundle);
        } else {
            //其他文件
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {//允许权限
                        // The download reports through callbacks; progress is ignored and only
                        // start, finish and error change the UI.
                        DownLoadManager mDownloadAsyncTask = new DownLoadManager(mActivity, record.getOperateFilePath(), fileName);
                        mDownloadAsyncTask.downApkFile(new DownLoadManager.DownloadApkListener() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onStart() {
                                // Start shows the loading dialog through message 1.
                                mHandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onFinish(String path) {
                                // Message 2 hides the loading dialog before the file is handed to
                                // another app.
                                mHandler.sendEmptyMessage(2);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // Granting read permission on the content URI lets the receiving
                                // app open the file; NEW_TASK lets it start in its own task.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // FileProvider.getUriForFile throws IllegalArgumentException
                                // unless a provider with this authority is declared and its paths
                                // cover the downloaded file.
                                String authority = mActivity.getPackageName() + ".fileprovider";
                                Uri uri = FileProvider.getUriForFile(mActivity, authority, new File(path));
                                // The MIME type is taken from the downloaded file's extension,
                                // falling back to any type when it is unknown.
                                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                intent.setDataAndType(uri, mime != null ? mime : "*/*");
                                startActivity(intent);
                            }

                            @Override
                            public void onError(String msg) {
                                // On failure the loading dialog is hidden and the toast is posted
                                // through mHandler, so both run on the handler's looper.
                                System.out.println(msg);
                                mHandler.sendEmptyMessage(2);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTextToast("下载失败");
                                    }
                                });
                            }
                        });
                    } else {//不允许权限
                        Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }


    //查询类型
    private void queryCheckType() {
        // First half of a refresh: loads the check types and, only on code 0, chains to the first
        // record page.
        showDialog("加载中");
        //获取个人信息
        ResponseUserModel userInfo = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestCheckTypeModel requestCheckTypeModel = new RequestCheckTypeModel();
        server.queryCheckType(requestCheckTypeModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                safeSubscribe(new Observer<ResponseData<List<ResponseCheckTypeModel>>>() {
                    // Set once onNext has started the page request; onComplete, which follows
                    // onNext, then leaves the loading dialog and the refresh indicator to that
                    // request instead of closing them under it.
                    private boolean pageRequested;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseCheckTypeModel>> responseDataResponse) {
                        disMiss();
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                // The types reach the adapter before the records it renders
                                // arrive.
                                result = responseDataResponse.getResult();
                                finishedRecordAdapter.setResult(result);
                                pageRequested = true;
                                queryGovernFinishedListByPage();

                            } else {
                                // On a non-zero code no page is requested, so the list stays as
                                // empty as onRefreshBegin left it.
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = RequestApi.detailError(e);
                        System.out.println(error);
                        ptr.refreshComplete();
                        disMiss();
                        showTextToast(error);
                    }

                    @Override
                    public void onComplete() {
                        if (!pageRequested) {
                            ptr.refreshComplete();
                            disMiss();
                        }
                    }
                });
    }

    /**
     * Loads page currentPage for the company code of the user stored under "USER" and appends the
     * rows to the adapter.
     */
    private void queryGovernFinishedListByPage() {
        showDialog("加载中");
        //获取个人信息
        ResponseUserModel userInfo = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestHiddenSettingRecordModel requestHiddenSettingRecordModel = new RequestHiddenSettingRecordModel();
        requestHiddenSettingRecordModel.setPageNum(currentPage);
        requestHiddenSettingRecordModel.setPageSize(pageSize);
        requestHiddenSettingRecordModel.setCompanyCode(userInfo.getOrgCode());
        server.queryGovernFinishedListByPage(requestHiddenSettingRecordModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                safeSubscribe(new Observer<ResponseData<ListData<List<ResponseHiddenFinishedRecordModel>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ListData<List<ResponseHiddenFinishedRecordModel>>> responseDataResponse) {
                        disMiss();
                        System.out.println(" queryGovernFinishedListByPage responseDataResponse");
                        System.out.println(responseDataResponse);
                        ptr.refreshComplete();
                        if (responseDataResponse != null) {
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseHiddenFinishedRecordModel> models = responseDataResponse.getResult().getList();
                                // A null or empty first page clears every row and replaces the
                                // list with the placeholder image. An empty page reached by
                                // pull-up keeps the rows already shown.
                                if (models == null || models.size() == 0) {
                                    if (currentPage == 1) {
                                        ptr.setVisibility(View.GONE);
                                        img.setVisibility(View.VISIBLE);
                                        finishedRecordAdapter.setNewData(new ArrayList<>());
                                    }
                                } else {
                                    int total = responseDataResponse.getResult().getTotal();
                                    // Rounds total / pageSize up: a total of 25 with pageSize 10
                                    // leaves 25 % 10 = 5, so 2 + 1 = 3 pages; a total of 20 gives
                                    // exactly 2.
                                    maxPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                    // A non-empty page always brings the list back into view and
                                    // hides the placeholder an empty first page showed.
                                    ptr.setVisibility(View.VISIBLE);
                                    img.setVisibility(View.GONE);
                                    // Appending fits because onRefreshBegin clears the list before
                                    // page 1 is fetched, so page 1 becomes the whole list and
                                    // later pages follow it.
                                    finishedRecordAdapter.addData(models);
                                }
                            } else {
                                // A rejected later page steps the counter back: a failed page 3
                                // leaves currentPage at 2, so the next pull-up asks for page 3
                                // again.
                                if (currentPage > 1) currentPage--;
                                showTextToast(responseDataResponse.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (currentPage > 1) currentPage--;
                        ptr.refreshComplete();
                        disMiss();
                        String error = RequestApi.detailError(e);
                        showTextToast(error);
                    }

                    @Override
                    public void onComplete() {
                        ptr.refreshComplete();
                        disMiss();
                    }
                });
    }

    /**
     * Sets up pull-down refresh and pull-up loading on the same layout, both driving the paging
     * fields.
     */
    public void setRefresh() {
        // BOTH turns on both gestures, routed to onRefreshBegin and onLoadMoreBegin.
        ptr.setMode(PtrFrameLayout.Mode.BOTH);
        ptr.disableWhenHorizontalMove(true);
        // The last-update time label is kept per this activity object.
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with maxPage 3 and currentPage 2, pull-up requests page 3; once
                // currentPage is 3 the gesture only ends with refreshComplete.
                if (currentPage < maxPage) {
                    currentPage++;
                    queryGovernFinishedListByPage();
                } else {
                    ptr.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing the rows and resetting the page before the type request makes the next
                // appended page 1 the whole list.
                finishedRecordAdapter.setNewData(new ArrayList<>());
                currentPage = 1;
                queryCheckType();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                // The RecyclerView, rather than the content view passed in, decides whether it
                // sits at the top or bottom so a pull can start.
                return PtrDefaultHandler2.checkContentCanBePulledDown(frame, recy, footer);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, recy, footer);
            }
        });
    }

    public void setAdapter() {
        // Starts with an empty list; rows arrive only from queryGovernFinishedListByPage.
        finishedRecordAdapter = new HiddenFinishedRecordAdapter(R.layout.item_hidden_finished_record, new ArrayList<>());
        recy.setLayoutManager(new LinearLayoutManager(mActivity));
        recy.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        finishedRecordAdapter.openLoadAnimation(3);
        recy.setAdapter(finishedRecordAdapter);

    }

    @Override
    public void onClick(View view) {
        // Only the back area is registered with this listener; tapping it closes the activity.
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_finished_record;
    }
}
