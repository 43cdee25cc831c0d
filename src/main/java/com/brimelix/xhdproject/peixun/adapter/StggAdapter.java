package com.brimelix.xhdproject.peixun.adapter;

import android.content.Context;

import com.brimelix.xhdproject.peixun.bean.StggBean;

import java.util.List;

/**
 * Announcement list on the item_liuyan row: the title and the time it was published.
 */
public class StggAdapter extends TextRowAdapter<StggBean> {

    public StggAdapter(Context act, List<StggBean> data) {
        super(act, data);
    }

    @Override
    protected String text(StggBean item) {
        return item.getTitle() + "  " + item.getAddtime();
    }
}
