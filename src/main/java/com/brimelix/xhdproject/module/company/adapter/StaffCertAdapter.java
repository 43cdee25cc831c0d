/*
 * Binds staff certificate records to list rows: holder name, work type description, certificate
 * code, issue date and expiry date. With type at its default of 0, the expiry date is always dark.
 * After setType(1), convert compares today with each certificate's expiry time through DateUtil
 * and paints results under seven months red. The type is read on every bind, so it affects rows
 * bound after it is set.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseStaffCertModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class StaffCertAdapter extends BaseQuickAdapter<ResponseStaffCertModel> {

    private StaffCertAdapter customerAdapter;

    /**
     * Only 1 enables expiry highlighting. 0, the default, and any other value draw the expiry date
     * dark.
     */
    private int type = 0;

    public StaffCertAdapter(int layoutResId, List<ResponseStaffCertModel> list) {
        super(layoutResId, list);
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the mode without refreshing rows that are already bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStaffCertModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvGz = helper.getView(R.id.tv_gz);
        TextView tvZsbh = helper.getView(R.id.tv_zsbh);
        TextView tvQzsj = helper.getView(R.id.tv_qzsj);
        TextView tvDqsj = helper.getView(R.id.tv_dqsj);



        tvName.setText(item.getCertHolderName());

        tvGz.setText(item.getWorkTypeDesc());
        tvZsbh.setText(item.getCertCode());
        tvQzsj.setText(item.getIssuedDate());
        tvDqsj.setText(item.getExpireTime());


        // Every branch below assigns a colour, so a recycled row that showed a red date is reset
        // when its new certificate is not close to expiry.
        if (type == 1) {
            DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");

            String currentDate = dateUtil.getCurrentDate();

            try {
                // Today's date is the first argument and the expiry time the second, and DateUtil
                // is obtained with the yyyy-MM-dd pattern. A result of 6 or lower, negatives
                // included, gives red; 7 or higher gives dark.
                int monthDiff = dateUtil.getMonthDiff(currentDate, item.getExpireTime());
                if (monthDiff < 7) {
                    tvDqsj.setTextColor(Color.RED);
                } else {
                    tvDqsj.setTextColor(Color.parseColor("#111111"));
                }
            } catch (ParseException e) {
                // An expiry time that fails to parse is logged and drawn dark instead of aborting
                // the bind.
                e.printStackTrace();
                tvDqsj.setTextColor(Color.parseColor("#111111"));
            }
        } else {
            tvDqsj.setTextColor(Color.parseColor("#111111"));
        }

    }
}
