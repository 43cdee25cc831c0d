/*
 * Shows one row per warning category with its name and count, painting the count red when it is
 * non-zero and #C9C9C9 when it is zero.
 */
package com.brimelix.xhdproject.module.warning.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.warning.model.response.ResponseWarnMainModel;

import java.util.List;

public class WarnMainAdapter extends BaseQuickAdapter<ResponseWarnMainModel> {
     private WarnMainAdapter customerAdapter;

    public WarnMainAdapter(int layoutResId, List<ResponseWarnMainModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseWarnMainModel item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCount = helper.getView(R.id.tv_count);

        tvName.setText(item.getName());
        // Concatenating with a string turns the count into text; a bare int passed to setText
        // would be taken as a string resource id.
        tvCount.setText(item.getNum()+"");


        // Both branches set a color because rows are reused; a red count would otherwise stay on a
        // row whose count is 0.
        if(item.getNum() != 0){
            tvCount.setTextColor(Color.RED);
        }else {
            tvCount.setTextColor(Color.parseColor("#C9C9C9"));
        }
    }
}
