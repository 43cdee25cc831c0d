/*
 * Fills each list row with the name, casCode and explosive-danger classification of one record,
 * read straight from its String getters with no formatting.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseExplosiveDangerChemicalModel;

import java.util.List;

public class ExplosiveDangerChemicalAdapter extends BaseQuickAdapter<ResponseExplosiveDangerChemicalModel> {
    private ExplosiveDangerChemicalAdapter customerAdapter;

    public ExplosiveDangerChemicalAdapter(int layoutResId, List<ResponseExplosiveDangerChemicalModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseExplosiveDangerChemicalModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_cas = helper.getView(R.id.tv_cas);
        TextView tv_type = helper.getView(R.id.tv_type);

        // Each bind overwrites all three texts, so a recycled row never keeps values from the
        // record it showed before.
        tv_name.setText(item.getName());
        tv_cas.setText(item.getCasCode());
        tv_type.setText(item.getExplosiveDangerClassify());
    }

}
