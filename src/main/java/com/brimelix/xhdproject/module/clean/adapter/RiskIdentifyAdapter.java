/*
 * Binds each ResponseRiskIdentifyModel to a risk-identification row, turning numeric codes into
 * labels and a coloured risk-level badge. The type field, set through setType, decides for every
 * row whether the rel_fxdw block with getFxdy() is hidden (0) or shown (any other value). Taps on
 * tv_cz are registered per row, so the owning screen handles them through the base adapter's
 * child-click listener. The rel_sc block appears only on rows whose approval status is
 * unconfirmed.
 */
package com.brimelix.xhdproject.module.clean.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.clean.model.response.ResponseRiskIdentifyModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class RiskIdentifyAdapter extends BaseQuickAdapter<ResponseRiskIdentifyModel> {
    private RiskIdentifyAdapter customerAdapter;
    /**
     * 0 by default, which hides rel_fxdw. A new value reaches only rows bound after the change, so
     * a refresh is needed for rows already shown.
     */
    private int type = 0;

    public RiskIdentifyAdapter(int layoutResId, List<ResponseRiskIdentifyModel> data) {
        super(layoutResId, data);

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Runs for each bound row. Each label comes straight from the model, and fixed code tables are
     * applied to equipment type, hazard class, risk level and assessment method.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseRiskIdentifyModel model) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_zrbm = helper.getView(R.id.tv_zrbm);
        TextView tv_zrr = helper.getView(R.id.tv_zrr);
        TextView tv_fxdw = helper.getView(R.id.tv_fxdw);
        RelativeLayout rel_fxdw = helper.getView(R.id.rel_fxdw);
        RelativeLayout rel_sc = helper.getView(R.id.rel_sc);
        TextView tv_sbsslx = helper.getView(R.id.tv_sbsslx);
        TextView tv_cpwlhxdj = helper.getView(R.id.tv_cpwlhxdj);
        TextView tv_zyrs = helper.getView(R.id.tv_zyrs);
        TextView tv_fxsj = helper.getView(R.id.tv_fxsj);
        TextView tv_fxdj = helper.getView(R.id.tv_fxdj);
        TextView tv_pgff = helper.getView(R.id.tv_pgff);
        TextView tv_pgsj = helper.getView(R.id.tv_pgsj);
        TextView tv_fxr = helper.getView(R.id.tv_fxr);
        TextView tv_spzt = helper.getView(R.id.tv_spzt);
        ImageView img_qlryqm = helper.getView(R.id.img_qlryqm);

        // This makes the tv_cz control in every row deliver its taps to the child-click listener.
        helper.addOnClickListener(R.id.tv_cz);

        if (type == 0) {
            rel_fxdw.setVisibility(View.GONE);
        } else {
            rel_fxdw.setVisibility(View.VISIBLE);
            tv_fxdw.setText(model.getFxdy());
        }

        tv_name.setText(model.getSczz());
        tv_zrbm.setText(model.getZrbm());
        tv_zrr.setText(model.getZrr());

        // Equipment-type codes 1 to 10 each select one category label; 0, negative or larger codes
        // set no text.
        if (model.getSbsslx() == 1) {
            tv_sbsslx.setText("炉类");
        } else if (model.getSbsslx() == 2) {
            tv_sbsslx.setText("塔类");
        } else if (model.getSbsslx() == 3) {
            tv_sbsslx.setText("反应器类");
        } else if (model.getSbsslx() == 4) {
            tv_sbsslx.setText("储罐及容器类");
        } else if (model.getSbsslx() == 5) {
            tv_sbsslx.setText("冷换设备类");
        } else if (model.getSbsslx() == 6) {
            tv_sbsslx.setText("通用机械类");
        } else if (model.getSbsslx() == 7) {
            tv_sbsslx.setText("动力类");
        } else if (model.getSbsslx() == 8) {
            tv_sbsslx.setText("化工机械类");
        } else if (model.getSbsslx() == 9) {
            tv_sbsslx.setText("起重运输类");
        } else if (model.getSbsslx() == 10) {
            tv_sbsslx.setText("其他设备类");
        }

        // Hazard-class codes 1 to 5 map to the five labels 甲类 through 戊类; any other code sets no
        // text.
        if (model.getCpwlhxdj() == 1) {
            tv_cpwlhxdj.setText("甲类");
        } else if (model.getCpwlhxdj() == 2) {
            tv_cpwlhxdj.setText("乙类");
        } else if (model.getCpwlhxdj() == 3) {
            tv_cpwlhxdj.setText("丙类");
        } else if (model.getCpwlhxdj() == 4) {
            tv_cpwlhxdj.setText("丁类");
        } else if (model.getCpwlhxdj() == 5) {
            tv_cpwlhxdj.setText("戊类");
        }

        tv_zyrs.setText(model.getZyrs());
        tv_fxsj.setText(model.getFxsj());
        // Levels 1–4 set both the coloured badge and its label. Any other level clears both the
        // text and the background.
        if (model.getFxdjid() == 1) {
            // Each level passes the same size, flag and radius to Util.getRoundRectDrawable, so
            // only the fill colour differs. Level 2 parses a hex orange because Color offers no
            // orange constant.
            tv_fxdj.setBackground(Util.getRoundRectDrawable(40, Color.RED, true, 10));
            tv_fxdj.setText("红色");
        } else if (model.getFxdjid() == 2) {
            tv_fxdj.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#f47920"), true, 10));
            tv_fxdj.setText("橙色");
        } else if (model.getFxdjid() == 3) {
            tv_fxdj.setBackground(Util.getRoundRectDrawable(40, Color.YELLOW, true, 10));
            tv_fxdj.setText("黄色");
        } else if (model.getFxdjid() == 4) {
            tv_fxdj.setBackground(Util.getRoundRectDrawable(40, Color.BLUE, true, 10));
            tv_fxdj.setText("蓝色");
        } else {
            tv_fxdj.setBackground(null);
            tv_fxdj.setText("");
        }

        // Method 0 is experience-based assessment, and 1 to 3 are the LEC, LS and HAZOP methods;
        // other values set no text.
        if (model.getPgff() == 0) {
            tv_pgff.setText("经验评估");
        } else if (model.getPgff() == 1) {
            tv_pgff.setText("LEC评测");
        } else if (model.getPgff() == 2) {
            tv_pgff.setText("LS评测");
        } else if (model.getPgff() == 3) {
            tv_pgff.setText("hazop评测");
        }
        tv_pgsj.setText(model.getPgsj());
        tv_fxr.setText(model.getOperateUsername());
        // Because the literal is compared first, only "0" counts as unconfirmed and shows rel_sc.
        // A null or any other status is labelled confirmed and hides it.
        if ("0".equals(model.getSpzt())) {
            tv_spzt.setText("未确认");
            rel_sc.setVisibility(View.VISIBLE);
        } else {
            tv_spzt.setText("已确认");
            rel_sc.setVisibility(View.GONE);
        }
        // The image is loaded on every bind, so the view is reassigned for this row rather than
        // keeping a picture from a row bound earlier.
        Glide.with(mContext).load(model.getQztp()).into(img_qlryqm);

    }

}
