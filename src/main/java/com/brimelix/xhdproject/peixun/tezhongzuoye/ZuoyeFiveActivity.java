/*
 * Shows the two dates passed in from the previous step, lets the user change either one with a
 * date picker, and submits them as step 5 of a multi-screen form. initData reads the intent extras
 * and wires the buttons and pickers. commit builds a signed request keyed by the static
 * ZuoyeTwoActivity.id, and a reply whose message contains "成功" opens ZuoyeSixActivity for a
 * result. When that screen returns RESULT_OK under request code 123, this one passes RESULT_OK
 * back and closes, so the chain of screens unwinds. onDestroy disposes any request still in
 * flight.
 */
package com.brimelix.xhdproject.peixun.tezhongzuoye;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.bean.ZidBean;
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

public class ZuoyeFiveActivity extends BaseActivity {
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.bt_last)
    Button bt_last;

    @BindView(R.id.bt_commit)
    Button bt_commit;


    /**
     * Values from the extras time1 and time2, copied into the two labels in initData.
     */
    String time1;
    String time2;


    String year;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tez_five;
    }

    @Override
    public void initView() {

    }

    ResponseUserModel model;

    @Override
    public void initData() {
        time1 = getIntent().getStringExtra("time1");
        time2 = getIntent().getStringExtra("time2");
        year = getIntent().getStringExtra("year");
        settitle("特种作业报名");
        tv_1.setText(time1);
        tv_2.setText(time2);
        // Finishing without setResult returns RESULT_CANCELED, so the step that opened this screen
        // stays open.
        bt_last.setOnClickListener(v -> {
            finish();
        });
        bt_commit.setOnClickListener(v -> {
            commit();
        });

        tv_1.setOnClickListener(v1 -> {
            // The picker opens on today's date, not on the date currently shown in the label.
            Calendar c = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(_act, new DatePickerDialog.OnDateSetListener() {
                // The parameter year hides the field of the same name inside this callback.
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

    /**
     * Sends whatever text the two labels hold, with no check before submitting.
     */
    private void commit() {
        server = PxRequestApi.create(PxRequestService.class);
        // nonce is Math.random scaled to the range 0 to 100 and written as decimal text, such as
        // "42.71…". timestamp is whole seconds since the epoch.
        String nonce = "" + Math.random() * 100;
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // The sign is derived from this map, so it must carry the same values passed to postzy4
        // below. Changing a parameter in only one place makes the sign cover values different from
        // those sent.
        Map<String, String> signMap = new HashMap<>();
        signMap.put("nonce", nonce);
        signMap.put("timestamp", timestamp);
        signMap.put("appId", "YOUR_APP_ID");
        signMap.put("step", "5");
        signMap.put("zid", ZuoyeTwoActivity.id);
        signMap.put("timest_worktz", tv_1.getText().toString());
        signMap.put("timeed_worktz", tv_2.getText().toString());
        // At this step yearfollow_1 is an empty string, both in the signed map and in the call.
        signMap.put("yearfollow_1", "");
        String sign = ServiceUtils.getSignString(signMap);
        server.postzy4(nonce, timestamp, "YOUR_APP_ID", sign, "5", ZuoyeTwoActivity.id, tv_1.getText().toString(), tv_2.getText().toString(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<ZidBean>>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        // Registering the subscription lets onDestroy dispose it, so no callback
                        // runs against a destroyed screen.
                        disposables.add(s);
                    }

                    @Override
                    public void onNext(PxResponseData<ZidBean> stringPxResponseData) {
                        // Only a message containing "成功" advances. Any other reply shows nothing
                        // and leaves the user here.
                        if (stringPxResponseData.getMsg().contains("成功")) {
                            Intent intent = new Intent(_act, ZuoyeSixActivity.class);
                            intent.putExtra("time1", tv_1.getText().toString());
                            intent.putExtra("time2", tv_2.getText().toString());
                            // onActivityResult matches request code 123.
                            startActivityForResult(intent, 123);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A network or parsing failure only shows a toast, and the chosen dates
                        // stay on screen for another try.
                        Toast.makeText(_act, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. A cancelled next step leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 123) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request but, unlike dispose, leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
