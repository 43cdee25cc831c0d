/*
 * Binds each emergency-plan record to a row: plan name, the two file names, issue, registration
 * and expiry dates, and drill count. The two file-name views are registered as child click
 * targets, so a listener on the adapter receives taps on them along with the row position and can
 * look up the record. The expiry date is colored red when DateUtil reports fewer than 7 months
 * from today to the registration expiry, and #111111 otherwise or when parsing fails.
 */
package com.brimelix.xhdproject.module.warning.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.warning.model.response.ResponseEmergencyPlanModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class EmergencyPlanAdapter extends BaseQuickAdapter<ResponseEmergencyPlanModel> {

    private com.brimelix.xhdproject.module.warning.adapter.EmergencyPlanAdapter customerAdapter;

    public EmergencyPlanAdapter(int layoutResId, List<ResponseEmergencyPlanModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseEmergencyPlanModel item) {


        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_yjya = helper.getView(R.id.tv_yjya);
        TextView tv_badjb = helper.getView(R.id.tv_badjb);
        TextView tv_bbsj= helper.getView(R.id.tv_bbsj);
        TextView tv_basj = helper.getView(R.id.tv_basj);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tv_ylcs= helper.getView(R.id.tv_ylcs);

        tv_name.setText(item.getPlanName());
        tv_yjya.setText(item.getPlanFileName());
        tv_badjb.setText(item.getRegFileName());
        tv_bbsj.setText(item.getIssuedDate());
        tv_basj.setText(item.getRegDate());
        tv_dqsj.setText(item.getRegExpireDate());
        // drillTimes is a String in the model, so it goes straight to setText without conversion.
        tv_ylcs.setText(item.getDrillTimes());

        // Child clicks are delivered through the adapter's item-child click listener, not the
        // whole-row click listener.
        helper.addOnClickListener(R.id.tv_yjya);
        helper.addOnClickListener(R.id.tv_badjb);

        // Both today's date and the expiry string go through the one DateUtil instance built with
        // the yyyy-MM-dd pattern.
        DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
        String currentDate = dateUtil.getCurrentDate();
        int monthDiff = 0;
        try {
            monthDiff = dateUtil.getMonthDiff(currentDate,item.getRegExpireDate());
            if(monthDiff < 7){
                //距到期差值小于7时标红
                tv_dqsj.setTextColor(Color.RED);
            }else {
                tv_dqsj.setTextColor(Color.parseColor("#111111"));
            }

        } catch (ParseException e) {
            // Unparseable or differently formatted dates reset the color rather than leaving the
            // red from a reused row.
            tv_dqsj.setTextColor(Color.parseColor("#111111"));
            e.printStackTrace();
        }

    }
}
