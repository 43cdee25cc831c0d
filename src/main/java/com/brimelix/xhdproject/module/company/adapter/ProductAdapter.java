/*
 * Binds product records to list rows. The adapter is built with a row layout id and a list of
 * ResponseProductModel. For each row the base adapter binds, convert looks up eleven text views by
 * id and copies one model field into each. Nothing is formatted or checked on the way, so each
 * getter's return value goes straight to setText.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseProductModel;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ResponseProductModel> {

    private ProductAdapter customerAdapter;


    /**
     * Passes the layout resource and the backing list to BaseQuickAdapter, which inflates that
     * layout for each row and calls convert with the matching list element.
     */
    public ProductAdapter(int layoutResId, List<ResponseProductModel> list) {
        super(layoutResId, list);
    }


    /**
     * Runs once per bound row. Every view is written on every call, so a recycled row never keeps
     * text from the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseProductModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvWt = helper.getView(R.id.tv_wt);
        TextView tvGg = helper.getView(R.id.tv_gg);
        TextView tvDw = helper.getView(R.id.tv_dw);
        TextView tvScnl = helper.getView(R.id.tv_scnl);
        TextView tvCl = helper.getView(R.id.tv_cl);
        TextView tvZdccl = helper.getView(R.id.tv_zdccl);
        TextView tvCcdd = helper.getView(R.id.tv_ccdd);
        TextView tvCcfs = helper.getView(R.id.tv_ccfs);
        TextView tvKcsl = helper.getView(R.id.tv_kcsl);
        TextView tvBz = helper.getView(R.id.tv_bz);

        // tv_wt gets the matter state name and tv_scnl the production capacity. tv_cl gets last
        // year's output, and the other views follow their getter names.
        tvName.setText(item.getName());
        tvWt.setText(item.getMatterStateName());
        tvGg.setText(item.getStandard());
        tvDw.setText(item.getUnit());
        tvScnl.setText(item.getProductionCapacity());
        tvCl.setText(item.getLastYearOutput());
        tvZdccl.setText(item.getMaxStorage());
        tvCcdd.setText(item.getStoragePlace());
        tvCcfs.setText(item.getStorageMode());
        tvKcsl.setText(item.getStorage());
        tvBz.setText(item.getMemo());

    }
}
