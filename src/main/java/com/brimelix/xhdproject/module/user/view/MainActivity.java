/*
 * Home screen for a logged-in user: a grid of tiles that open feature screens, plus password
 * change, logout and a location-gated QR scan. initData loads the stored user to fill the header
 * and creates the request service that every network call uses. Requests run on the io scheduler
 * and report back on the main thread. There each observer hides the loading dialog and toasts the
 * server message unless the response code is 0. The scan tile chains location permission, last
 * known position, the company's coordinates and a 100 m distance check, then camera permission and
 * the scanner, whose result onActivityResult passes to another screen.
 */
package com.brimelix.xhdproject.module.user.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.ScanActivity;
import com.brimelix.xhdproject.module.company.CompanyMainActivity;
import com.brimelix.xhdproject.module.company.model.response.ResponseManagerInfoModel;
import com.brimelix.xhdproject.module.hidden.view.HiddenMainActivity;
import com.brimelix.xhdproject.module.hidden.view.HiddenSettingAddActivity;
import com.brimelix.xhdproject.module.message.view.MessageAcceptActivity;
import com.brimelix.xhdproject.module.monitor.view.MonitorSensorActivity;
import com.brimelix.xhdproject.module.operation.view.OperationActivity;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.riskevaluate.view.RiskEvaluateMainActivity;
import com.brimelix.xhdproject.module.safetytrains.view.WebActivity;
import com.brimelix.xhdproject.module.user.model.request.RequestUpdatePasswordModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseCompanyModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.module.video.view.VideoListActivity;
import com.brimelix.xhdproject.module.warning.view.WarnMainActivity;
import com.brimelix.xhdproject.module.wiki.view.WikiIndexActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.lin_ssjk)
    LinearLayout lin_ssjk;
    @BindView(R.id.lin_yhpc)
    LinearLayout lin_yhpc;
    @BindView(R.id.lin_qyxx)
    LinearLayout lin_qyxx;
    @BindView(R.id.lin_cktz)
    LinearLayout lin_cktz;
    @BindView(R.id.lin_yjtx)
    LinearLayout lin_yjtx;
    @BindView(R.id.lin_jcbj)
    LinearLayout lin_jcbj;
    @BindView(R.id.lin_fxgk)
    LinearLayout lin_fxgk;
    @BindView(R.id.lin_jgdt)
    LinearLayout lin_jgdt;
    @BindView(R.id.lin_aqbk)
    LinearLayout lin_aqbk;
    @BindView(R.id.lin_aqpx)
    LinearLayout lin_aqpx;
    @BindView(R.id.lin_xgmm)
    LinearLayout lin_xgmm;
    @BindView(R.id.lin_operator)
    LinearLayout lin_operator;
    @BindView(R.id.lin_scan)
    LinearLayout lin_scan;
    @BindView(R.id.tv_loginout)
    TextView tv_loginout;
    @BindView(R.id.tv_campany)
    TextView tv_campany;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Request service built in initData; every request method below dereferences it, so none of
     * them may run before initData.
     */
    private RequestService server;
    /**
     * Holds the subscriptions of pending requests so onDestroy can cancel them and no callback
     * reaches a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The open change-password dialog. showChangePasswordDialog sets it, and checkPassword's
     * success path dismisses it; that path is reachable only from the dialog's confirm button, so
     * the field is set by then.
     */
    Dialog dialog;
    private LocationManager locationManager;
    /**
     * Provider picked in getLocation: network when enabled, otherwise GPS.
     */
    private String locationProvider;
    /**
     * Equatorial Earth radius in metres (the WGS 84 value), so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Disposes every tracked request before the activity goes away; clear, unlike dispose,
        // leaves the container reusable.
        disposables.clear();
        super.onDestroy();
    }
    @Override
    public void initData() {
        // Precondition: a user object is stored under "USER" and carries org info, since the
        // header reads both without checks.
        server = RequestApi.create(RequestService.class);
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        tv_campany.setText(userModel.getOrgInfo().getOrgName());
        tv_name.setText(userModel.getUsername());

    }

    @Override
    public void initView() {
        setListener();

    }
    private void setListener() {
        lin_ssjk.setOnClickListener(this);
        lin_yhpc.setOnClickListener(this);
        lin_qyxx.setOnClickListener(this);
        lin_cktz.setOnClickListener(this);
        lin_yjtx.setOnClickListener(this);
        lin_jcbj.setOnClickListener(this);
        lin_fxgk.setOnClickListener(this);
        lin_jgdt.setOnClickListener(this);
        lin_aqbk.setOnClickListener(this);
        lin_aqpx.setOnClickListener(this);
        lin_xgmm.setOnClickListener(this);
        tv_loginout.setOnClickListener(this);
        lin_operator.setOnClickListener(this);
        lin_scan.setOnClickListener(this);
    }


    /**
     * Opens the training web page. It fetches manager info for the user's organisation to learn
     * its supervision industry id, then builds the page URL from that id and the stored user's org
     * code, org name, mobile number and username.
     */
    private  void loadData(){
        showDialog("加载中");
        ResponseUserModel userModel = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        server.manageInfo(userModel.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseManagerInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseManagerInfoModel> responseData) {
                        disMiss();
                        if (responseData != null){
                            // Code 0 marks success in every handler here; any other code shows the
                            // server's own message instead.
                            if (responseData.getCode() == 0){
                                // Re-reads the stored user inside the callback; it comes from the
                                // same preference key as the org code sent in the request.
                                ResponseUserModel userModel = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
                                ResponseManagerInfoModel responseManagerInfoModel = responseData.getResult();
                                String type = responseManagerInfoModel.getSupervisionIndustryId();
                                String compId = userModel.getOrgCode();
                                String compName = userModel.getOrgInfo().getOrgName();
                                String mobileNum = userModel.getMobilephone();
                                String userName = userModel.getUsername();
                                // Each value goes through Uri.encode so spaces, ampersands or
                                // non-ASCII names cannot split or corrupt the query string.
                                String url = "https://training.example/index.php?app=classroomwb&mod=Videox1&act=index_jvt_one&compid_wb="+Uri.encode(compId)+"" +
                                        "&compname="+Uri.encode(compName)+
                                        "&type_hangye="+Uri.encode(type)+"&umobile="+Uri.encode(mobileNum)+"&uname="+Uri.encode(userName)+"&comfrom=apppro";
                                Bundle bundle = new Bundle();
                                bundle.putString("url",url);
                                startActivity(WebActivity.class,bundle);

                            }else{
                                showTextToast(responseData.getMsg());
                            }
                        }else{
                            showTextToast("请求失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on every terminal path; on success both
                        // onNext and onComplete call disMiss.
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
    private void doLoginOut(){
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
                        if (responseData != null){
                            if (responseData.getCode() == 0){
                                showTextToast("退出成功");
                                // On success the stored token is blanked before the login screen
                                // opens; on failure it is left as it was.
                                SharePreferenceUtils.putString("TOKEN","");
                                startActivity(LoginActivity.class);
                            }else{
                                showTextToast(responseData.getMsg());
                            }
                        }else{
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
    private void checkPassword(String oldPsd,String newPsd,String doublePsd){
        // Checks run in order and stop at the first failure without sending anything: empty old
        // password, empty new password, then confirmation mismatch. For example, new "abc" with
        // confirm "abd" toasts the mismatch, and an empty confirmation with a non-empty new
        // password fails the same check.
        if ("".equals(oldPsd)){
            showTextToast("请输入原密码");
            return;
        }
        if ("".equals(newPsd)){
            showTextToast("请输入新密码");
            return;
        }
        if (!doublePsd.equals(newPsd)){
            showTextToast("确认密码不匹配");
            return;
        }
        // The loading dialog is shown only after validation passes, so the early returns need no
        // disMiss.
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
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData responseData) {
                        disMiss();
                        if (responseData != null){
                            if (responseData.getCode() == 0){
                                showTextToast("密码修改成功");
                                // Closes the form only on success; after a server error it stays
                                // open with the typed values for another try.
                                dialog.dismiss();
                            }else{
                                showTextToast(responseData.getMsg());
                            }
                        }else{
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
    private void showChangePasswordDialog(){
        View changePsdView = LayoutInflater.from(this).inflate(R.layout.dia_change_psd,null);
        // Kept in the field, not a local, so checkPassword can close it after a successful update.
        dialog = new Dialog(this,R.style.DialogTheme);
        dialog.setContentView(changePsdView);
        dialog.setTitle("温馨提示");
        dialog.show();
        TextView tv_back  = changePsdView.findViewById(R.id.tv_back);
        TextView tv_pass = changePsdView.findViewById(R.id.tv_pass);
        final EditText ed_old_psd = changePsdView.findViewById(R.id.ed_old_psd);
        final EditText ed_new_psd = changePsdView.findViewById(R.id.ed_new_psd);
        final EditText ed_double_psd = changePsdView.findViewById(R.id.ed_double_psd);
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is read when the button is pressed, so each press validates the current
                // input, and the dialog stays open across failed attempts.
                String oldPsd = ed_old_psd.getText().toString();
                String newPsd = ed_new_psd.getText().toString();
                String doublePsd = ed_double_psd.getText().toString();
                checkPassword(oldPsd,newPsd,doublePsd);
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View view) {
        // One listener serves every view registered in setListener, and the view id picks the
        // action. Most tiles toast their label and open a screen directly. The training tile first
        // needs a request, and the password, logout and scan entries run local flows.
        switch (view.getId()){
            case R.id.lin_ssjk:
                showTextToast("实时监控");
                startActivity(VideoListActivity.class);
                break;
            case R.id.lin_yhpc:
                showTextToast("隐患排查");
                startActivity(HiddenMainActivity.class);
                break;
            case R.id.lin_qyxx:
                showTextToast("企业信息");
                startActivity(CompanyMainActivity.class);
                break;
            case R.id.lin_cktz:
                showTextToast("查看通知");
                startActivity(MessageAcceptActivity.class);
                break;
            case R.id.lin_yjtx:
                showTextToast("预警提醒");
                startActivity(WarnMainActivity.class);
                break;
            case R.id.lin_jcbj:
                showTextToast("在线监测");
                startActivity(MonitorSensorActivity.class);
                break;
            case R.id.lin_fxgk:
                showTextToast("风险管控");
                startActivity(RiskEvaluateMainActivity.class);
                break;
            case R.id.lin_jgdt:
                showTextToast("监管动态");
                // The notice list opens with an empty id and a fixed title.
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                bundle.putString("name", "监管动态");
                startActivity(PlatformNoticeActivity.class, bundle);
                break;
            case R.id.lin_aqbk:
                showTextToast("安全百科");
                startActivity(WikiIndexActivity.class);
                break;
            case R.id.lin_aqpx:
                showTextToast("安全培训");
                // The training URL needs the industry id from the server, so loadData opens the
                // page once the response arrives.
                loadData();
                break;

            case R.id.lin_xgmm:
                showChangePasswordDialog();
                break;
            case R.id.tv_loginout:
                doLoginOut();

                break;
            case R.id.lin_operator:
                startActivity(OperationActivity.class);
                break;

            case R.id.lin_scan:

                // Step one of the scan flow: fine location must be granted before getLocation
                // reads the position.
                RxPermissions rxPermissions = new RxPermissions((mActivity));
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    //获取定位
                                    MainActivity.this.getLocation(MainActivity.this);
                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                break;

            default:
                break;
        }
    }
    private void getLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        // Network wins over GPS when both are enabled; with neither, the flow ends at the toast.
        if(providers.contains(LocationManager.NETWORK_PROVIDER)){
            locationProvider = locationManager.NETWORK_PROVIDER;
        }else if (providers.contains(LocationManager.GPS_PROVIDER)){
            locationProvider = locationManager.GPS_PROVIDER;
        }else{
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }

        //获取Location
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the cached fix is read and no updates are requested, so with no cached position the
        // scan flow ends here silently.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            showLocation(location);
        }
    }
    //显示地理位置经度和纬度信息
    private void showLocation(Location location) {
        String locationStr = "纬度：" + location.getLatitude() + "经度：" + location.getLongitude() ;
        System.out.println("address:"+locationStr);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // Longitude goes first, matching the (lng, lat) parameter order of getCampanyLocation and
        // getDistance.
        getCampanyLocation(longitude, latitude);
    }

    /**
     * Fetches the company's stored coordinates and compares them with the device position; the
     * scanner starts only when the two are within 100 metres.
     */
    private void getCampanyLocation(final double firstLng, final double firstLat) {
        server.getCompanyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseCompanyModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseCompanyModel> responseData) {
                        disMiss();
                        System.out.println("responseData");
                        System.out.println(responseData);
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                ResponseCompanyModel responseCompanyModel = responseData.getResult();
                                double secondLng = responseCompanyModel.getLng();
                                double secondLat = responseCompanyModel.getLat();
                                double distance = getDistance(firstLng, firstLat, secondLng, secondLat);
                                // The threshold is in metres. For example, a device 0.001° of
                                // latitude north of the company is about 111.3 m away and is
                                // refused.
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

    /**
     * Haversine great-circle distance in metres between two (longitude, latitude) points given in
     * degrees, on a sphere of EARTH_RADIUS. Example: from (0, 0) to (0, 0.001), a = 1.7453e-5 rad
     * and b = 0. That gives s = 2·asin(sin(a/2)) = a, and a × 6378137 = 111.3195 m.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b /2), 2)));
        s = s * EARTH_RADIUS;
        // Keeps four decimal places: 111.31949… × 10000 rounds to 1113195, which divided by
        // 10000.0 gives 111.3195.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }


    /**
     * 转化为弧度(rad)
     * */
    private static double rad(double d){
        return d * Math.PI / 180.0;
    }
    private void startScan(){
        // Request code 100 ties this request to onRequestPermissionsResult, which starts the same
        // scanner once the camera is granted.
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            IntentIntegrator integrator = new IntentIntegrator(MainActivity.this);
            // Scans QR formats only, with ScanActivity as the capture screen, camera 0 and no
            // beep; setBarcodeImageEnabled asks the library to save the captured image with the
            // result.
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
            integrator.setCaptureActivity(ScanActivity.class);
            integrator.setPrompt("请扫描");
            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            integrator.setBarcodeImageEnabled(true);
            integrator.initiateScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must match the code used in startScan; results for other codes get only the super call.
        if (requestCode == 100) {
            // an interrupted request delivers empty result arrays
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same scanner setup as startScan, run here because the camera permission has just
                // been granted.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                integrator.setCaptureActivity(ScanActivity.class);
                integrator.setPrompt("请扫描");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setBarcodeImageEnabled(true);
                integrator.initiateScan();
            } else {
                Toast.makeText(this, "请先打开相机权限", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, which
        // falls through to super; a non-null result with null contents means the user left the
        // scanner without a code.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "扫码取消！", Toast.LENGTH_LONG).show();
            } else {
                Bundle mBundle = new Bundle();
                // The scanned text travels as the id, together with from set to 3.
                mBundle.putInt("from", 3);
                mBundle.putString("id", result.getContents());
                startActivity(HiddenSettingAddActivity.class, mBundle);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }



}
