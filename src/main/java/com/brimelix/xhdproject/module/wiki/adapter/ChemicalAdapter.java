/*
 * Binds one chemical record per list row: convert looks up six text views in the row layout, marks
 * three of them as child-click targets, then copies six String fields of the record into them.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseChemicalModel;

import java.util.List;

public class ChemicalAdapter extends BaseQuickAdapter<ResponseChemicalModel> {
    private ChemicalAdapter customerAdapter;

    public ChemicalAdapter(int layoutResId, List<ResponseChemicalModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseChemicalModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_wgyxz = helper.getView(R.id.tv_wgyxz);
        TextView tv_rjx = helper.getView(R.id.tv_rjx);
        TextView tv_bzsx = helper.getView(R.id.tv_bzsx);
        TextView tv_bzxx = helper.getView(R.id.tv_bzxx);
        TextView tv_jkwh = helper.getView(R.id.tv_jkwh);

        // Registering these ids lets a child-click listener set on this adapter receive taps on
        // the texts showing visualCharacter, healthHazard and solubility. The other three views do
        // not report child clicks.
        helper.addOnClickListener(R.id.tv_wgyxz);
        helper.addOnClickListener(R.id.tv_jkwh);
        helper.addOnClickListener(R.id.tv_rjx);

        tv_name.setText(item.getName());
        tv_wgyxz.setText(item.getVisualCharacter());
        tv_rjx.setText(item.getSolubility());
        // The upper limit goes to tv_bzsx and the lower limit to tv_bzxx. A null field leaves its
        // view empty.
        tv_bzsx.setText(item.getUpperExplosiveLimit());
        tv_bzxx.setText(item.getLowerExplosiveLimit());
        tv_jkwh.setText(item.getHealthHazard());
    }

}
