/*
 * Binds each ResponseOperationModel to one list row: the special type name, the creation time, a
 * yes or no owner flag, and an approval status. The status code sets the status text, its colour
 * and whether the left action button shows. The tv_left and tv_right ids are registered as
 * child-click targets, so the hosting list's child-click listener receives taps on them.
 */
package com.brimelix.xhdproject.module.operation.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.operation.model.response.ResponseOperationModel;

import java.util.List;

public class OperatorAdapter extends BaseQuickAdapter<ResponseOperationModel> {

    public OperatorAdapter(int layoutResId, List<ResponseOperationModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseOperationModel item) {
        TextView tvTszyzlx = helper.getView(R.id.tv_tszyzlx);
        TextView tvLeft = helper.getView(R.id.tv_left);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvOwner = helper.getView(R.id.tv_owner);
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvTszyzlx.setText(item.getSpecialTypeName());
        tvTime.setText(item.getCreateTime());
        String isOwner = item.getIsOwner();
        // Only the string "0" shows 否. Any other value, including null, shows 是.
        tvOwner.setText("0".equals(isOwner) ? "否" : "是");
        String applyStatus = item.getApplyStatus();
        // A status outside 0–4, or null, leaves the status text empty. Because no branch runs, the
        // status colour and tv_left visibility keep whatever this recycled view last had.
        String statusName = "";
        //apply_status;1审批中，0无审批记录，2待审批，3审批通过，4审批拒绝
        if ("0".equals(applyStatus)) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
            tvLeft.setVisibility(View.GONE);
            statusName = "无";
        } else if ("1".equals(applyStatus)) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
            tvLeft.setVisibility(View.GONE);
            statusName = "审批中";
        } else if ("2".equals(applyStatus)) {
            // Status 2 is the only case that shows the left button, labelled 审批.
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("审批");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
            statusName = "待审批";
        } else if ("3".equals(applyStatus)) {
            tvLeft.setVisibility(View.GONE);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            statusName = "审批通过";
        } else if ("4".equals(applyStatus)) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tvLeft.setVisibility(View.GONE);
            statusName = "审批拒绝";
        }
        tvStatus.setText(statusName);
        // Without these registrations, taps on the two buttons would not reach onItemChildClick in
        // the activity.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);

    }
}
