/*
 * Binds review rows for the same setting model, showing the name, update time, trouble count and
 * check user name like the record list. It adds a tv_ssfc action whose text depends on the type
 * flag set by the host. The check type and check method labels are resolved through the groups
 * typed checkType and checkBy in the shared result list. Both type and result are read on every
 * bind, so the host sets them before the list shows rows.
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

public class HiddenSettingRepeatAdapter extends BaseQuickAdapter<ResponseHiddenSettingModel> {

    private HiddenSettingRepeatAdapter customerAdapter;
    private List<ResponseCheckTypeModel> result;
    /**
     * Mode flag read in convert. 1 selects the first of the two tv_ssfc texts; any other value,
     * including the default 0, selects the second. Rows already on screen keep their text until
     * they are bound again.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HiddenSettingRepeatAdapter(int layoutResId, List<ResponseHiddenSettingModel> list) {
        super(layoutResId, list);
    }


    public HiddenSettingRepeatAdapter getCustomerAdapter() {
        return customerAdapter;
    }

    public void setCustomerAdapter(HiddenSettingRepeatAdapter customerAdapter) {
        this.customerAdapter = customerAdapter;
    }

    public List<ResponseCheckTypeModel> getResult() {
        return result;
    }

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
        TextView tvSsfc = helper.getView(R.id.tv_ssfc);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvJcry = helper.getView(R.id.tv_jcry);


        tvName.setText(item.getName());
        tvJcsj.setText(item.getUpdateTime());
        tvCount.setText(item.getTroubleCount());
        tvJcry.setText(item.getCheckUsername());


        // Only tv_ssfc is registered, so it is the only child tap the host's item-child listener
        // receives from these rows.
        helper.addOnClickListener(R.id.tv_ssfc);
        if(type == 1){
            tvSsfc.setText("实施复查>");
        }else {
            tvSsfc.setText("查看");
        }


        //++++++++++++++赋值+++++++++++++++++++++++++++++++++++++++++++++++++++
        tvJclx.setText("");
        // Both labels are cleared before the scan because recycled rows would otherwise keep the
        // previous row's text whenever no id matches.
        tvJcfs.setText("");
        // Example: a checkType group with ids 1 and 2 and codes A and B, and a row whose checkType
        // is 1, shows A. If two entries both had id 1, the later one's code would be shown.
        for (int i = 0; i < result.size(); i++) {
            // Matching is by exact type string and by id. A later entry with the same id
            // overwrites an earlier one. With no match, the label stays empty.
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
