/*
 * Lists alarm items, each row showing a name and location above a nested list of that item's
 * sensors. For every row bound, convert makes a new MonitorAlarmScenerAdapter with empty data,
 * attaches it to the row's inner RecyclerView, then adds the item's sensors. The recy and adapter
 * fields therefore refer only to the row bound most recently.
 */
package com.brimelix.xhdproject.module.alarm.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.alarm.model.response.MonitorAlarmItemSensorsModel;
import com.brimelix.xhdproject.module.alarm.model.response.ResponseMonitorAlarmItemModel;

import java.util.ArrayList;
import java.util.List;

public class MonitorAlarmAdapter extends BaseQuickAdapter<ResponseMonitorAlarmItemModel> {
    RecyclerView recy;
    private MonitorAlarmScenerAdapter adapter;

    public MonitorAlarmAdapter(int layoutResId, List<ResponseMonitorAlarmItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMonitorAlarmItemModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_zt = helper.getView(R.id.tv_zt);
        tv_name.setText(item.getName());
        tv_zt.setText(item.getLocation());
        // recy must be assigned before setAdapter, which reads it.
        recy = helper.getView(R.id.recy);
        setAdapter();
        // With null sensors the new inner adapter stays empty, so the row shows no sensor lines.
        if (item.getSensors() != null) {
            adapter.addData(item.getSensors());
        }
    }

    public void setAdapter() {
        adapter = new MonitorAlarmScenerAdapter(R.layout.item_monitor_alarm_scenser, new ArrayList<MonitorAlarmItemSensorsModel>());
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(adapter);

    }


}
