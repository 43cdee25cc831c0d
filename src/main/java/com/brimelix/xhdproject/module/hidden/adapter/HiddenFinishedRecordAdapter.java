/*
 * Binds each record row in a BaseQuickAdapter list. The status label is chosen from the qualified
 * code, plain text fields are copied from the model, and child click ids are registered for the
 * host to handle. Two labels do not come from the record itself. For them, convert looks up the
 * record's source and level ids in the shared result list of typed code groups. So setResult must
 * be given a non-null list before any row binds.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenFinishedRecordModel;
import com.brimelix.xhdproject.util.Util;

import java.util.List;

public class HiddenFinishedRecordAdapter extends BaseQuickAdapter<ResponseHiddenFinishedRecordModel> {

    private HiddenFinishedRecordAdapter customerAdapter;
    /**
     * Code groups shared by every row, each with a type string and a list of id and code entries.
     * convert reads it on every bind, so replacing it only affects rows bound afterwards, unless
     * the host refreshes the adapter.
     */
    private List<ResponseCheckTypeModel> result;

    public HiddenFinishedRecordAdapter(int layoutResId, List<ResponseHiddenFinishedRecordModel> list) {
        super(layoutResId, list);
    }

    public HiddenFinishedRecordAdapter getCustomerAdapter() {
        return customerAdapter;
    }

    public void setCustomerAdapter(HiddenFinishedRecordAdapter customerAdapter) {
        this.customerAdapter = customerAdapter;
    }

    public List<ResponseCheckTypeModel> getResult() {
        return result;
    }

    public void setResult(List<ResponseCheckTypeModel> result) {
        this.result = result;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseHiddenFinishedRecordModel item) {

        System.out.println("------------");
        System.out.println(result);

        TextView tvName = helper.getView(R.id.tv_name);

        TextView tvFsrq = helper.getView(R.id.tv_fsrq);

        TextView tvYhly = helper.getView(R.id.tv_yhly);

        TextView tvXt = helper.getView(R.id.tv_xt);
        TextView tvBw = helper.getView(R.id.tv_bw);
        TextView tvYhnr = helper.getView(R.id.tv_yhnr);
        TextView tvYhdj = helper.getView(R.id.tv_yhdj);
        TextView tvYhms = helper.getView(R.id.tv_yhms);
        TextView tvZlrq = helper.getView(R.id.tv_zlrq);
        TextView tvZltr = helper.getView(R.id.tv_zltr);
        TextView tvZlfa = helper.getView(R.id.tv_zlfa);

        // Status by qualified code: 0 gets red text, while 1 and 2 both get the gray text colour
        // with different wording. Any other value sets nothing, so a reused row keeps the text and
        // colour from its previous bind.
        if(item.getQualified() == 0){
            tvName.setText("待治理");
            tvName.setTextColor(Color.RED);
        }else if(item.getQualified() == 1){
            tvName.setText("待治理(治理后未合格)");
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
        }else if(item.getQualified() == 2){
            tvName.setText("已治理");
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
        }

        tvFsrq.setText(item.getOperateTime());

        tvXt.setText(item.getSystem());
        tvBw.setText(item.getSegment());
        tvYhnr.setText(item.getContent());
        tvYhms.setText(item.getDesc());
        tvZlrq.setText(item.getFinishTime());
        tvZltr.setText(item.getFee());
        tvZlfa.setText(item.getOperateFileName());

        // These child ids are only registered here. Taps on them go to the item-child click
        // listener the host sets on the adapter, and that listener decides what each one does.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_yhnr);
        helper.addOnClickListener(R.id.tv_yhtp);
        helper.addOnClickListener(R.id.tv_yhms);
        helper.addOnClickListener(R.id.tv_zlfa);

        //++++++++++++++赋值+++++++++++++++++++++++++++++++++++++++++++++++++++
        tvYhly.setText("");
        // Rows are reused, so both lookup labels and the badge background are cleared first.
        // Without this, a row whose ids match nothing would still show the previous row's values.
        tvYhdj.setText("");
        tvYhdj.setBackground(null);
        // Example: a source group has an entry with id 5 and code X, and the record's source is 5,
        // so the source label shows X. If the record's level is 2 and the level group has id 2,
        // that code is shown on the hex-coloured badge.
        for (int i = 0; i < result.size(); i++) {
            // Groups are picked by their type string. Within a group every entry is checked, so
            // with duplicate ids the last match wins. With no match the label stays empty.
            ResponseCheckTypeModel model = result.get(i);
            if (model.getType().equals("source")) {
                List<CheckTypeDetailModel> list = model.getList();
                for (int j = 0; j < list.size(); j++) {
                    CheckTypeDetailModel detailModel = list.get(j);
                    if (detailModel.getId() == item.getSource()) {
                        tvYhly.setText(detailModel.getCode());
                    }
                }
            }

            if (model.getType().equals("level")) {
                List<CheckTypeDetailModel> list = model.getList();
                for (int j = 0; j < list.size(); j++) {
                    CheckTypeDetailModel detailModel = list.get(j);
                    if (detailModel.getId() == item.getLevel()) {
                        tvYhdj.setText(detailModel.getCode());

                        // The badge colour follows the matched level id: 1 red, 2 the hex colour,
                        // 3 yellow, any other id blue. It is set only inside a match, so an
                        // unmatched level has no background.
                        if(detailModel.getId() == 1){
                            // All four badges pass the same rounded-rectangle arguments; only the
                            // colour argument differs.
                            tvYhdj.setBackground(Util.getRoundRectDrawable(40, Color.RED, true, 10));
                        }else if(detailModel.getId() == 2){
                            tvYhdj.setBackground(Util.getRoundRectDrawable(40, Color.parseColor("#f47920"), true, 10));
                        }else if(detailModel.getId() == 3){
                            tvYhdj.setBackground(Util.getRoundRectDrawable(40, Color.YELLOW, true, 10));
                        }else{
                            tvYhdj.setBackground(Util.getRoundRectDrawable(40, Color.BLUE, true, 10));
                        }

                    }
                }
            }
        }
    }
}
