package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.StggBean;

import java.util.List;

/**
 * Announcement list on the item_liuyan row: the title and the time it was published.
 */
public class StggAdapter extends BaseAdapter {
    Context act;
    List<StggBean> data;

    public StggAdapter(Context act, List<StggBean> data) {
        this.act = act;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(act, R.layout.item_liuyan, null);
        TextView tvContent = inflate.findViewById(R.id.item_tv_liuyan);
        tvContent.setText(data.get(i).getTitle() + "  " + data.get(i).getAddtime());
        return inflate;
    }
}
