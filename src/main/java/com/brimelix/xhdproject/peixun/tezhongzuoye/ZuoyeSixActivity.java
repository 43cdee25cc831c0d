/*
 * Validates and submits the last page of the sign-up form: a start date and an end date chosen
 * with date-picker dialogs, plus a certificate number typed into ed_id. initData fills the two
 * date labels and wires the buttons and dialogs. commit checks the labels and the text field,
 * builds a signed request for step "6", sends it on an IO thread and handles the reply on the main
 * thread. The request reuses the zid that ZuoyeTwoActivity stored in its static id field. The
 * subscription is held in disposables until onDestroy clears it.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.app.DatePickerDialog;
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

/**
 * Last step of the sign-up flow. The user picks a start and end date and enters a certificate
 * number, then step "6" is posted and, once the server accepts it, the screen closes with
 * RESULT_OK.
 */
public class ZuoyeSixActivity extends BaseActivity {


    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    /**
     * time1 and time2 come from the launching intent's "time1" and "time2" extras and only set the
     * labels' starting text; commit reads the labels, not these fields.
     */
    String time1;
    String time2;
    String year;
    @BindView(R.id.ed_id)
    EditText ed_id;
    @BindView(R.id.bt_last)
    Button bt_last;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    ResponseUserModel model;
    private PxRequestService server;
    /**
     * Holds the submit subscription so that onDestroy can cancel a request still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_six;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // commit treats a label that still contains 选择 as not yet picked, so the starting text
        // passed in by the caller decides whether a date counts as chosen.
        time1=getIntent().getStringExtra("time1");
        time2=getIntent().getStringExtra("time2");
        settitle("特种作业报名");
        tv_1.setText(time1);
        tv_2.setText(time2);

        // Finishing without setResult hands RESULT_CANCELED back to the caller.
        bt_last.setOnClickListener(v -> {
            finish();
        });
        bt_commit.setOnClickListener(v -> { commit();
        });
        tv_1.setOnClickListener(v -> {
            // A new Calendar is made on each click, so the dialog opens on today's date, not on
            // the date already shown in the label.
            Calendar mCalendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(_act, new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,  int month, int dayOfMonth) {
                    // The label gets year-month-day with no zero padding: month 2 and day 5 become
                    // "-3-5" after the year.
                    tv_1.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                }
            }
                    ,//后面三个参数为显示dialog时默认的日期，月份从0开始，0-11对应1-12个月
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        tv_2.setOnClickListener(v -> {
            Calendar mCalendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(_act, new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int month, int dayOfMonth) {
                    tv_2.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                }
            },//后面三个参数为显示dialog时默认的日期，月份从0开始，0-11对应1-12个月
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
    }
    private void commit(){
        // The checks run in order (start, end, certificate number); the first one that fails shows
        // its toast and returns before any request is built.
        if (tv_1.getText().toString().contains("选择")){
            showTextToast("请选择开始时间");
            return;
        }
        if (tv_2.getText().toString().contains("选择")){
            showTextToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(ed_id.getText().toString())){
            showTextToast("请输入操作证号");
            return;
        }
        // A new service proxy is made on every submit; the field keeps only the latest one.
        server = PxRequestApi.create(PxRequestService.class);
        // Math.random() is in [0, 1), so the nonce is a decimal string in [0, 100), such as
        // "42.17…", and differs on each submit.
        String nonce = "" + Math.random() * 100;
        // Whole seconds since the epoch: 1234567890 ms gives "1234567".
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // The signature is computed from this map alone, so every entry must hold the same value
        // as the matching postzy5 argument; the map and the call have to be kept in step.
        Map<String, String> data = new HashMap<>();
        data.put("nonce", nonce);
        data.put("timestamp", timestamp);
        data.put("appId","YOUR_APP_ID");
        data.put("step","6");
        // This zid has a value only if ZuoyeTwoActivity ran initData earlier in the same process.
        data.put("zid",ZuoyeTwoActivity.id);
        data.put("cardno_zj",ed_id.getText().toString());
        String sign = ServiceUtils.getSignString(data);
        // The network call runs on the IO scheduler. Results come back on the main thread because
        // the callbacks show toasts and call finish.
        server.postzy5(nonce,timestamp,"YOUR_APP_ID",sign,"6",ZuoyeTwoActivity.id,ed_id.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> homeResponseData) {
                        // As in the earlier steps, only a reply whose message contains 成功 closes
                        // the flow. Any other reply shows its message and keeps the user here.
                        if (homeResponseData.getMsg().contains("成功")) {
                            showTextToast("报名成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showTextToast(homeResponseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures end here. The form keeps its input, so
                        // the user can press submit again.
                        showTextToast("提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request and leaves the container usable. It runs before
        // super.onDestroy so no callback reaches a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
