/*
 * Binds each ResponseSensorDataModel to a row, showing one reading's value and its creation time
 * as text.
 */
package com.brimelix.xhdproject.module.monitor.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseSensorDataModel;

import java.util.List;

public class SensorDataAdapter extends BaseQuickAdapter<ResponseSensorDataModel> {
    private SensorDataAdapter customerAdapter;
    /**
     * The layout passed in must contain tv_value and tv_time, because convert looks them up on
     * every bind.
     */
    public SensorDataAdapter(@LayoutRes int layoutResId, @Nullable List<ResponseSensorDataModel> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ResponseSensorDataModel item) {
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_value.setText(item.getAvalue());
        tv_time.setText(item.getCreateTime());
    }
}
