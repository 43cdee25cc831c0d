/*
 * Supplies XxjlBean records to an AdapterView. Each item_xxjl row shows the course title from
 * getKctitle and the study time from getTimes_study.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.XxjlBean;

import java.util.List;

public class XxjlAdapter extends BaseAdapter {
    Context act;
    List<XxjlBean> data;

    public XxjlAdapter(Context act, List<XxjlBean> data) {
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
        // Ids are plain positions, so they change if the list order changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(act, R.layout.item_xxjl, null);
        TextView name = inflate.findViewById(R.id.item_tv_xxjl_name);
        TextView time = inflate.findViewById(R.id.item_tv_xxjl_time);
        name.setText(data.get(i).getKctitle());
        // Joining with an empty string turns the value into text. If the value is a number,
        // setText would otherwise read it as a string resource id.
        time.setText(""+data.get(i).getTimes_study());
        return inflate;
    }
}
