package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;

import com.brimelix.xhdproject.peixun.bean.LiuyanBean;

import java.util.List;

/**
 * Message list on the item_liuyan row: the title and the time it was posted.
 */
public class LiuyanAdapter extends TextRowAdapter<LiuyanBean> {

    public LiuyanAdapter(Context act, List<LiuyanBean> data) {
        super(act, data);
    }

    @Override
    protected String text(LiuyanBean item) {
        return item.getTitle() + "  " + item.getAddtime();
    }
}
