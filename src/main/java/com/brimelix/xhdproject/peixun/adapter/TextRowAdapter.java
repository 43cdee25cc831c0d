package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brimelix.xhdproject.R;

import java.util.List;

/**
 * Base of the training lists shown one line a row on the item_liuyan row: the text of each item.
 */
public abstract class TextRowAdapter<T> extends BaseAdapter {
    Context act;
    List<T> data;

    public TextRowAdapter(Context act, List<T> data) {
        this.act = act;
        this.data = data;
    }

    /** The row's text for this item. */
    protected abstract String text(T item);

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
        tvContent.setText(text(data.get(i)));
        return inflate;
    }
}
