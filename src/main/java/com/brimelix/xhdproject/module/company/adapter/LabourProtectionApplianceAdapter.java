/*
 * Fills one labour protection appliance row per item with its name, work type, issue date, next
 * issue date and quantity. The values are shown as returned, with no date checks or coloring.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseLabourProtectionApplianceModel;

import java.util.List;

public class LabourProtectionApplianceAdapter extends BaseQuickAdapter<ResponseLabourProtectionApplianceModel> {

    private LabourProtectionApplianceAdapter customerAdapter;

    public LabourProtectionApplianceAdapter(int layoutResId, List<ResponseLabourProtectionApplianceModel> data) {
        super(layoutResId, data);
    }

    /**
     * Every field is set on each bind, so recycled rows show only the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseLabourProtectionApplianceModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_gz = helper.getView(R.id.tv_gz);
        TextView tv_ffrq = helper.getView(R.id.tv_ffrq);
        TextView tv_xcffrq = helper.getView(R.id.tv_xcffrq);
        TextView tv_ffsl = helper.getView(R.id.tv_ffsl);

        tv_name.setText(item.getApplianceName());
        tv_gz.setText(item.getWorkType());
        tv_ffrq.setText(item.getIssueDate());
        tv_xcffrq.setText(item.getNextIssueDate());
        tv_ffsl.setText(item.getNum());

    }
}
