/*
 * Fills one cell's tv_left from an ItemModel and alternates its text colour by adapter position.
 * The text comes from, in priority order, the joined arr strings, the concatenated texts of tList,
 * or the item's own text.
 */
package com.brimelix.xhdproject.module.operation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.operation.model.response.ItemModel;

import java.util.List;

public class OperatorDetailMoreAdapter extends BaseQuickAdapter<ItemModel> {

    public OperatorDetailMoreAdapter(int layoutResId, List<ItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemModel item) {
        TextView tvLeft = helper.getView(R.id.tv_left);
        List<ItemModel> tList = item.gettList();
        List<String> arr = item.getArr();
        // Positions 0, 2, 4… are gray and 1, 3, 5… are yellow.
        if (helper.getAdapterPosition() % 2 == 0) {
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
        } else {
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.yellow));

        }
        if (tList != null) {
            String concatString = "";
            for (int i = 0; i < tList.size(); i++) {
                concatString = concatString + tList.get(i).getText();
            }
            tvLeft.setText(concatString);
        } else {
            tvLeft.setText(item.getText());
        }
        // A non-null arr overrides the tList or text value set above. For example, arr ["a","b"]
        // shows "a b ", with a trailing space.
        if (arr != null) {

            String concatString = "";
            for (int i = 0; i < arr.size(); i++) {
                concatString = concatString + arr.get(i) + " ";
            }
            tvLeft.setText(concatString);
        }

    }
}
