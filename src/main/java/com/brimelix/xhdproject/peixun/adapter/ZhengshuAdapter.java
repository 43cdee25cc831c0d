/*
 * Supplies ZhengshuBean certificates to an AdapterView. Each item_zhengshu row shows the
 * certificate name and, below it, the expiry time behind a fixed label.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.ZhengshuBean;

import java.util.List;

public class ZhengshuAdapter extends BaseAdapter {
    Context act;
    List<ZhengshuBean> data;

    public ZhengshuAdapter(Context act, List<ZhengshuBean> data) {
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
        View inflate = View.inflate(act, R.layout.item_zhengshu, null);
        TextView name = inflate.findViewById(R.id.tv_name);
        TextView time = inflate.findViewById(R.id.tv_date);
        name.setText(data.get(i).getCardname());
        // The label is joined to getExpire_time's value with no formatting, so the value appears
        // exactly as the bean holds it.
        time.setText("有效期至"+data.get(i).getExpire_time());
        return inflate;
    }
}
