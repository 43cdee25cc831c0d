/*
 * Fills each row with a record's index, name and casNo, reusing the tv_critical view for the casNo
 * text.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.wiki.model.response.ResponseOccupationalHazardModel;

import java.util.List;

public class OccupationalHazardAdapter extends BaseQuickAdapter<ResponseOccupationalHazardModel> {
    private OccupationalHazardAdapter customerAdapter;

    public OccupationalHazardAdapter(int layoutResId, List<ResponseOccupationalHazardModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseOccupationalHazardModel item) {
        TextView tv_index = helper.getView(R.id.tv_index);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_critical = helper.getView(R.id.tv_critical);

        // Concatenation with an empty string converts the index to text. Name and casNo are shown
        // as given, and a null value leaves its view empty.
        tv_index.setText(item.getIndex() + "");
        tv_name.setText(item.getName());
        tv_critical.setText(item.getCasNo());
    }

}
