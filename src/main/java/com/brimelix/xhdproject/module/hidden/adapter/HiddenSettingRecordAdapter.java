/*
 * Binds inspection record rows built from the same setting model type as the settings list. Each
 * row shows the name, the update time as the check time, the trouble count and the check user
 * name, and registers three action ids for the host. The check type and check method labels are
 * resolved by scanning the result groups typed checkType and checkBy for an entry whose id equals
 * the row's value. The lookup list is held in the adapter and read on every bind, so it must be
 * set before rows appear.
 */
package com.brimelix.xhdproject.module.hidden.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.hidden.model.response.CheckTypeDetailModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseCheckTypeModel;
import com.brimelix.xhdproject.module.hidden.model.response.ResponseHiddenSettingModel;

import java.util.List;

public class HiddenSettingRecordAdapter extends BaseQuickAdapter<ResponseHiddenSettingModel> {

    private HiddenSettingRecordAdapter customerAdapter;
    /**
     * Lookup groups shared by all rows. Rows already bound keep their labels until they are bound
     * again.
     */
    private List<ResponseCheckTypeModel> result;

    public HiddenSettingRecordAdapter(int layoutResId, List<ResponseHiddenSettingModel> list) {
        super(layoutResId, list);
    }


    public HiddenSettingRecordAdapter getCustomerAdapter() {
        return customerAdapter;
    }

    public void setCustomerAdapter(HiddenSettingRecordAdapter customerAdapter) {
        this.customerAdapter = customerAdapter;
    }

    public List<ResponseCheckTypeModel> getResult() {
        return result;
    }

    /**
     * Needs a non-null list before binding starts, because convert iterates it unguarded. An empty
     * list leaves the two lookup labels blank.
     */
    public void setResult(List<ResponseCheckTypeModel> result) {
        this.result = result;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResponseHiddenSettingModel item) {

        System.out.println("------------");
        System.out.println(result);

        TextView tvName = helper.getView(R.id.tv_name);

        TextView tvJcsj = helper.getView(R.id.tv_jcsj);

        TextView tvJclx = helper.getView(R.id.tv_jclx);

        TextView tvJcfs = helper.getView(R.id.tv_jcfs);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvJcry = helper.getView(R.id.tv_jcry);


        tvName.setText(item.getName());
        tvJcsj.setText(item.getUpdateTime());
        // Reads the trouble count where the settings list reads the check count, even though both
        // use the same model type.
        tvCount.setText(item.getTroubleCount());
        tvJcry.setText(item.getCheckUsername());


        // Taps on these three ids are not handled here; they are forwarded to the item-child click
        // listener the host sets.
        helper.addOnClickListener(R.id.tv_fc);
        helper.addOnClickListener(R.id.tv_xq);
        helper.addOnClickListener(R.id.tv_yjs);


        //++++++++++++++赋值+++++++++++++++++++++++++++++++++++++++++++++++++++
        tvJclx.setText("");
        // Blanking first matters because rows are recycled. A row whose ids have no entry would
        // otherwise show the previous row's text.
        tvJcfs.setText("");
        // Example: a checkBy group holding ids 3 and 4 with codes P and Q, and a row with checkBy
        // 4, shows Q in the second label. If the row's checkType has no entry, the first label
        // stays blank.
        for (int i = 0; i < result.size(); i++) {
            // A group is chosen by exact type string. Every entry is scanned, so the last entry
            // with a matching id decides the label. If none matches, the label stays blank.
            ResponseCheckTypeModel model = result.get(i);
            if (model.getType().equals("checkType")) {
                List<CheckTypeDetailModel> list = model.getList();
                for (int j = 0; j < list.size(); j++) {
                    CheckTypeDetailModel detailModel = list.get(j);
                    if (detailModel.getId() == item.getCheckType()) {
                        tvJclx.setText(detailModel.getCode());
                    }
                }
            }
            if (model.getType().equals("checkBy")) {
                List<CheckTypeDetailModel> list = model.getList();
                for (int j = 0; j < list.size(); j++) {
                    CheckTypeDetailModel detailModel = list.get(j);
                    if (detailModel.getId() == item.getCheckBy()) {
                        tvJcfs.setText(detailModel.getCode());
                    }
                }
            }

        }

    }
}
