/*
 * Binds raw-material records to list rows in the same way as the product list, but with ten text
 * views instead of eleven. In place of the capacity and output pair, it shows the annual
 * consumption in tv_nyl. For each bound row, convert fetches the views from the holder by id and
 * writes one model field into each, without formatting or checks.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseRawMaterialsModel;

import java.util.List;

public class RawMaterialsAdapter extends BaseQuickAdapter<ResponseRawMaterialsModel> {

    private RawMaterialsAdapter customerAdapter;


    /**
     * Hands the row layout and the list to BaseQuickAdapter, which inflates the layout per row and
     * passes the matching element to convert.
     */
    public RawMaterialsAdapter(int layoutResId, List<ResponseRawMaterialsModel> list) {
        super(layoutResId, list);
    }


    /**
     * Called for every bound row, including recycled ones. Because all ten views are set each
     * time, no stale text from an earlier item survives.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseRawMaterialsModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvWt = helper.getView(R.id.tv_wt);
        TextView tvGg = helper.getView(R.id.tv_gg);
        TextView tvDw = helper.getView(R.id.tv_dw);
        TextView tvNyl = helper.getView(R.id.tv_nyl);
        TextView tvZdccl = helper.getView(R.id.tv_zdccl);
        TextView tvCcdd = helper.getView(R.id.tv_ccdd);
        TextView tvCcfs = helper.getView(R.id.tv_ccfs);
        TextView tvKcsl = helper.getView(R.id.tv_kcsl);
        TextView tvBz = helper.getView(R.id.tv_bz);

        tvName.setText(item.getName());
        tvWt.setText(item.getMatterStateName());
        tvGg.setText(item.getStandard());
        tvDw.setText(item.getUnit());
        // tv_nyl is the only view here with no counterpart in the product row. Its text comes from
        // getAnnualConsumption.
        tvNyl.setText(item.getAnnualConsumption());
        tvZdccl.setText(item.getMaxStorage());
        tvCcdd.setText(item.getStoragePlace());
        tvCcfs.setText(item.getStorageMode());
        tvKcsl.setText(item.getStorage());
        tvBz.setText(item.getMemo());

    }
}
