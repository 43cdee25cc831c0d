/*
 * Supplies QyLessionBean titles to an AdapterView and highlights checked beans. A checked bean's
 * row shows its image on white, and an unchecked one hides the image on gray_commidity. The caller
 * swaps in new data through reFresh, which also asks the view to rebuild its rows.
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
import com.brimelix.xhdproject.peixun.bean.QyLessionBean;

import java.util.List;

public class QyLessionAdapter2 extends BaseAdapter {
    Context act;
    List<QyLessionBean> data;

    public QyLessionAdapter2(Context act, List<QyLessionBean> data) {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(act, R.layout.item_lession, null);
        TextView tvContent = inflate.findViewById(R.id.item_tv_liuyan);
        LinearLayout ll_item = inflate.findViewById(R.id.ll_item);
        ImageView iv = inflate.findViewById(R.id.iv);
        // The highlight is worked out from the bean's flag on every getView call. Changing flags
        // shows only after the data set is marked changed.
        if (data.get(i).isChecked()){
            iv.setVisibility(View.VISIBLE);
            ll_item.setBackgroundColor(act.getResources().getColor(R.color.white));
        }else {
            // INVISIBLE keeps the image's space, so the title does not shift between checked and
            // unchecked rows.
            iv.setVisibility(View.INVISIBLE);
            ll_item.setBackgroundColor(act.getResources().getColor(R.color.gray_commidity));
        }
        tvContent.setText(data.get(i).getTitle());
        return inflate;
    }

    /**
     * Replaces the list reference instead of changing the old list, then notifies the view, so
     * getCount uses the new list size straight away.
     */
    public void reFresh(List<QyLessionBean> data) {
        this.data=data;
        notifyDataSetChanged();
    }
}
