/*
 * A ListView adapter for the lessons in a course. Each row shows a lesson's title, its
 * watch-progress text and a cover image that Glide loads from the lesson's cover file.
 */
package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.peixun.bean.LessionDetailBean;

import java.util.List;

public class LessionDetailAdapter extends BaseAdapter {
    Context act;
    List<LessionDetailBean> data;
    public LessionDetailAdapter( Context act,List<LessionDetailBean> data){
        this.act=act;
        this.data=data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row is built
        // from scratch.
        View view=View.inflate(act,R.layout.item_lession_detail,null);
        TextView tv=view.findViewById(R.id.tv);
        ImageView iv=view.findViewById(R.id.iv);
        TextView tv_pro=view.findViewById(R.id.tv_pro);
        // Progress is shown exactly as the bean returns it, with no formatting here.
        tv_pro.setText(data.get(position).getWatch_progress());
        // Glide loads the cover asynchronously into iv, with the request bound to the lifecycle of
        // act.
        Glide.with(act).load(data.get(position).getCoverfile()).into(iv);
        // The title is set after the image request is started, and both read from the same bean at
        // this position.
        tv.setText(data.get(position).getTitle());

        return view;
    }
}
