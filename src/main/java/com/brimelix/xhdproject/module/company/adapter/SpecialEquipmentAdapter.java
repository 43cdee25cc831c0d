/*
 * Binds special equipment records to list rows and, when the adapter's type is 1, colours the
 * expiry date by how close it is. A caller picks the mode with setType. convert reads that mode on
 * every bind, fills six text views from the item, and for type 1 asks DateUtil for the month
 * difference between today and the item's expiry time. A result under seven turns the date red;
 * otherwise the date is drawn dark.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseSpecialEquipmentModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class SpecialEquipmentAdapter extends BaseQuickAdapter<ResponseSpecialEquipmentModel> {

    private SpecialEquipmentAdapter customerAdapter;

    /**
     * Defaults to 0, which draws every expiry date in the dark colour. Only the value 1 turns on
     * highlighting in convert; any other value behaves like 0.
     */
    private int type = 0;

    public SpecialEquipmentAdapter(int layoutResId, List<ResponseSpecialEquipmentModel> list) {
        super(layoutResId, list);
    }

    public int getType() {
        return type;
    }

    /**
     * Only stores the mode and does not rebind anything. Rows already on screen keep their colours
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseSpecialEquipmentModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvXh = helper.getView(R.id.tv_xh);
        TextView tvSbdah = helper.getView(R.id.tv_sbdah);
        TextView tvJxsj = helper.getView(R.id.tv_jxsj);
        TextView tvDqsj = helper.getView(R.id.tv_dqsj);
        TextView tvBz = helper.getView(R.id.tv_bz);

        tvName.setText(item.getEquipmentName());
        tvXh.setText(item.getModel());
        tvSbdah.setText(item.getEquipmentFileCode());
        tvJxsj.setText(item.getLastCheckTime());
        tvDqsj.setText(item.getExpireTime());
        tvBz.setText(item.getMemo());

        // Any month difference below 7, including zero or a negative result, paints the date red:
        // 6 gives red, 7 stays dark. Every path sets a colour, because a recycled row could
        // otherwise keep red from an earlier item.
        if (type == 1) {
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");

            String currentDate = dateUtil.getCurrentDate();

            try {
                int monthDiff = dateUtil.getMonthDiff(currentDate, item.getExpireTime());
                if (monthDiff < 7) {
                    tvDqsj.setTextColor(Color.RED);
                } else {
                    tvDqsj.setTextColor(Color.parseColor("#111111"));
                }
            } catch (ParseException e) {
                // A ParseException from getMonthDiff is printed and the date falls back to dark,
                // so one bad expiry value does not stop the row from binding.
                e.printStackTrace();
                tvDqsj.setTextColor(Color.parseColor("#111111"));
            }
        } else {
            tvDqsj.setTextColor(Color.parseColor("#111111"));
        }


    }
}
