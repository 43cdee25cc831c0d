/*
 * Fills each grid cell of the video list with one ResponseVideoModel's cover image, which Glide
 * loads into the item layout's view with id img.
 */
package com.brimelix.xhdproject.module.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.video.model.ResponseVideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<ResponseVideoModel> {

    private VideoAdapter customerAdapter;

    public VideoAdapter(int layoutResId, List<ResponseVideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseVideoModel item) {
        ImageView imageView = helper.getView(R.id.img);
        // The cover comes from the nested MonitorVideoModel, so a record whose monitorVideo is
        // null throws here. mContext is the context held by BaseQuickAdapter.
        Glide.with(mContext).load(item.getMonitorVideo().getCoverImg()).into(imageView);
    }

}
