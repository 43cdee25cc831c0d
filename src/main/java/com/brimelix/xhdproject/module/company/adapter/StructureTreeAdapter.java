/*
 * Shows one row per structure tree node with the node's name and an image. The image is visible
 * only when the node's children list is not null.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseStructureTreeModel;

import java.util.List;

public class StructureTreeAdapter extends BaseQuickAdapter<ResponseStructureTreeModel> {

    private StructureTreeAdapter customerAdapter;


    public StructureTreeAdapter(int layoutResId, List<ResponseStructureTreeModel> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseStructureTreeModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView imgView = helper.getView(R.id.img);
        tvName.setText(item.getName());

        // Only null hides the image, so an empty children list still leaves it visible. GONE also
        // removes the image's space from the layout, so the name row closes up.
        if(item.getChildren()!=null) {
            imgView.setVisibility(View.VISIBLE);
        }else{
            imgView.setVisibility(View.GONE);
        }
    }
}
