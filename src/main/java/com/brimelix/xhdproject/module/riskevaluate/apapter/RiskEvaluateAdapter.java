/*
 * Binds one risk evaluation record per list row along the same path as the control list adapter:
 * convert fetches ten text views, fills them from the item, maps the evaluate type to a label and
 * colours the two level badges by id. Evaluation time and staff take the place of the control
 * fields.
 */
package com.brimelix.xhdproject.module.riskevaluate.apapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskEvaluateModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class RiskEvaluateAdapter extends BaseQuickAdapter<ResponseRiskEvaluateModel> {

    private RiskEvaluateAdapter customerAdapter;

    public RiskEvaluateAdapter(int layoutResId, List<ResponseRiskEvaluateModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseRiskEvaluateModel item) {
        TextView name = helper.getView(R.id.tv_name);
        TextView xt = helper.getView(R.id.tv_xt);
        TextView hj = helper.getView(R.id.tv_hj);
        TextView sglx = helper.getView(R.id.tv_sglx);
        TextView fxdj = helper.getView(R.id.tv_fxdj);
        TextView fxys = helper.getView(R.id.tv_fxys);
        TextView pgff = helper.getView(R.id.tv_pgff);
        TextView gkfxdj = helper.getView(R.id.tv_gkfxdj);
        TextView pgsj = helper.getView(R.id.tv_pgsj);
        TextView pgr = helper.getView(R.id.tv_pgr);

        name.setText(item.getRiskStationName());
        xt.setText(item.getRiskIdentifySystem());
        hj.setText(item.getRiskIdentifySegment());
        sglx.setText(item.getAccidentTypeName());
        fxdj.setText(item.getRiskLevelName());
        fxys.setText(item.getRiskCheckContent());

        // Only 0 and 1 are tested; any other value, for example 2 or 3, shows the third label,
        // whereas the control adapter gives values above 2 a fourth label.
        if (item.getRiskEvaluateType() == 0) {
            pgff.setText("主观评估");
        } else if (item.getRiskEvaluateType() == 1) {
            pgff.setText("LEC评测");
        } else {
            pgff.setText("LS评测");
        }


        gkfxdj.setText(item.getEvaluateLevelName());
        pgsj.setText(item.getEvaluateTime());
        pgr.setText(item.getEvaluateStaff());


        // Level 1 red, 2 #f47920, 3 yellow, any other id blue; the final else keeps a reused row
        // from carrying an earlier row's colour.
        if (item.getEvaluateLevelId() == 1) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.RED, true, 10));
        } else if (item.getEvaluateLevelId() == 2) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#f47920"), true, 10));
        } else if (item.getEvaluateLevelId() == 3) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.YELLOW, true, 10));
        } else {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.BLUE, true, 10));
        }


        // The risk level badge uses the same four-way scale, checked separately from the evaluate
        // level.
        if (item.getRiskLevelId() == 1) {
            fxdj.setBackground(Util.getRoundRectDrawable(40, Color.RED, true, 10));
        } else if (item.getRiskLevelId() == 2) {
            fxdj.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#f47920"), true, 10));
        } else if (item.getRiskLevelId() == 3) {
            fxdj.setBackground(Util.getRoundRectDrawable(40, Color.YELLOW, true, 10));
        } else {
            fxdj.setBackground(Util.getRoundRectDrawable(40, Color.BLUE, true, 10));
        }
    }
}
