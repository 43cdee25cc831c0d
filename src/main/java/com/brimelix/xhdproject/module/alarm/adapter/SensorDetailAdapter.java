/*
 * Binds one sensor reading per row: its value with a label and two decimals from the pattern
 * "#.00", and its creation time with a label. MonitorAlarmScenerAdapter fills it with the readings
 * it fetches.
 */
package com.brimelix.xhdproject.module.alarm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseSensorDataModel;

import java.text.DecimalFormat;
import java.util.List;

public class SensorDetailAdapter extends BaseQuickAdapter<ResponseSensorDataModel>{
    private SensorDetailAdapter customerAdapter;
    public SensorDetailAdapter(int layoutResId, List<ResponseSensorDataModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSensorDataModel item) {
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_time = helper.getView(R.id.tv_time);
        // getAvalue must hold a numeric string; for example "7.456" is shown as "7.46".
        double value = Double.valueOf(item.getAvalue());
        DecimalFormat df = new DecimalFormat("#.00");
        tv_value.setText("值："+df.format(value));
        tv_time.setText("时间："+item.getCreateTime());
    }


}
