package com.brimelix.xhdproject.module.user.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.alarm.view.MonitoringAlarmActivity;
import com.brimelix.xhdproject.module.monitor.view.MonitorSensorActivity;
import com.brimelix.xhdproject.module.video.view.VideoListActivity;
import com.brimelix.xhdproject.module.company.CompanyMainActivity;
import com.brimelix.xhdproject.module.message.view.MessageAcceptActivity;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.company.model.response.ResponseManagerInfoModel;
import com.brimelix.xhdproject.module.safetytrains.view.SafetyTrainsActivity;
import com.brimelix.xhdproject.module.safetytrains.view.WebActivity;
import com.brimelix.xhdproject.module.warning.view.WarnMainActivity;
import com.brimelix.xhdproject.module.ScanActivity;
import com.brimelix.xhdproject.module.clean.view.BackMainActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenMainActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingAddActivity;
import com.brimelix.xhdproject.module.riskanalysis.view.RiskAnalysisActivity;
import com.brimelix.xhdproject.module.operation.view.OperationActivity;
import com.brimelix.xhdproject.module.riskevaluate.view.RiskEvaluateMainActivity;
import com.brimelix.xhdproject.module.user.adapter.MainAdapter;
import com.brimelix.xhdproject.module.user.model.request.RequestUpdatePasswordModel;
import com.brimelix.xhdproject.module.user.model.response.MainModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseCompanyModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.module.wiki.view.WikiIndexActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.widget.ScrollGridView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. The header shows the stored user's company and name; the grid holds a tile for
 * each job of the home, and a tile does what MainActivity's onClick does for that job.
 */
