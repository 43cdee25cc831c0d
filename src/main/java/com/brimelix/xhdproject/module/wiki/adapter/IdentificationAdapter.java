/*
 * Renders a flat list that mixes header rows and content rows, choosing the look from the item's
 * type. Type 2 shows the content block with index, name and critical text. Type 1 shows a blue
 * header. Every other type shows a red header and turns the critical text red. The three content
 * texts are set on every row whatever its type, so header rows also carry hidden content values.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.wiki.model.response.IdentificationModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class IdentificationAdapter extends BaseQuickAdapter<IdentificationModel> {
    private IdentificationAdapter customerAdapter;

    public IdentificationAdapter(int layoutResId, List<IdentificationModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IdentificationModel item) {
        RelativeLayout rel_title = helper.getView(R.id.rel_title);
        TextView tv_title = helper.getView(R.id.tv_title);
        LinearLayout lin_content = helper.getView(R.id.lin_content);
        TextView tv_index = helper.getView(R.id.tv_index);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_critical = helper.getView(R.id.tv_critical);
        View view = helper.getView(R.id.view);

        // Type 2 is a content row; the header is hidden with GONE so it takes no space.
        if (item.getType() == 2) {
            lin_content.setVisibility(View.VISIBLE);
            rel_title.setVisibility(View.GONE);
            // A recycled red-header row gets its layout colour back.
            tv_critical.setTextColor(tv_index.getTextColors());
        } else {
            if (item.getType() == 1) {
                lin_content.setVisibility(View.GONE);
                rel_title.setVisibility(View.VISIBLE);
                tv_title.setText(item.getName());
                view.setBackground(Util.getRoundRectDrawable(0, Color.parseColor("#3495E1"), true, 10));
                tv_title.setTextColor(Color.parseColor("#3495E1"));
            } else {
                // Any type other than 1 or 2, for example 0 or 3, lands here and gets the red
                // style.
                lin_content.setVisibility(View.GONE);
                rel_title.setVisibility(View.VISIBLE);
                tv_title.setText(item.getName());
                view.setBackground(Util.getRoundRectDrawable(0, Color.RED, true, 10));
                tv_title.setTextColor(Color.RED);
                // The red set here stays on the hidden content block; only the type 2 branch
                // restores the colour, and type 1 rows leave it as it is.
                tv_critical.setTextColor(Color.RED);
            }
        }

        // Concatenating with an empty string turns whatever getIndex returns into text.
        tv_index.setText(item.getIndex() + "");
        tv_name.setText(item.getName());
        tv_critical.setText(item.getCritical());
    }

}
