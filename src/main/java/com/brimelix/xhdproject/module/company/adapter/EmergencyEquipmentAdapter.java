/*
 * Fills one emergency equipment row per item with its name, quantity, location, expiry time and
 * description. When type is 1, the expiry text turns red if getMonthDiff from today's date to the
 * expiry date is below 7. Otherwise it uses the dark default color.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseEmergencyEquipmentModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class EmergencyEquipmentAdapter extends BaseQuickAdapter<ResponseEmergencyEquipmentModel> {

    private EmergencyEquipmentAdapter customerAdapter;

    //0初始化，1即将失效
    private int type = 0;

    public EmergencyEquipmentAdapter(int layoutResId, List<ResponseEmergencyEquipmentModel> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseEmergencyEquipmentModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_sl = helper.getView(R.id.tv_sl);
        TextView tv_szwz = helper.getView(R.id.tv_szwz);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tv_sbzyms = helper.getView(R.id.tv_sbzyms);

        tv_name.setText(item.getEquipmentName());
        tv_sl.setText(item.getNum());
        tv_szwz.setText(item.getLocation());
        tv_dqsj.setText(item.getExpireTime());
        tv_sbzyms.setText(item.getDesc());

        // The color is set on every branch because row views are recycled. A red row reused for
        // another item would stay red if it were not reset.
        if(type == 1){
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
            String sysTime = dateUtil.getCurrentDate();
            try {
                int month = dateUtil.getMonthDiff(sysTime, item.getExpireTime());
                // Any result below 7 turns red, including 0 and negative values. For example, a
                // difference of 6 shows red and 7 shows the default color.
                if ( month < 7){
                    tv_dqsj.setTextColor(Color.RED);
                }else {
                    tv_dqsj.setTextColor(Color.parseColor("#111111"));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                tv_dqsj.setTextColor(Color.parseColor("#111111"));
            }
        }else{
            tv_dqsj.setTextColor(Color.parseColor("#111111"));
        }


    }
}
