/*
 * Renders each row as a horizontal nested RecyclerView. For every inner List<ItemModel>, a fresh
 * OperatorDetailMoreAdapter is built, attached to the row's recy, and filled with that inner
 * list's items as cells.
 */
package com.brimelix.xhdproject.module.operation.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.operation.model.response.ItemModel;

import java.util.ArrayList;
import java.util.List;

public class OperatorDetailAdapter extends BaseQuickAdapter<List<ItemModel>> {
    /**
     * Holds only the inner adapter built for the most recently bound row.
     */
    private OperatorDetailMoreAdapter operatorDetailMoreAdapter;

    public OperatorDetailAdapter(int layoutResId, List<List<ItemModel>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ItemModel> item) {
        // A new adapter on each bind keeps a recycled row from still showing the previous row's
        // cells.
        operatorDetailMoreAdapter = new OperatorDetailMoreAdapter(R.layout.item_operation_detail, new ArrayList<>());
        RecyclerView recy = helper.getView(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(operatorDetailMoreAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // 设置RecyclerView 水平排列
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Replaces the vertical manager set just above, so the cells lay out horizontally.
        recy.setLayoutManager(linearLayoutManager);
        operatorDetailMoreAdapter.addData(item);

    }
}
