/*
 * Fills an AdapterView with one small cell per detail model, showing its number and a check image
 * whose behaviour depends on the from value given at construction. With from 3, a tap on the cell
 * flips the model's checked flag and redraws the whole list. With 4 or 6, the checked image is
 * always shown. Other values leave the image as inflated, with no listener. The selection lives in
 * the model objects themselves, so the caller reads it back from the same list it passed in.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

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
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenItemDetailDModel;
import com.brimelix.xhdproject.util.ViewHolderUtil;

import java.util.List;

public class HiddenSeriousAdapter extends BaseAdapter {
    private List<ResponseHiddenItemDetailDModel> list;
    private Context context;
    /**
     * Mode code from the caller; in getView, only 3, 4 and 6 change what a cell shows or does.
     */
    private int from;
    public HiddenSeriousAdapter(List<ResponseHiddenItemDetailDModel> list, Context context,int from) {
        this.context = context;
        this.list = list;
        this.from = from;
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
        // The position doubles as the id, so an id names the same item only while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ResponseHiddenItemDetailDModel responseHiddenItemDetailDModel = list.get(position);
        // A new cell is inflated on every call and convertView is not reused, so each call
        // rebuilds the image and listener from the model alone.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.item_hidden_serious, null);
        ImageView imgCheck = ViewHolderUtil.get(convertView, R.id.img);
        TextView tvNum = ViewHolderUtil.get(convertView, R.id.tv);
        LinearLayout layout = ViewHolderUtil.get(convertView, R.id.lin);
        // Appending an empty string makes a String whatever getNum returns, so the text overload
        // of setText is used.
        tvNum.setText(responseHiddenItemDetailDModel.getNum()+"");

        if(from == 3){
            if(responseHiddenItemDetailDModel.isCecked()){
                Glide.with(context).load(R.mipmap.checked).into(imgCheck);
            }else {
                Glide.with(context).load(R.mipmap.uncheck).into(imgCheck);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(responseHiddenItemDetailDModel.isCecked()){
                        responseHiddenItemDetailDModel.setCecked(false);
                    }else{
                        responseHiddenItemDetailDModel.setCecked(true);
                    }
                    // The click only flips the model flag. notifyDataSetChanged makes getView run
                    // again, so the image is reloaded from the new state.
                    notifyDataSetChanged();
                }
            });
        }else if(from == 4||from ==6){
            Glide.with(context).load(R.mipmap.checked).into(imgCheck);
        }



        return convertView;
    }
}
