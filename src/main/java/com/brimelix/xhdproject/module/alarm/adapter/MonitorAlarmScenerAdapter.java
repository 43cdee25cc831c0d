/*
 * Shows one line per sensor: code, pointer type, value to two decimals, an online status label and
 * update time. Tapping a sensor code fetches that sensor's readings on an IO thread, handles the
 * result on the main thread, loads it into one SensorDetailAdapter shared by all rows, and opens a
 * dialog listing it. A failed request shows only a toast, with no dialog.
 */
package com.brimelix.xhdproject.module.alarm.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.alarm.model.response.MonitorAlarmItemSensorsModel;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseSensorDataModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MonitorAlarmScenerAdapter extends BaseQuickAdapter<MonitorAlarmItemSensorsModel> {
    RecyclerView recy;
    /**
     * One request service is created per adapter instance and used for every sensor lookup.
     */
    private RequestService server = RequestApi.create(RequestService.class);
    private SensorDetailAdapter adapter;

    public MonitorAlarmScenerAdapter(int layoutResId, List<MonitorAlarmItemSensorsModel> data) {
        super(layoutResId, data);
        // This single detail adapter is reused by every row and every dialog; each response
        // replaces its data.
        adapter = new SensorDetailAdapter(R.layout.item_sensor_detail, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final MonitorAlarmItemSensorsModel item) {
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        TextView tv_3 = helper.getView(R.id.tv_3);
        TextView tv_4 = helper.getView(R.id.tv_4);
        TextView tv_5 = helper.getView(R.id.tv_5);
        tv_1.setText(item.getSensorCode());
        tv_2.setText(item.getPointerType());
        // An empty or null value shows a blank cell instead of being parsed.
        if (TextUtils.isEmpty(item.getValue())) {
            tv_3.setText("");

        } else {
            double value = Double.valueOf(item.getValue());
            // "#.00" always shows two decimals and drops a zero integer part, so 3.14159 becomes
            // "3.14" and 0.5 becomes ".50".
            final DecimalFormat df = new DecimalFormat("#.00");
            tv_3.setText(df.format(value));

        }
        // Only "0", "1" and "2" set a status label; any other value clears it.
        if ("0".equals(item.getOnline())) {
            tv_4.setText("离线");
        } else if ("1".equals(item.getOnline())) {
            tv_4.setText("在线");
        } else if ("2".equals(item.getOnline())) {
            tv_4.setText("故障");
        } else {
            tv_4.setText("");
        }
        tv_5.setText(item.getUpdateTime());
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final so the click listener can read its id when the tap happens.
                getSensorData(item.getId());
            }
        });
    }

    private void getSensorData(String id) {
        // The id is that of the sensor whose code was tapped.
        Observable<ResponseData<List<ResponseSensorDataModel>>> sensorData = server.getSensorData(id);
        sensorData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<List<ResponseSensorDataModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseData<List<ResponseSensorDataModel>> responseDataResponse) {
                        System.out.println("responseDataResponse");
                        System.out.println(responseDataResponse);
                        if (responseDataResponse != null) {
                            // A code of 0 counts as success; any other code empties the list and
                            // toasts the server message.
                            if (responseDataResponse.getCode() == 0) {
                                List<ResponseSensorDataModel> result = responseDataResponse.getResult();
                                // An empty list and a null result are treated alike, so the dialog
                                // then shows its notice.
                                if (result == null || result.size() == 0) {
                                    adapter.setNewData(new ArrayList<>());
                                } else {
                                    adapter.setNewData(result);
                                }
                            } else {
                                adapter.setNewData(new ArrayList<>());
                                String msg = responseDataResponse.getMsg();
                                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_LONG).show();
                        }
                        // The dialog opens in every onNext branch; after a null response or
                        // non-zero code the shared adapter is emptied first.
                        showMoreValueDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a toast with the text from detailError, and no dialog is
                        // opened.
                        String s = RequestApi.detailError(e);
                        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showMoreValueDialog() {
        // Each call inflates a new dialog view, so every tap opens its own dialog.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dia_alarm_more, null);
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        dialog.setContentView(inflate);
        dialog.show();
        TextView tv_back = inflate.findViewById(R.id.tv_back);
        TextView tv_notice = inflate.findViewById(R.id.tv_notice);
        // The recy field is replaced by the RecyclerView of the newest dialog.
        recy = inflate.findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(adapter);

        // The choice depends on the data loaded just before, so an empty result shows tv_notice
        // instead of the list.
        if (adapter.getData().size() == 0) {
            recy.setVisibility(View.GONE);
            tv_notice.setVisibility(View.VISIBLE);
        } else {
            recy.setVisibility(View.VISIBLE);
            tv_notice.setVisibility(View.GONE);
        }
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog leaves the shared adapter's data in place until the next
                // response replaces it.
                dialog.dismiss();
            }
        });
    }

}
