/*
 * Binds one risk control record per list row: convert fetches eleven text views from the row
 * layout given to the constructor, fills them from the item, turns the evaluate type into a fixed
 * label, and colours the two level badges by their level ids. The base adapter holds the data list
 * and reuses row views.
 */
package com.brimelix.xhdproject.module.riskevaluate.apapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.riskevaluate.model.response.ResponseRiskControlModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class RiskControlAdapter extends BaseQuickAdapter<ResponseRiskControlModel> {

    private RiskControlAdapter customerAdapter;

    public RiskControlAdapter(int layoutResId, List<ResponseRiskControlModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseRiskControlModel item) {
        TextView name = helper.getView(R.id.tv_name);
        TextView xt = helper.getView(R.id.tv_xt);
        TextView hj = helper.getView(R.id.tv_hj);
        TextView sglx = helper.getView(R.id.tv_sglx);
        TextView fxdj = helper.getView(R.id.tv_fxdj);
        TextView fxys = helper.getView(R.id.tv_fxys);
        TextView pgff = helper.getView(R.id.tv_pgff);
        TextView gkfxdj = helper.getView(R.id.tv_gkfxdj);
        TextView pgzt = helper.getView(R.id.tv_pgzt);
        TextView zrr = helper.getView(R.id.tv_zrr);
        TextView gksc = helper.getView(R.id.tv_gksc);

        name.setText(item.getRiskStationName());
        xt.setText(item.getRiskIdentifySystem());
        hj.setText(item.getRiskIdentifySegment());
        sglx.setText(item.getAccidentTypeName());
        fxdj.setText(item.getRiskLevelName());
        fxys.setText(item.getRiskCheckContent());

        // Types 0, 1 and 2 each get their own fixed label; any other value, such as 3 or -1, falls
        // through to the fourth label.
        if (item.getRiskEvaluateType() == 0) {
            pgff.setText("主观评估");
        } else if (item.getRiskEvaluateType() == 1) {
            pgff.setText("LEC评测");
        } else if (item.getRiskEvaluateType() == 2) {
            pgff.setText("LS评测");
        } else {
            pgff.setText("自动评估");
        }

        gkfxdj.setText(item.getEvaluateLevelName());
        pgzt.setText(item.getControlSubject());
        zrr.setText(item.getControlResponsibility());
        gksc.setText(item.getRiskControlMeasure());



        // Control level badge: 1 red, 2 the parsed #f47920 colour, 3 yellow, any other id blue.
        // The final else matters because rows are reused; without it a row with level 0 could keep
        // the red of an earlier level 1 row.
        if (item.getEvaluateLevelId() == 1) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.RED, true, 10));
        } else if (item.getEvaluateLevelId() == 2) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#f47920"), true, 10));
        } else if (item.getEvaluateLevelId() == 3) {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.YELLOW, true, 10));
        } else {
            gkfxdj.setBackground(Util.getRoundRectDrawable(40, Color.BLUE, true, 10));
        }


        // Same scale applied independently to the risk level badge, so risk level 2 with control
        // level 4 shows one #f47920 badge and one blue badge.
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
