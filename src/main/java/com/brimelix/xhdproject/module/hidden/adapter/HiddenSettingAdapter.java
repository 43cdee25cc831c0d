/*
 * Binds inspection setting rows in a BaseQuickAdapter list. Name, update time and check count come
 * straight from each model, and four action ids are registered for the host's child-click
 * listener. Two labels are resolved through the shared result list. For each row, convert scans
 * the groups typed checkType and checkBy and shows the code of the entry whose id equals the row's
 * checkType or checkBy value. setResult must be given a non-null list before binding.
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

public class HiddenSettingAdapter extends BaseQuickAdapter<ResponseHiddenSettingModel> {

    private HiddenSettingAdapter customerAdapter;
    /**
     * Lookup groups read on every bind. Changing the list only affects rows bound later, unless
     * the host refreshes the adapter.
     */
    private List<ResponseCheckTypeModel> result;

    public HiddenSettingAdapter(int layoutResId, List<ResponseHiddenSettingModel> list) {
        super(layoutResId, list);
    }


    public HiddenSettingAdapter getCustomerAdapter() {
        return customerAdapter;
    }

    public void setCustomerAdapter(HiddenSettingAdapter customerAdapter) {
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

        TextView tvSzsj = helper.getView(R.id.tv_szsj);

        TextView tvJclx = helper.getView(R.id.tv_jclx);

        TextView tvJcfs = helper.getView(R.id.tv_jcfs);
        TextView tvCount = helper.getView(R.id.tv_count);


        tvName.setText(item.getName());
        tvSzsj.setText(item.getUpdateTime());
        tvCount.setText(item.getCheckCount());

        // Only registration happens here. Which of tv_bj, tv_ss, tv_sc or tv_fc was tapped is
        // reported to the host's item-child click listener.
        helper.addOnClickListener(R.id.tv_bj);
        helper.addOnClickListener(R.id.tv_ss);
        helper.addOnClickListener(R.id.tv_sc);
        helper.addOnClickListener(R.id.tv_fc);


        //++++++++++++++赋值+++++++++++++++++++++++++++++++++++++++++++++++++++
        tvJclx.setText("");
        // Both lookup labels are blanked before the scan because rows are reused. Without this, a
        // row with no matching id would keep the previous row's text.
        tvJcfs.setText("");
        // Example: the checkType group holds ids 1 and 2 with codes A and B, and the row's
        // checkType is 2, so the first label shows B. A checkBy of 7 with no entry 7 leaves the
        // second label blank.
        for (int i = 0; i < result.size(); i++) {
            // Only groups whose type is "checkType" or "checkBy" are read. If several entries
            // share an id, the last one's code is shown. With no match the label stays blank.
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
