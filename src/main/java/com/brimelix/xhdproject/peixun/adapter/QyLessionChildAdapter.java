/*
 * Supplies LessionChildBean titles to an AdapterView. Each row is built from the item_liuyan
 * layout with its right-side image hidden, the same row form the parent lesson list uses.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.LessionChildBean;

import java.util.List;

public class QyLessionChildAdapter extends BaseAdapter {
    Context act;
    /**
     * Stored by reference, so this list's size and order decide the rows shown.
     */
    List<LessionChildBean> data;

    public QyLessionChildAdapter(Context act, List<LessionChildBean> data) {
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
        // Ids are plain positions, so they carry no identity from the beans.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(act, R.layout.item_liuyan, null);
        TextView tvContent = inflate.findViewById(R.id.item_tv_liuyan);
        LinearLayout ll_item = inflate.findViewById(R.id.ll_item);
        ImageView ivRight = inflate.findViewById(R.id.iv_right);
        // INVISIBLE hides the image but keeps its space in the row.
        ivRight.setVisibility(View.INVISIBLE);
        tvContent.setText(data.get(i).getTitle());
        return inflate;
    }
}