public class MainNewActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.sc_main)
    ScrollGridView sc_main;
    @BindView(R.id.tv_loginout)
    TextView tv_loginout;
    @BindView(R.id.tv_campany)
    TextView tv_campany;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private RequestService server;
    Dialog dialog;
    private final List<MainModel> list = new ArrayList<>();
    private LocationManager locationManager;
    private String locationProvider;
    private static final double EARTH_RADIUS = 6378137.0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    public void initView() {
        list.add(new MainModel("修改密码", R.mipmap.icon_xgmm, true));
        list.add(new MainModel("实时监控", R.mipmap.icon_ssjk, true));
        list.add(new MainModel("在线监测", R.mipmap.icon_zxjc, true));
        list.add(new MainModel("监测报警", R.mipmap.icon_jcbj, true));
        list.add(new MainModel("企业信息", R.mipmap.icon_qyxx, true));
        list.add(new MainModel("查看通知", R.mipmap.icon_cktz, true));
        list.add(new MainModel("监管动态", R.mipmap.icon_jgdt, true));
        list.add(new MainModel("安全培训", R.mipmap.icon_aqpx, true));
        list.add(new MainModel("培训分类", R.mipmap.icon_pxfl, true));
        list.add(new MainModel("在线培训", R.mipmap.icon_zxpx, true));
        list.add(new MainModel("预警提醒", R.mipmap.icon_yjtx, true));
        list.add(new MainModel("安全百科", R.mipmap.icon_aqbk, true));
        list.add(new MainModel("隐患排查", R.mipmap.icon_yhpc, true));
        list.add(new MainModel("扫码", R.mipmap.icon_scan, true));
        list.add(new MainModel("待办事项", R.mipmap.icon_dbsx, true));
        list.add(new MainModel("发起研判", R.mipmap.icon_fqyp, true));
        list.add(new MainModel("特殊作业", R.mipmap.icon_tszy, true));
        list.add(new MainModel("风险管控", R.mipmap.icon_fxgk, true));
        sc_main.setAdapter(new MainAdapter(list, this));
        sc_main.setOnItemClickListener(this);
        tv_loginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLoginOut();
            }
        });
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        tv_campany.setText(userModel.getOrgInfo().getOrgName());
        tv_name.setText(userModel.getUsername());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (list.get(position).getName()) {
            case "安全培训":
                showTextToast("安全培训");
                loadData();
                break;
            case "培训分类":
                showTextToast("培训分类");
                startActivity(SafetyTrainsActivity.class);
                break;
            case "在线培训":
                showTextToast("在线培训");
                startActivity(PxActivity.class);
                break;
            case "修改密码":
                showChangePasswordDialog();
                break;
            case "实时监控":
                showTextToast("实时监控");
                startActivity(VideoListActivity.class);
                break;
            case "在线监测":
                showTextToast("在线监测");
                startActivity(MonitorSensorActivity.class);
                break;
            case "监测报警":
                showTextToast("监测报警");
                startActivity(MonitoringAlarmActivity.class);
                break;
            case "企业信息":
                showTextToast("企业信息");
                startActivity(CompanyMainActivity.class);
                break;
            case "查看通知":
                showTextToast("查看通知");
                startActivity(MessageAcceptActivity.class);
                break;
            case "监管动态": {
                showTextToast("监管动态");
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("name", "监管动态");
                startActivity(PlatformNoticeActivity.class, bundle);
                break;
            }
            case "预警提醒":
                showTextToast("预警提醒");
                startActivity(WarnMainActivity.class);
                break;
            case "安全百科":
                showTextToast("安全百科");
                startActivity(WikiIndexActivity.class);
                break;
            case "隐患排查":
                showTextToast("隐患排查");
                startActivity(HiddenMainActivity.class);
                break;
            case "待办事项":
                showTextToast("待办事项");
                startActivity(BackMainActivity.class);
                break;
            case "发起研判":
                showTextToast("发起研判");
                startActivity(RiskAnalysisActivity.class);
                break;
            case "扫码":
                // As MainActivity's lin_scan: location permission, last known fix, the company's
                // position, the 100 m check, camera permission, then the QR scanner.
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    getLocation(MainNewActivity.this);
                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case "特殊作业":
                startActivity(OperationActivity.class);
                break;
            case "风险管控":
                showTextToast("风险管控");
                startActivity(RiskEvaluateMainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the manager info of the user's org, then opens the training page in WebActivity with
     * the org, industry and user as query parameters.
     */
    private void loadData() {
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        server.manageInfo(userModel.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseManagerInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<ResponseManagerInfoModel> responseData) {
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
                                ResponseManagerInfoModel responseManagerInfoModel = responseData.getResult();
                                String type = responseManagerInfoModel.getSupervisionIndustryId();
                                String compId = userModel.getOrgCode();
                                String compName = userModel.getOrgInfo().getOrgName();
                                String mobileNum = userModel.getMobilephone();
                                String userName = userModel.getUsername();
                                String url = "https://training.example/index.php?app=classroomwb&mod=Videox1&act=index_jvt_one&compid_wb=" + compId + "" +
                                        "&compname=" + compName +
                                        "&type_hangye=" + type + "&umobile=" + mobileNum + "&uname=" + userName + "&comfrom=apppro";
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                startActivity(WebActivity.class, bundle);
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    //退出
    private void doLoginOut() {
        showDialog("加载中");
        server.loginout(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                showTextToast("退出成功");
                                SharePreferenceUtils.putString("TOKEN", "");
                                startActivity(LoginActivity.class);
                                finish();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    // 验证密码
    private void checkPassword(String oldPsd, String newPsd, String doublePsd) {
        if ("".equals(oldPsd)) {
            showTextToast("请输入原密码");
            return;
        }
        if ("".equals(newPsd)) {
            showTextToast("请输入新密码");
            return;
        }
        if (!doublePsd.equals(newPsd)) {
            showTextToast("确认密码不匹配");
            return;
        }
        showDialog("加载中");
        RequestUpdatePasswordModel model = new RequestUpdatePasswordModel();
        model.setNewPassword(newPsd);
        model.setOldPassword(oldPsd);
        server.updatePassword(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                showTextToast("密码修改成功");
                                dialog.dismiss();
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    //修改密码
    private void showChangePasswordDialog() {
        View changePsdView = LayoutInflater.from(this).inflate(R.layout.dia_change_psd, null);
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(changePsdView);
        dialog.setTitle("温馨提示");
        dialog.show();
        TextView tv_back = changePsdView.findViewById(R.id.tv_back);
        TextView tv_pass = changePsdView.findViewById(R.id.tv_pass);
        final EditText ed_old_psd = changePsdView.findViewById(R.id.ed_old_psd);
        final EditText ed_new_psd = changePsdView.findViewById(R.id.ed_new_psd);
        final EditText ed_double_psd = changePsdView.findViewById(R.id.ed_double_psd);
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPassword(ed_old_psd.getText().toString(), ed_new_psd.getText().toString(), ed_double_psd.getText().toString());
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void getLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the cached fix is read; with none the flow stops without a message.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            getCampanyLocation(location.getLongitude(), location.getLatitude());
        }
    }

    private void getCampanyLocation(final double firstLng, final double firstLat) {
        server.getCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseCompanyModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<ResponseCompanyModel> responseData) {
                        disMiss();
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                ResponseCompanyModel responseCompanyModel = responseData.getResult();
                                double distance = getDistance(firstLng, firstLat, responseCompanyModel.getLng(), responseCompanyModel.getLat());
                                if (distance > 100) {
                                    showTextToast("不在公司范围，无法识别");
                                } else {
                                    startScan();
                                }
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    /** Haversine distance in metres between two points in degrees, longitude first, as MainActivity's. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /** Camera permission first (request code 100, answered in onRequestPermissionsResult). */
    private void startScan() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            initiateScan();
        }
    }

    private void initiateScan() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setPrompt("请扫描");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(true);
        integrator.initiateScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initiateScan();
            } else {
                Toast.makeText(this, "请先打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "扫码取消！", Toast.LENGTH_LONG).show();
            } else {
                // The scanned text is the check-list id, carried out in mode 3.
                Bundle mBundle = new Bundle();
                mBundle.putInt("from", 3);
                mBundle.putString("id", result.getContents());
                startActivity(HiddenSettingAddActivity.class, mBundle);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
