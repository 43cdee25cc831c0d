/*
 * Supplies QyLessionBean titles to an AdapterView. Each row is built from the item_liuyan layout
 * with its right-side image hidden.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;

import java.util.List;

public class QyLessionAdapter extends BaseAdapter {
    Context act;
    List<QyLessionBean> data;

    public QyLessionAdapter(Context act, List<QyLessionBean> data) {
        this.act=act;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes if the list order changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and fills it from the bean at position i.
        View inflate = View.inflate(act, R.layout.item_liuyan, null);
        TextView tvContent = inflate.findViewById(R.id.item_tv_liuyan);
        ImageView ivRight = inflate.findViewById(R.id.iv_right);
        // INVISIBLE keeps the image's space, so titles stay in the same place as in rows where the
        // image shows.
        ivRight.setVisibility(View.INVISIBLE);
        tvContent.setText(data.get(i).getTitle());
        return inflate;
    }
}
