/*
 * Backs a list widget with a list of MainModel items. For each row it inflates the item_main
 * layout, loads the item's image with Glide and shows the item's name. It also shows or hides the
 * lin section according to the item's shown flag. The list is held by reference, so its size and
 * contents at call time decide how many rows there are.
 */
package com.brimelix.xhdproject.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.user.model.response.MainModel;
import com.brimelix.xhdproject.util.ViewHolderUtil;

import java.util.List;

public class MainAdapter extends BaseAdapter{

    private Context context;
    private List<MainModel> list;

    public MainAdapter(List<MainModel> list,Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MainModel bean = list.get(position);
        convertView = LayoutInflater.from(context).inflate(R.layout.item_main, null);
        ImageView view = ViewHolderUtil.get(convertView,R.id.img_icon);
        TextView tv_name = ViewHolderUtil.get(convertView,R.id.tv_name);
        LinearLayout lin = ViewHolderUtil.get(convertView,R.id.lin);
        // Glide loads the image in the background and sets it into the ImageView once it arrives,
        // scoped to the given context.
        Glide.with(context).load(bean.getImg()).into(view);
        tv_name.setText(""+bean.getName());
        // GONE removes the section from layout rather than leaving blank space, so rows whose item
        // is not shown are shorter.
        if(bean.isShown()){
            lin.setVisibility(View.VISIBLE);
        }else {
            lin.setVisibility(View.GONE);

        }
        return convertView;
    }
}
