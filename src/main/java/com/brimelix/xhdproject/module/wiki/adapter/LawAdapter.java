/*
 * Shows law categories as rows, each with an optional nested list of its children. convert fills
 * in the name, then either shows the more-arrow when there are no children, or builds a fresh
 * nested LawItemAdapter in the row's recy and loads the children into it. A tap on a nested child
 * starts PlatformNoticeActivity with an id path and the child's name. The recy and adapter fields
 * point at whichever row was bound last, so setAdapter only works right after convert has assigned
 * recy.
 */
package com.brimelix.xhdproject.module.wiki.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.platformnotice.view.PlatformNoticeActivity;
import com.brimelix.xhdproject.module.wiki.model.response.LawModel;

import java.util.ArrayList;
import java.util.List;

public class LawAdapter extends BaseQuickAdapter<LawModel> {

    /**
     * Set on every bind to the current row's nested RecyclerView; setAdapter reads it.
     */
    RecyclerView recy;
    private LawItemAdapter adapter;

    public LawAdapter(int layoutResId, List<LawModel> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LawModel item) {
        helper.getView(R.id.view);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView img_more = helper.getView(R.id.img_more);
        recy = helper.getView(R.id.recy);

        tv_name.setText(item.getName());

        // A null or empty child list counts as a leaf: the nested list is hidden but still gets a
        // click listener below.
        if (item.getChildren() == null || item.getChildren().size() == 0) {
            img_more.setVisibility(View.VISIBLE);
            recy.setVisibility(View.GONE);
        } else {
            img_more.setVisibility(View.GONE);
            recy.setVisibility(View.VISIBLE);
            // The fresh adapter starts empty, so addData leaves it holding exactly this item's
            // children in order, and nested positions match indexes into getChildren.
            setAdapter();
            adapter.addData(item.getChildren());
        }

        // Opens the notice list for the clicked child, passing the id path "parent,childParent,child".
        // A recycled row's nested list drops the listener of the item it showed before.
        if (recy.getTag(R.id.recy) != null) {
            recy.removeOnItemTouchListener((OnItemClickListener) recy.getTag(R.id.recy));
        }
        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                LawModel model = item.getChildren().get(position);
                Bundle bundle = new Bundle();
                // Example: item parentId "1", child parentId "4" and child id "9" give "1,4,9".
                bundle.putString("id", item.getParentId() + "," + model.getParentId() + "," + model.getId());
                bundle.putString("name", model.getName());
                Intent intent = new Intent(mContext, PlatformNoticeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        };
        recy.setTag(R.id.recy, listener);
        recy.addOnItemTouchListener(listener);
    }

    /**
     * Sets up the nested list in the current recy: vertical layout, divider (once per list),
     * slide-in-from-bottom animation, then the adapter.
     */
    public void setAdapter() {
        adapter = new LawItemAdapter(R.layout.item_law_1, new ArrayList<LawModel>());
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        // A reused nested list keeps its decorations, so the count check stops dividers from
        // stacking on each rebind.
        if (recy.getItemDecorationCount() == 0) {
            recy.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recy.setAdapter(adapter);
    }

}
