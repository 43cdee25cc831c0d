/*
 * Binds each ResponseMonitorSensorModel to a list row showing the sensor's equipment and sensor
 * type names, location, storage material, two counts in red and an online or offline badge. The
 * department name comes from matching the sensor's department id against the result list, so
 * setResult must be called before rows are bound.
 */
package com.brimelix.xhdproject.module.monitor.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;
import com.brimelix.xhdproject.module.monitor.model.response.ResponseMonitorSensorModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class MonitorSensorAdapter extends BaseQuickAdapter<ResponseMonitorSensorModel> {
    /**
     * Department tree entries; convert compares each entry's id with the sensor's department to
     * find the name to show.
     */
    List<ResponseStructureTreeModel> result;
    private MonitorSensorAdapter customerAdapter;

    public List<ResponseStructureTreeModel> getResult() {
        return result;
    }
    public void setResult(List<ResponseStructureTreeModel> result) {
        this.result = result;
    }
    private int type = 0;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MonitorSensorAdapter(@LayoutRes int layoutResId, @Nullable List<ResponseMonitorSensorModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMonitorSensorModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvZt = helper.getView(R.id.tv_zt);
        TextView tv_cgqlx = helper.getView(R.id.tv_cgqlx);
        TextView tv_szbm = helper.getView(R.id.tv_szbm);
        TextView tv_szd = helper.getView(R.id.tv_szd);
        TextView tv_ccwz = helper.getView(R.id.tv_ccwz);
        TextView tv_count1 = helper.getView(R.id.tv_count1);
        TextView tv_count2 = helper.getView(R.id.tv_count2);
        tv_count1.setTextColor(Color.RED);
        tv_count2.setTextColor(Color.RED);
        tvName.setText(item.getSensor().getEquipmentTypeName());

        // Only an online value of exactly 1 counts as online; any other value gets the offline
        // text and a different badge colour.
        if (item.getOnline()==1){
            tvZt.setText("在线");
            tvZt.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#3495E1"), true, 10));
        }else{
            tvZt.setText("离线");
            tvZt.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#C9C9C9"), true, 10));
        }


        tv_cgqlx.setText(item.getSensor().getSensorTypeName());
        tv_szd.setText(item.getSensor().getLocation());
        tv_ccwz.setText(item.getSensor().getStorageMaterial());

        // Concatenating with "" turns the count into text; passing a bare int to setText would be
        // read as a string resource id.
        tv_count1.setText(""+item.getLevelCount());
        tv_count2.setText(""+item.getSecondaryCount());


        // Cleared first because row views are reused; without it, a sensor with no matching
        // department would show a name from an earlier row.
        tv_szbm.setText("");
        for (int i = 0; i <result.size() ; i++) {
            ResponseStructureTreeModel responseStructureTreeModel = result.get(i);
            // The loop does not stop at a match, so when several entries share the id the last
            // one's name is shown. equals is called on the entry's id, so entry ids must be
            // non-null.
            if (responseStructureTreeModel.getId().equals(item.getSensor().getDepartment())){
                tv_szbm.setText(responseStructureTreeModel.getName());
            }
        }

        // Taps on tv_left and tv_right are reported through the adapter's child-click listener
        // along with the row position.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);


    }
}
