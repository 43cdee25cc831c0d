/*
 * Binds one inspection record per list row, copying its name, dates, result, organization, report
 * number and memo into text views. When the type flag is 1, the expiry date text turns red once
 * DateUtil reports fewer than 7 months between today and the expiry date. Otherwise it gets
 * #111111. The flag is read on every bind, so setType should be called before the list is filled
 * or refreshed; rows already on screen keep their color until they are bound again.
 */
package com.brimelix.xhdproject.module.warning.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.warning.model.response.ResponseAntiLightningStaticModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class AntiLightningStaticAdapter extends BaseQuickAdapter<ResponseAntiLightningStaticModel>{
    /**
     * Highlight mode: only 1 turns on expiry coloring; the default 0 and every other value leave
     * the date in #111111.
     */
    private int type = 0;
    private com.brimelix.xhdproject.module.warning.adapter.AntiLightningStaticAdapter customerAdapter;

    public AntiLightningStaticAdapter(int layoutResId, List<ResponseAntiLightningStaticModel> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseAntiLightningStaticModel item) {
        TextView tvSbmc = helper.getView(R.id.tv_name);
        TextView tvScjcsj = helper.getView(R.id.tv_scjcsj);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tvJcjg = helper.getView(R.id.tv_jcjg);
        TextView tvJcdw = helper.getView(R.id.tv_jcdw);
        TextView tvJcbgbh = helper.getView(R.id.tv_jcbgbh);
        TextView tvBz = helper.getView(R.id.tv_bz);

        tvSbmc.setText(item.getCheckName());
        tvScjcsj.setText(item.getLastCheckTime());
        tv_dqsj.setText(item.getExpireTime());
        // Only status 1 shows the pass label; 0 (the int default when the field is unset) and
        // every other value show the fail label.
        tvJcjg.setText(item.getCheckStatus()==1?"通过":"不通过");
        tvJcdw.setText(item.getCheckOrgName());
        tvJcbgbh.setText(item.getCheckReportNo());
        tvBz.setText(item.getMemo());

        if(type == 1){
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
            String currentDate = dateUtil.getCurrentDate();
            int monthDiff = 0;
            try {
                monthDiff = dateUtil.getMonthDiff(currentDate,item.getExpireTime());
                // Example: a difference of 6 goes red and 7 stays #111111. Negative differences
                // are also below 7, so they go red too.
                if(monthDiff < 7){
                    //距到期差值小于7时标红
                    tv_dqsj.setTextColor(Color.RED);
                }else {
                    tv_dqsj.setTextColor(Color.parseColor("#111111"));
                }

            } catch (ParseException e) {
                // An expiry string that DateUtil cannot parse falls back to the normal color
                // instead of failing the bind.
                tv_dqsj.setTextColor(Color.parseColor("#111111"));
                e.printStackTrace();
            }
        }else{
            // The color is set on every branch because the adapter reuses row views; skipping it
            // would leave a red date from an earlier row.
            tv_dqsj.setTextColor(Color.parseColor("#111111"));
        }

    }
}
