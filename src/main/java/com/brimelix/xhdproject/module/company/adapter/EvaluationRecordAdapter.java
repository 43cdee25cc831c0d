/*
 * Fills one evaluation record row per item with type, editing organization, edit time, expiry
 * time, file name and memo. It also reports taps on the file name as a child click. When type is
 * 1, the expiry text is red if the month difference from today is below 7.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseEvaluationRecordModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class EvaluationRecordAdapter extends BaseQuickAdapter<ResponseEvaluationRecordModel> {

    private EvaluationRecordAdapter customerAdapter;

    //0初始化，1即将失效
    private int type = 0;

    public EvaluationRecordAdapter(int layoutResId, List<ResponseEvaluationRecordModel> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseEvaluationRecordModel item) {

        TextView tv_pjlx = helper.getView(R.id.tv_pjlx);
        TextView tv_bzdw = helper.getView(R.id.tv_bzdw);
        TextView tv_bzrq = helper.getView(R.id.tv_bzrq);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        TextView tv_bfwd = helper.getView(R.id.tv_bfwd);
        TextView tv_bz = helper.getView(R.id.tv_bz);

        tv_pjlx.setText(item.getEvaluationTypeDesc());
        tv_bzdw.setText(item.getEditOrgName());
        tv_bzrq.setText(item.getEditTime());
        tv_dqsj.setText(item.getExpireTime());
        tv_bfwd.setText(item.getFileName());
        tv_bz.setText(item.getMemo());

        // The tap on the file name is delivered through the adapter's child-click listener, so the
        // hosting screen must set that listener to react to it.
        helper.addOnClickListener(R.id.tv_bfwd);

        // The color is set on every branch, because a recycled row would otherwise keep red from a
        // previous item.
        if(type == 1){
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
            String sysTime = dateUtil.getCurrentDate();
            try {
                int month = dateUtil.getMonthDiff(sysTime, item.getExpireTime());
                // A difference of 6 or less, including 0 or negative results, shows red; 7 or more
                // shows the dark default.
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
