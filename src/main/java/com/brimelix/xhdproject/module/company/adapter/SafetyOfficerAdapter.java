/*
 * Binds safety officer records to list rows. convert fills the name, phone and position, builds
 * one department and post line, and loads a gender icon with Glide using the adapter's context.
 */
package com.brimelix.xhdproject.module.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.company.model.response.ResponseSafetyOfficerModel;

import java.util.List;

public class SafetyOfficerAdapter extends BaseQuickAdapter<ResponseSafetyOfficerModel> {

    private SafetyOfficerAdapter customerAdapter;


    public SafetyOfficerAdapter(int layoutResId, List<ResponseSafetyOfficerModel> list) {
        super(layoutResId, list);
    }


    /**
     * Called per bound row. tv_gw gets the department and the post joined by ">", so "Safety" and
     * "Inspector" give "Safety>Inspector".
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseSafetyOfficerModel item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView img = helper.getView(R.id.img);
        TextView tvGw = helper.getView(R.id.tv_gw);
        TextView tvLxfs = helper.getView(R.id.tv_lxfs);
        TextView tvZw = helper.getView(R.id.tv_zw);


        tvName.setText(item.getRealname());

        tvLxfs.setText(item.getMobilephone());
        tvZw.setText(item.getPosition());
        tvGw.setText(item.getDepartmentName() + ">" + item.getPostName());
        // A gender of 0 loads the female mipmap, and any other value, not only 1, loads the male
        // one. Both branches load an image, so a recycled row never keeps the previous officer's
        // icon.
        if (item.getGender() == 0) {
            Glide.with(mContext).load(R.mipmap.female).into(img);
        } else {
            Glide.with(mContext).load(R.mipmap.male).into(img);
        }

    }
}
