/*
 * Fills one occupational hygiene check row per item with hazards, check time, expiry time, result,
 * checking organization, check number, filing status and memo. The integer result is shown as a
 * label. When type is 1, the expiry text turns red if getMonthDiff from today gives a value below
 * 7.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseHygieneCheckModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class HygieneCheckAdapter extends BaseQuickAdapter<ResponseHygieneCheckModel> {

    private HygieneCheckAdapter customerAdapter;

    //0初始化，1即将失效
    private int type = 0;

    public HygieneCheckAdapter(int layoutResId, List<ResponseHygieneCheckModel> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHygieneCheckModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_jcsj = helper.getView(R.id.tv_jcsj);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tv_jcjg = helper.getView(R.id.tv_jcjg);
        TextView tv_jcdw = helper.getView(R.id.tv_jcdw);
        TextView tv_jcbh = helper.getView(R.id.tv_jcbh);
        TextView tv_wssbqk = helper.getView(R.id.tv_wssbqk);
        TextView tv_bz = helper.getView(R.id.tv_bz);

        tv_name.setText(item.getOccupationalHazards());
        tv_jcsj.setText(item.getCheckTime());
        tv_dqsj.setText(item.getExpireTime());
        // Only 1 shows "合格" (qualified); 0 or any other code shows "不合格" (not qualified).
        tv_jcjg.setText(item.getCheckResult() == 1 ? "合格" : "不合格");
        tv_jcdw.setText(item.getCheckOrgName());
        tv_jcbh.setText(item.getCheckNo());
        tv_wssbqk.setText(item.getOnlineFilingStatus());
        tv_bz.setText(item.getMemo());

        // Each branch sets the color, so a recycled row never carries a previous item's red.
        if(type == 1){
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
            String sysTime = dateUtil.getCurrentDate();
            try {
                int month = dateUtil.getMonthDiff(sysTime, item.getExpireTime());
                // Below 7 months is red; for example, 6 is red and 7 is the default color.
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
