/*
 * Binds each license record to a row: code, type, issue and expiry dates, a level label, and the
 * license image that Glide loads from its URL. The image view is a child click target, so the
 * adapter's item-child click listener gets taps on it. The expiry date is colored red when
 * DateUtil finds fewer than 7 months between today and the expiry date. It is #111111 otherwise,
 * or when the date cannot be parsed.
 */
package com.brimelix.xhdproject.module.warning.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.warning.model.response.ResponseLicenseModel;
import com.brimelix.xhdproject.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class LicenseAdapter extends BaseQuickAdapter<ResponseLicenseModel> {
    private LicenseAdapter customerAdapter;

    public LicenseAdapter(int layoutResId, List<ResponseLicenseModel> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseLicenseModel item) {

        TextView tv_sbmc = helper.getView(R.id.tv_name);
        TextView tv_djzs = helper.getView(R.id.tv_djzs);
        TextView tv_zsdj = helper.getView(R.id.tv_zsdj);
        TextView tv_qzsj= helper.getView(R.id.tv_qzsj);
        TextView tv_dqsj = helper.getView(R.id.tv_dqsj);
        ImageView img = helper.getView(R.id.img);

        // Registering the image id on each bind lets the adapter's child click listener react to
        // taps on the picture.
        helper.addOnClickListener(R.id.img);

        tv_sbmc.setText(item.getLicenseCode());
        tv_djzs.setText(item.getLicenseType());
        tv_qzsj.setText(item.getIssuedDate());
        tv_dqsj.setText(item.getExpireDate());
        if(item.getLicenseLevel() == 0){
            tv_zsdj.setText("无等级");
        }else if(item.getLicenseLevel() == 1){
            tv_zsdj.setText("I级");
        }else if(item.getLicenseLevel() == 2){
            tv_zsdj.setText("II级");
        }else if(item.getLicenseLevel() == 3){
            tv_zsdj.setText("III级");
        }else if(item.getLicenseLevel() == 4){
            tv_zsdj.setText("IV级");
        }
        // Glide loads asynchronously with the adapter's context and ties the request to this image
        // view, so a load started for an earlier item in a reused row is replaced by this one.
        Glide.with(mContext).load(item.getLicenseImgUrl()).into(img);

        DateUtil dateUtil = DateUtil.getInstance("yyyy-MM-dd");
        String currentDate = dateUtil.getCurrentDate();
        int monthDiff = 0;
        try {
            monthDiff = dateUtil.getMonthDiff(currentDate,item.getExpireDate());
            // For example, an expiry 3 months away gives 3 and red text; 12 months gives the
            // normal color.
            if(monthDiff < 7){
                //距到期差值小于7时标红
                tv_dqsj.setTextColor(Color.RED);
            }else {
                tv_dqsj.setTextColor(Color.parseColor("#111111"));
            }

        } catch (ParseException e) {
            tv_dqsj.setTextColor(Color.parseColor("#111111"));
            e.printStackTrace();
        }
    }
}
