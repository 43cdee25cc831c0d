/*
 * Binds each message row: the title, update time, introduction and attachment name go into the
 * row's text views, and the attachment area shows only when the name is not exactly empty. The
 * clicks on the "more" and attachment views are registered here so that the hosting list's
 * child-click listener receives them.
 */
package com.brimelix.xhdproject.module.message.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.message.model.response.ResponseMessageAcceptModel;

import java.util.List;

public class MessageAcceptAdapter extends BaseQuickAdapter<ResponseMessageAcceptModel> {

    private MessageAcceptAdapter customerAdapter;

    public MessageAcceptAdapter(int layoutResId, List<ResponseMessageAcceptModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseMessageAcceptModel item) {
        // Only child views registered here reach onItemChildClick, so a new clickable view in the
        // row must be added here too.
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_fj);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_tssj = helper.getView(R.id.tv_tssj);
        TextView tv_tsjj = helper.getView(R.id.tv_tsjj);
        TextView tv_fj = helper.getView(R.id.tv_fj);
        RelativeLayout rel_fj =helper.getView(R.id.rel_fj);

        tv_name.setText(item.getTitle());
        tv_tssj.setText(item.getUpdateTime());
        tv_tsjj.setText(item.getIntroduction());
        tv_fj.setText(item.getFileName());
        // A null file name fails this equals check, so the attachment area stays visible; only ""
        // hides it.
        if("".equals(item.getFileName())){
            rel_fj.setVisibility(View.GONE);
        }else{
            rel_fj.setVisibility(View.VISIBLE);
        }

    }

}
