/*
 * Fills each row of a notice list from one ResponsePlatformNoticeModel. BaseQuickAdapter owns the
 * data list and calls convert for each visible row.
 */
package com.brimelix.xhdproject.module.platformnotice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.platformnotice.model.response.ResponsePlatformNoticeModel;

import java.util.List;

public class PlatformNoticeAdapter  extends BaseQuickAdapter<ResponsePlatformNoticeModel> {
    private PlatformNoticeAdapter customerAdapter;

    /**
     * 类或方法描述 在构造方法中回传数据列表
     *
     * @param data
     */
    public PlatformNoticeAdapter(int layoutResId, List<ResponsePlatformNoticeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ResponsePlatformNoticeModel item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_name.setText(item.getTitle());
        tv_time.setText(item.getUpdateTime()+">");
    }


}
