/*
 * Shows a checkable list of detail entries. Each row has system, segment and content labels
 * prefixed by fixed captions, plus a checked or unchecked image. Tapping a row flips the entry's
 * checked flag in the model, so the caller reads the selection back from the same list it passed
 * in. notifyDataSetChanged then rebuilds every row from the flags.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;
import com.brimelix.xhdproject.util.ViewHolderUtil;

import java.util.List;

public class HiddenValueAdapter extends BaseAdapter {
    private List<CheckTypeDetailModel> list;
    private Context context;

    public HiddenValueAdapter(List<CheckTypeDetailModel> list, Context context) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckTypeDetailModel shopListModel = list.get(position);
        // A fresh row is inflated with the parent for layout params but not attached, since an
        // AdapterView attaches the returned view itself and does not allow direct adds.
        // convertView is never reused.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.item_hidden_value, parent, false);
        RelativeLayout layout = ViewHolderUtil.get(convertView, R.id.rel);

        final ImageView imgCheck = ViewHolderUtil.get(convertView, R.id.img_check);
        TextView tvXt = ViewHolderUtil.get(convertView, R.id.tv_xt);
        TextView tvBw = ViewHolderUtil.get(convertView, R.id.tv_bw);
        TextView tvJcnr = ViewHolderUtil.get(convertView, R.id.tv_jcnr);


        // The image reflects the model flag at bind time, so a rebuilt row always shows the
        // current selection.
        if (shopListModel.isChecked()) {
            Glide.with(context).load(R.mipmap.checked).into(imgCheck);
        } else {
            Glide.with(context).load(R.mipmap.uncheck).into(imgCheck);
        }

        tvXt.setText("【系统】："+shopListModel.getSystem());
        tvBw.setText("【环节/部位】："+shopListModel.getSegment());
        tvJcnr.setText("【检查内容】："+shopListModel.getContent());

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is swapped at once and the flag is flipped. The following
                // notifyDataSetChanged rebuilds rows from the flag, so both paths end with the
                // same image.
                if(shopListModel.isChecked()){
                    Glide.with(context).load(R.mipmap.uncheck).into(imgCheck);
                    shopListModel.setChecked(false);
                }
                else{
                    Glide.with(context).load(R.mipmap.checked).into(imgCheck);
                    shopListModel.setChecked(true);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
