/*
 * Binds one child law entry per nested row by writing its name into tv_name.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.wiki.model.response.LawModel;

import java.util.List;

/**
 * LawAdapter creates one of these per bind with layout item_law_1 and an empty list, then fills it
 * with addData.
 */
public class LawItemAdapter extends BaseQuickAdapter<LawModel> {
    public LawItemAdapter(int layoutResId, List<LawModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LawModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
    }

}
