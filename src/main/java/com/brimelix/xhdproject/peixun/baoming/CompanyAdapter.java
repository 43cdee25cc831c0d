/*
 * Lists found companies one to a row, each row showing only the company name through
 * TextRowAdapter's shared row layout.
 */
package com.brimelix.xhdproject.peixun.baoming;

import android.content.Context;

import com.brimelix.xhdproject.peixun.adapter.TextRowAdapter;
import com.brimelix.xhdproject.peixun.bean.PxCompanyBean;

import java.util.List;

/**
 * Company search results on the item_liuyan row: the company name.
 */
public class CompanyAdapter extends TextRowAdapter<PxCompanyBean> {

    public CompanyAdapter(Context act, List<PxCompanyBean> data) {
        super(act, data);
    }

    @Override
    protected String text(PxCompanyBean item) {
        // A null name leaves the row blank, since TextView.setText treats null as empty text.
        return item.getName();
    }
}
