/*
 * Fills one occupational health check row per item with hazards, check time, expiry time, number
 * examined, checking organization and memo. When type is 1, expiry dates less than 7 months after
 * today, as measured by getMonthDiff, turn red. Otherwise they use the dark default color.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseHealthCheckModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class HealthCheckAdapter extends BaseQuickAdapter<ResponseHealthCheckModel> {

    private HealthCheckAdapter customerAdapter;

    //0初始化，1即将失效
    private int type = 0;

    public HealthCheckAdapter(int layoutResId, List<ResponseHealthCheckModel> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    /**
     * convert reads type on each bind, so rows already shown keep their old color until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHealthCheckModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_jcsj = helper.getView(R.id.tv_jcsj);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tv_tjrs = helper.getView(R.id.tv_tjrs);
        TextView tv_tjjg = helper.getView(R.id.tv_tjjg);
        TextView tv_bz = helper.getView(R.id.tv_bz);

        tv_name.setText(item.getOccupationalHazards());
        tv_jcsj.setText(item.getCheckTime());
        tv_dqsj.setText(item.getExpireTime());
        tv_tjrs.setText(item.getCheckNum());
        tv_tjjg.setText(item.getCheckOrgName());
        tv_bz.setText(item.getMemo());

        // All three branches set a color, because holders are recycled and a previous red would
        // otherwise remain.
        if(type == 1){
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
            String sysTime = dateUtil.getCurrentDate();
            try {
                int month = dateUtil.getMonthDiff(sysTime, item.getExpireTime());
                // For example, a difference of 3 shows red and 12 shows the default color.
                if ( month < 7){
                    tv_dqsj.setTextColor(Color.RED);
                }else {
                    tv_dqsj.setTextColor(Color.parseColor("#111111"));
                }
            } catch (ParseException e) {
                tv_dqsj.setTextColor(Color.parseColor("#111111"));
                e.printStackTrace();
            }
        }else{
            tv_dqsj.setTextColor(Color.parseColor("#111111"));
        }

    }
}
