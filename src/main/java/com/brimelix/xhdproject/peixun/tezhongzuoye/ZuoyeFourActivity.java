/*
 * Collects a start date, an end date and a number of years, checks that all three are filled, and
 * submits them as step 4 of a multi-screen form. commit validates the input and builds a signed
 * request keyed by the static ZuoyeTwoActivity.id. A reply whose message contains "成功" opens
 * ZuoyeFiveActivity with the dates and years as extras. A RESULT_OK coming back under request code
 * 123 is passed on with setResult and this screen closes, so the chain closes together. The
 * subscription lives in a CompositeDisposable that onDestroy clears.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
import com.brimelix.xhdproject.peixun.utils.TextUtils;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ZuoyeFourActivity extends BaseActivity {
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ed_id)
    EditText ed_id;

    @BindView(R.id.bt_last)
    Button bt_last;

    @BindView(R.id.bt_commit)
    Button bt_commit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_four;
    }

    @Override
    public void initView() {

    }

    ResponseUserModel model;

    @Override
    public void initData() {

        settitle("特种作业报名");
        // Finishing without setResult gives the caller RESULT_CANCELED.
        bt_last.setOnClickListener(v -> {
            finish();
        });
        bt_commit.setOnClickListener(v -> {
            commit();
        });

        tv_1.setOnClickListener(v1 -> {
            // Opens on today's date. The written text adds one to the zero-based month and does
            // not pad, so month index 2 and day 5 end in "-3-5".
            Calendar c = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(_act, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month is zero-based
                    tv_1.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });

        tv_2.setOnClickListener(v2 -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(_act, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month is zero-based
                    tv_2.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });

    }


    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void commit() {
        // A label still containing "选择" counts as no date picked. Text written by onDateSet is
        // only digits and dashes, so a picked date never matches.
        if (tv_1.getText().toString().contains("选择")) {
            showTextToast("请选择开始时间");
            return;
        }
        if (tv_2.getText().toString().contains("选择")) {
            showTextToast("请选择结束时间");
            return;
        }
        // TextUtils is the app's peixun.utils class, not android.text.TextUtils. No format check
        // follows, so non-numeric text reaches the request.
        if (TextUtils.isEmpty(ed_id.getText().toString())) {
            showTextToast("请输入从业年限");
            return;
        }

        server = PxRequestApi.create(PxRequestService.class);
        // Same nonce and timestamp scheme as step 5: a random decimal below 100 and epoch seconds.
        String nonce = "" + Math.random() * 100;
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // The sign is built from this map, so every value in it must equal the matching argument
        // to postzy4 below.
        Map<String, String> signMap = new HashMap<>();
        signMap.put("nonce", nonce);
        signMap.put("timestamp", timestamp);
        signMap.put("appId", "YOUR_APP_ID");
        signMap.put("step", "4");
        signMap.put("zid", ZuoyeTwoActivity.id);
        signMap.put("timest_worktz", tv_1.getText().toString());
        signMap.put("timeed_worktz", tv_2.getText().toString());
        // Unlike step 5, yearfollow_1 carries the entered years here.
        signMap.put("yearfollow_1", ed_id.getText().toString());
        String sign = ServiceUtils.getSignString(signMap);
        server.postzy4(nonce, timestamp, "YOUR_APP_ID", sign, "4", ZuoyeTwoActivity.id, tv_1.getText().toString(), tv_2.getText().toString(), ed_id.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        // Kept so onDestroy can dispose a request that is still running.
                        disposables.add(s);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> stringPxResponseData) {
                        // Only a message containing "成功" moves on. Any other reply shows nothing.
                        if (stringPxResponseData.getMsg().contains("成功")) {
                            Intent intent = new Intent(_act, ZuoyeFiveActivity.class);
                            intent.putExtra("time1", tv_1.getText().toString());
                            intent.putExtra("time2", tv_2.getText().toString());
                            // ZuoyeFiveActivity reads this extra into its year field.
                            intent.putExtra("year", ed_id.getText().toString());
                            startActivityForResult(intent, 123);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request only shows a toast, and the entered values stay for a
                        // retry.
                        showTextToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Propagates success from the later steps and closes this one. Any other result keeps this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == 123) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes a pending request before the views go away.
        disposables.clear();
        super.onDestroy();
    }
}
