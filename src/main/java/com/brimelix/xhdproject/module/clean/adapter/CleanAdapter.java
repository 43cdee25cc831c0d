/*
 * Binds each ResponseCleanModel to one cleaning-task row in a BaseQuickAdapter list, filling
 * labels from the model and choosing which sections are visible. The adapter-wide type field, set
 * through setType before rows are bound, picks one of two layouts for every row. In mode 1 a row
 * shows a complete-task prompt until the item is cleaned; in any other mode it shows cleaning
 * results, the inspection outcome and a task-status label. Taps on tv_cz_finish, tv_jcjgwj and
 * tv_cz_jc are registered per row, so the owning screen receives them through the base adapter's
 * child-click listener.
 */
package com.brimelix.xhdproject.module.clean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.clean.model.response.ResponseCleanModel;

import java.util.List;

public class CleanAdapter extends BaseQuickAdapter<ResponseCleanModel> {
    private CleanAdapter customerAdapter;
    /**
     * Row mode shared by all rows, 0 by default. setType does not rebind anything, so rows already
     * on screen keep their old layout until the list is refreshed.
     */
    private int type = 0;

    public CleanAdapter(int layoutResId, List<ResponseCleanModel> data) {
        super(layoutResId, data);

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Called by the base adapter for each bound row. It looks up every view by id, registers three
     * clickable children, then sets text from the model and toggles sections according to type and
     * the model's statuses.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResponseCleanModel model) {
        TextView tv_zt = helper.getView(R.id.tv_zt);
        TextView tv_lx = helper.getView(R.id.tv_lx);
        TextView tv_qyfzr = helper.getView(R.id.tv_qyfzr);
        TextView tv_qspl = helper.getView(R.id.tv_qspl);
        TextView tv_qsbz = helper.getView(R.id.tv_qsbz);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_qlgj = helper.getView(R.id.tv_qlgj);
        TextView tv_qlff = helper.getView(R.id.tv_qlff);
        TextView tv_qlry = helper.getView(R.id.tv_qlry);
        TextView tv_jcry = helper.getView(R.id.tv_jcry);
        TextView tv_cz_finish = helper.getView(R.id.tv_cz_finish);
        // Registering the child id routes taps on this button to the child-click listener instead
        // of the whole-row click.
        helper.addOnClickListener(R.id.tv_cz_finish);
        TextView tv_jcjg = helper.getView(R.id.tv_jcjg);
        TextView tv_jcjgwj = helper.getView(R.id.tv_jcjgwj);
        helper.addOnClickListener(R.id.tv_jcjgwj);
        TextView tv_rwzt = helper.getView(R.id.tv_rwzt);
        TextView taskStatus = helper.getView(R.id.tv_cz_jc);
        helper.addOnClickListener(R.id.tv_cz_jc);
        TextView tv_qlwcsj = helper.getView(R.id.tv_qlwcsj);
        ImageView img_qlryqm = helper.getView(R.id.img_qlryqm);
        ImageView img_qlxg = helper.getView(R.id.img_qlxg);
        ImageView img_jqcyqm = helper.getView(R.id.img_jqcyqm);
        LinearLayout lin_qljg = helper.getView(R.id.lin_qljg);
        RelativeLayout rel_wcrw = helper.getView(R.id.rel_wcrw);
        RelativeLayout rel_jcryqm = helper.getView(R.id.rel_jcryqm);
        RelativeLayout rel_sc_jc = helper.getView(R.id.rel_sc_jc);
        RelativeLayout rel_jcjg = helper.getView(R.id.rel_jcjg);
        RelativeLayout rel_jcjgwj = helper.getView(R.id.rel_jcjgwj);
        RelativeLayout rel_rwzt = helper.getView(R.id.rel_rwzt);


        tv_zt.setText(model.getName());
        // Type codes 1 to 4 become the pipe, workstation, dust-collector and workshop-common-area
        // labels. getType() must be non-null because equals is called on it. Any other code sets
        // no text.
        if (model.getType().equals("1")) {
            tv_lx.setText("管道");
        } else if (model.getType().equals("2")) {
            tv_lx.setText("工位");
        } else if (model.getType().equals("3")) {
            tv_lx.setText("除尘器");
        } else if (model.getType().equals("4")) {
            tv_lx.setText("车间公共区域");
        }

        tv_qyfzr.setText(model.getUserName());
        // Frequency codes 1 to 4 become daily, weekly, monthly and yearly labels, with the same
        // non-null requirement; other codes set no text.
        if (model.getFrequency().equals("1")) {
            tv_qspl.setText("每天");
        } else if (model.getFrequency().equals("2")) {
            tv_qspl.setText("每周");
        } else if (model.getFrequency().equals("3")) {
            tv_qspl.setText("每月");
        } else if (model.getFrequency().equals("4")) {
            tv_qspl.setText("每年");
        }
        tv_qsbz.setText(model.getCleanStandard());
        tv_time.setText(model.getPlanTime());

        tv_qlgj.setText(model.getCleanTool());
        tv_qlff.setText(model.getCleanMethod());
        tv_qlry.setText(model.getCleanUserName());
        tv_jcry.setText(model.getInspectUserName());

        // In mode 1 the inspector-signature block is hidden first and is shown again only when the
        // item is cleaned and the task status is 1 or 2.
        if (type == 1) {
            rel_jcryqm.setVisibility(View.GONE);
            // The literal is compared first, so a null clean status does not throw and is treated
            // as cleaned. Status "0" shows the complete-task block in place of the results.
            if ("0".equals(model.getCleanStatus())) {
                rel_wcrw.setVisibility(View.VISIBLE);
                lin_qljg.setVisibility(View.GONE);
            } else {
                rel_wcrw.setVisibility(View.GONE);
                lin_qljg.setVisibility(View.VISIBLE);
                // mContext is supplied by the base adapter. The cleaner's signature and the
                // cleaning-effect photo are loaded only in this cleaned branch.
                Glide.with(mContext).load(model.getCleanSign()).into(img_qlryqm);
                Glide.with(mContext).load(model.getCleanEffect()).into(img_qlxg);
                tv_qlwcsj.setText(model.getCompleteTime());
                // Statuses "1" and "2" both reveal the inspector signature and load it; any other
                // status keeps it hidden.
                if ("1".equals(model.getTaskStatus())) {
                    rel_jcryqm.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(model.getInspectSign()).into(img_jqcyqm);

                } else if ("2".equals(model.getTaskStatus())) {
                    rel_jcryqm.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(model.getInspectSign()).into(img_jqcyqm);
                } else {
                    rel_jcryqm.setVisibility(View.GONE);
                }
            }
        } else {
            // Any mode other than 1 shows results and the inspection outcome whatever the clean
            // status is.
            rel_wcrw.setVisibility(View.GONE);
            lin_qljg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(model.getCleanSign()).into(img_qlryqm);
            Glide.with(mContext).load(model.getCleanEffect()).into(img_qlxg);
            tv_qlwcsj.setText(model.getCompleteTime());
            tv_jcjg.setText(model.getInspectEffect());
            // Example: status "1" (labelled finished) and "2" (labelled re-clean) both hide
            // rel_sc_jc and show the inspector signature and inspection-file blocks. Any other
            // value, null included, is labelled awaiting cleaning and reverses those three.
            if ("1".equals(model.getTaskStatus())) {
                rel_sc_jc.setVisibility(View.GONE);
                rel_jcryqm.setVisibility(View.VISIBLE);
                rel_jcjgwj.setVisibility(View.VISIBLE);
                tv_rwzt.setText("清扫完成");

            } else if ("2".equals(model.getTaskStatus())) {
                rel_sc_jc.setVisibility(View.GONE);
                tv_rwzt.setText("重新清扫");
                rel_jcryqm.setVisibility(View.VISIBLE);
                rel_jcjgwj.setVisibility(View.VISIBLE);
            } else {
                tv_rwzt.setText("待清扫");
                rel_sc_jc.setVisibility(View.VISIBLE);
                rel_jcryqm.setVisibility(View.GONE);
                rel_jcjgwj.setVisibility(View.GONE);
            }
            // The signature is loaded after the status check for every row, so the image view is
            // reassigned for this row even while its block is hidden.
            Glide.with(mContext).load(model.getInspectSign()).into(img_jqcyqm);

            rel_jcjg.setVisibility(View.VISIBLE);
            rel_rwzt.setVisibility(View.VISIBLE);
        }
    }

}
