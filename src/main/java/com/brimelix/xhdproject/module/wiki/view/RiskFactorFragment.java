/*
 * Shows eight tappable layouts for risk-reference topics. Each tap shows the topic name in a toast
 * and then either opens a dedicated activity or, for one entry, builds a document address on the
 * server and passes it to showFile. ButterKnife fills the eight ConstraintLayout fields before
 * initView registers the fragment as their click listener. showFile routes by file type. One route
 * is a permission request followed by a download, whose start and end go through mHandler to show
 * and hide a wait dialog. The download ends in a view intent for the saved file.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.module.PDFActivity;
import com.brimelix.xhdproject.module.PhotoActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.DownLoadManager;
import com.brimelix.xhdproject.util.Util;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

public class RiskFactorFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in initData; nothing in this class calls it afterwards.
     */
    private RequestService server;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_risk_factor;
    }
    /**
     * Builds a fragment with no arguments set, so nothing needs to be restored from arguments
     * after recreation.
     */
    public static RiskFactorFragment newInstance() {
        Bundle args = new Bundle();
        RiskFactorFragment fragment = new RiskFactorFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Relies on the @BindView fields already being filled; an unbound field here throws
        // NullPointerException.
        con_zdsgyhpdbz.setOnClickListener(this);
        con_zdhzyhpdff.setOnClickListener(this);
        con_zdwxybsml.setOnClickListener(this);
        con_whpml.setOnClickListener(this);
        con_yzbwxhxp.setOnClickListener(this);
        con_yzdhxp.setOnClickListener(this);
        con_zybyhys.setOnClickListener(this);
        con_cywxhxptxb.setOnClickListener(this);
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @BindView(R.id.con_zdsgyhpdbz)
    ConstraintLayout con_zdsgyhpdbz;
    @BindView(R.id.con_zdhzyhpdff)
    ConstraintLayout con_zdhzyhpdff;
    @BindView(R.id.con_zdwxybsml)
    ConstraintLayout con_zdwxybsml;
    @BindView(R.id.con_whpml)
    ConstraintLayout con_whpml;
    @BindView(R.id.con_yzbwxhxp)
    ConstraintLayout con_yzbwxhxp;
    @BindView(R.id.con_yzdhxp)
    ConstraintLayout con_yzdhxp;
    @BindView(R.id.con_zybyhys)
    ConstraintLayout con_zybyhys;
    @BindView(R.id.con_cywxhxptxb)
    ConstraintLayout con_cywxhxptxb;

    /**
     * Messages 1 and 2 show and hide the wait dialog. This Handler is bound to the looper of the
     * thread that constructed the fragment, so download callbacks that post here have their dialog
     * work run on that thread.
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
     * Picks a viewer from Util.fileType(url). 1 opens PDFActivity with the url and title, 2
     * downloads the file and hands it to an external app, and any other value opens PhotoActivity.
     * The title is the same for every url.
     */
    public void showFile(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "重大火灾隐患判定方法");
        // Computed before the branch because the anonymous download listener below captures it,
        // which requires an effectively final local.
        String fileName = Util.getFileName(url);
        int i = Util.fileType(url);
        if (i == 1) {
            startActivity(PDFActivity.class, bundle);
        } else if (i == 2) {
            // RxPermissions emits one combined Boolean, true only when every requested permission
            // is granted.
            new RxPermissions(mActivity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // 下载相关权限
                                DownLoadManager mDownLoadManager = new DownLoadManager(mActivity, url, fileName);
                                mDownLoadManager.downApkFile(new DownLoadManager.DownloadApkListener() {
                                    @Override
                                    public void onStart() {
                                        // what=1 shows the wait dialog while the download runs.
                                        mHandler.sendEmptyMessage(1);
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onFinish(String path) {
                                        // Hide the dialog before handing off to the external
                                        // viewer.
                                        mHandler.sendEmptyMessage(2);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setFlags replaces any earlier flags, so NEW_TASK is
                                        // added afterwards with addFlags to keep the read grant
                                        // that lets the receiving app open the content URI.
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // Must match a FileProvider authority declared in the
                                        // manifest. Otherwise getUriForFile throws
                                        // IllegalArgumentException, as it also does for a path
                                        // outside the provider's configured directories.
                                        String authorities = mActivity.getPackageName() + ".fileprovider";
                                        Uri uri = FileProvider.getUriForFile(mActivity, authorities, new File(path));
                                        // The MIME type is fixed, so Android offers apps
                                        // registered for it whatever the downloaded file's actual
                                        // format.
                                        intent.setDataAndType(uri, "application/msword");
                                        // If no installed app handles this type, startActivity
                                        // throws ActivityNotFoundException.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        System.out.println(msg);
                                        mHandler.sendEmptyMessage(2);
                                        // The toast is posted through mHandler so it runs on the
                                        // handler's thread rather than on the callback's thread.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showTextToast("下载失败");
                                            }
                                        });
                                    }
                                });
                            } else {
                                // On denial the file is neither downloaded nor opened, and no
                                // retry is made.
                                Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            startActivity(PhotoActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the eight layouts registered in initView; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.con_zdsgyhpdbz:
                showTextToast("重大事故隐患判定标准");
                startActivity(StandardIndexActivity.class);
                break;
            case R.id.con_zdhzyhpdff:
                showTextToast("重大火灾隐患判定方法");
                // Joins RequestApi.baseUrl's result directly to a fixed percent-encoded path
                // ending in .pdf. No separator is inserted, so the base must end with a slash.
                // showFile and Util.fileType receive this full string.
                String androidDoc = RequestApi.baseUrl("server.url", R.string.server_url) + "%E6%A8%A1%E6%9D%BF%E6%96%87%E4%BB%B6/%E9%87%8D%E5%A4%A7%E7%81%AB%E7%81%BE%E9%9A%90%E6%82%A3%E5%88%A4%E5%AE%9A%E6%96%B9%E6%B3%95.pdf";
                showFile(androidDoc);
                break;
            case R.id.con_zdwxybsml:
                showTextToast("重大危险源辨识目录");
                startActivity(IdentificationActivity.class);
                break;
            case R.id.con_whpml:
                showTextToast("危化品目录");
                startActivity(DangerActivity.class);
                break;
            case R.id.con_yzbwxhxp:
                showTextToast("易制爆危险化学品");
                startActivity(ExplosiveDangerChemicalActivity.class);
                break;
            case R.id.con_yzdhxp:
                showTextToast("易制毒化学品");
                startActivity(DrugActivity.class);
                break;
            case R.id.con_zybyhys:
                showTextToast("职业病有害因素");
                startActivity(OccupationalHazardActivity.class);
                break;
            case R.id.con_cywxhxptxb:
                showTextToast("常用危险化学品特性表");
                startActivity(ChemicalActivity.class);
                break;
        }
    }


}
