/*
 * Login screen that checks the typed account and password and posts a login request. It saves the
 * jwt-token header from the reply, then fetches the current user's info, stores it and opens
 * MainNewActivity. Control runs onClick, then checkLogin, doLogin and getUserInfo; each network
 * step runs on an IO thread and delivers its result on the main thread. server is created in
 * initData and must exist before doLogin or getUserInfo runs. Every subscription goes into one
 * CompositeDisposable that onDestroy clears.
 */
package com.brimelix.xhdproject.module.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.user.model.request.RequestLoginModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Headers;

import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.ed_user)
    EditText ed_user;
    @BindView(R.id.ed_password)
    EditText ed_password;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    private RequestService server;
    /**
     * Collects each request subscription so that all of them can be cancelled together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Clearing disposes requests still in flight, so their callbacks stop after the screen is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initData() {
       // Creates the service used by both doLogin and getUserInfo. Both dereference server, so
       // this must have run first.
       server = RequestApi.create(RequestService.class);
    }

    @Override
    public void initView(){
        setListener();
        System.out.println("-----------");
    }
    private void setListener(){
        tv_login.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_login:
                checkLogin();
                break;
        }
    }
    /**
     * An empty account is reported first, then an empty password. A request is sent only when both
     * are non-empty, and whitespace-only text counts as non-empty.
     */
    public void checkLogin(){
        String account = ed_user.getText().toString();
        String password = ed_password.getText().toString();

        if(TextUtils.isEmpty(account)){
            showTextToast("账号不能为空");
        }else if(TextUtils.isEmpty(password)){
            showTextToast("密码不能为空");
        }else {
            doLogin(account,password);
        }
    }

    //获取登录用户信息
    private void getUserInfo(){
        showDialog("加载中");
        // Runs only after a login reply with code 0, by which point doLogin has already saved that
        // reply's token.
        server.getLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseUserModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseUserModel> value) {
                        // Dismissing first closes the dialog whichever branch below is taken.
                        disMiss();
                        System.out.println("responseData");
                        System.out.println(value);
                        if(value!=null) {
                            if (value.getCode() == 0) {
                                // Code 0 counts as success. The user object is saved under USER,
                                // the main screen opens, and finish removes login from the back
                                // stack.
                                SharePreferenceUtils.putObject("USER", value.getResult());
                                startActivity(MainNewActivity.class);
                                finish();
                            } else {
                                showTextToast(value.getMsg());
                            }
                        }else {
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
     * Every login carries the fixed source ANDROID and tenant id 2 alongside the typed
     * credentials.
     */
    private void doLogin(String account,String password) {
        showDialog("加载中");
        RequestLoginModel loginModel = new RequestLoginModel();
        loginModel.setAccount(account);
        loginModel.setPassword(password);
        loginModel.setSource("ANDROID");
        loginModel.setTenantId(2);
        // The reply is wrapped in Retrofit's Response so that the headers can be read as well as
        // the body.
        server.login(loginModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<Response<ResponseData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<ResponseData> responseData) {
                        Headers headers = responseData.headers();
                        // The header is read and saved before the body's code is checked, so TOKEN
                        // is written on every reply that reaches onNext. headers.get returns null
                        // when the header is absent.
                        String token = headers.get("jwt-token");
                        SharePreferenceUtils.putString("TOKEN", token);

                        // Retrofit gives a null body when the HTTP status is not successful, which
                        // ends in the request-failed toast below.
                        ResponseData value = responseData.body();
                        System.out.println(value);
                        disMiss();
                        if (value != null) {
                            if (value.getCode() == 0) {
                                // Chains the second request, and getUserInfo shows the loading
                                // dialog again.
                                getUserInfo();
                            } else {
                                showTextToast(value.getMsg());
                            }
                        }else {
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
                        // onNext has already dismissed the dialog, so this second call only makes
                        // sure the dialog ends up closed.
                        disMiss();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_login;
    }
}
