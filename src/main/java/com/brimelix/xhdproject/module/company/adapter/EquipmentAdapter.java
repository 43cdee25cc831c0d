/*
 * Fills one equipment row per item with its name, model, process, quantity and location.
 * BaseQuickAdapter calls convert for each visible position and passes the recycled holder.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseEquipmentModel;

import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<ResponseEquipmentModel> {

    private EquipmentAdapter customerAdapter;

    public EquipmentAdapter(int layoutResId, List<ResponseEquipmentModel> data) {
        super(layoutResId, data);
    }

    /**
     * Each text is overwritten on every bind, so a recycled row never shows stale values from an
     * earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseEquipmentModel item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_xh = helper.getView(R.id.tv_xh);
        TextView tv_gycs = helper.getView(R.id.tv_gycs);
        TextView tv_sl = helper.getView(R.id.tv_sl);
        TextView tv_szwz = helper.getView(R.id.tv_szwz);

        tv_name.setText(item.getEquipmentName());
        tv_xh.setText(item.getModel());
        tv_gycs.setText(item.getProcess());
        tv_sl.setText(item.getNum());
        tv_szwz.setText(item.getLocation());

    }
}
