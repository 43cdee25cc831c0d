/*
 * Shows a company's management details in a fragment. initData creates the request service and
 * calls loadData, which reads the user object stored under "USER" and asks the server for manage
 * info using that user's org code. The request runs on an io thread and its reply is handled on
 * the main thread. A reply with code 0 goes to setData, which fills the bound text views; any
 * other code or a failed call shows a toast. Each subscription is kept in disposables, which
 * onDestroyView clears so that a reply arriving after the view is gone is dropped.
 */
package com.brimelix.xhdproject.module.company.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseManagerInfoModel;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 企业管理信息
 */
public class CompanyManageInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each annotated TextView is assigned by CompanyManageInfoFragment_ViewBinding from the layout
     * id of the same name, and set back to null on unbind.
     */
    @BindView(R.id.tv_ygrs)
    TextView tv_ygrs;
    @BindView(R.id.tv_xssr)
    TextView tv_xssr;
    @BindView(R.id.tv_jghy)
    TextView tv_jghy;
    @BindView(R.id.tv_gmlx)
    TextView tv_gmlx;
    @BindView(R.id.tv_tszy)
    TextView tv_tszy;
    @BindView(R.id.tv_hxp)
    TextView tv_hxp;
    @BindView(R.id.tv_hggy)
    TextView tv_hggy;
    @BindView(R.id.tv_tsgk)
    TextView tv_tsgk;
    @BindView(R.id.tv_wxy)
    TextView tv_wxy;
    @BindView(R.id.tv_zbdh)
    TextView tv_zbdh;
    @BindView(R.id.tv_qyyx)
    TextView tv_qyyx;
    @BindView(R.id.tv_zyfzr)
    TextView tv_zyfzr;
    @BindView(R.id.tv_zyfzr_lxfs)
    TextView tv_zyfzr_lxfs;
    @BindView(R.id.tv_aqbm)
    TextView tv_aqbm;
    @BindView(R.id.tv_aqbm_lxfs)
    TextView tv_aqbm_lxfs;
    @BindView(R.id.tv_aqzy)
    TextView tv_aqzy;
    @BindView(R.id.tv_aqzy_lxfs)
    TextView tv_aqzy_lxfs;
    /**
     * Created in initData, so initData must run before loadData uses it.
     */
    private com.brimelix.xhdproject.server.RequestService server;
    /**
     * Holds the subscription of each manage-info request so onDestroyView can dispose all of them
     * in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Factory for hosts; setArguments is never called, so the returned fragment carries no
     * arguments.
     */
    public static CompanyManageInfoFragment newInstance() {
        Bundle args = new Bundle();
        CompanyManageInfoFragment fragment = new CompanyManageInfoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_company_manage_info;
    }

    @Override
    public void initData() {
        // The service has to exist before loadData subscribes, which is why it is created before
        // the call below.
        server = RequestApi.create(RequestService.class);
        loadData();
    }

    @Override
    public void initView() {

    }

    private void loadData() {
        showDialog("加载中");
        // The org code of the stored user selects which company's management info is requested.
        ResponseUserModel responseUserModel = SharePreferenceUtils.getObject("USER",ResponseUserModel.class);
        server.manageInfo(responseUserModel.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseManagerInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseManagerInfoModel> responseManagerInfoModelResponseData) {
                        // The dialog is closed before the result is checked, so it goes away both
                        // on success and on a server-side error code.
                        disMiss();
                        if (responseManagerInfoModelResponseData != null) {
                            // Code 0 is the success case; any other code toasts the server's msg,
                            // for example code 1 with msg "x" shows "x".
                            if (responseManagerInfoModelResponseData.getCode() == 0) {
                                setData(responseManagerInfoModelResponseData.getResult());
                            } else {
                                showTextToast(responseManagerInfoModelResponseData.getMsg());
                            }
                        } else {
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        // detailError turns the throwable into the text shown in the toast.
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        disMiss();
                    }
                });
    }

    /**
     * Text fields are copied as they arrive, while each flag field shows 是 for "1" and 否 for any
     * other value.
     */
    private void setData(ResponseManagerInfoModel data) {
        // 员工人数
        tv_ygrs.setText(data.getStaffNum());
        // 销售收入
        tv_xssr.setText(data.getLastYearSales());
        // 监管行业
        tv_jghy.setText(data.getSupervisionIndustryPath());

        // The scale type "1" shows 规上 and "2" shows 中小; any other value, including an empty
        // string, falls through to 小微.
        if (data.getScaleType().equals("1")) {
            // 规模类型
            tv_gmlx.setText("规上");
        } else if (data.getScaleType().equals("2")){
            tv_gmlx.setText("中小");
        } else {
            tv_gmlx.setText("小微");
        }
        // 特殊作业
        tv_tszy.setText(data.getSpecialWork().equals("1") ? "是" : "否");
        // 是否是危险化学品
        tv_hxp.setText(data.getSupervisedDangerChemical().equals("1") ? "是" : "否");
        // 是否是化工工艺
        tv_hggy.setText(data.getSupervisedDangerChemicalProcess().equals("1") ? "是" : "否");
        // The special-control-chemical flag uses the same mapping, so "1" shows 是 and everything
        // else shows 否.
        tv_tsgk.setText(data.getSpecialControlChemical().equals("1") ? "是" : "否");
        // 是否是危险源
        tv_wxy.setText(data.getMajorHazard().equals("1") ? "是" : "否");
        // 总部电话
        tv_zbdh.setText(data.getDutyPhone());
        // 企业邮箱
        tv_qyyx.setText(data.getEmail());
        // 主要负责人
        tv_zyfzr.setText(data.getKeyPersonName());
        // 主要负责人联系方式
        tv_zyfzr_lxfs.setText(data.getKeyPersonPhone());
        // 安全部门负责人
        tv_aqbm.setText(data.getSafetyDepartKeyPersonName());
        // 安全部门负责人联系方式
        tv_aqbm_lxfs.setText(data.getSafetyDepartKeyPersonPhone());
        // 安全专员
        tv_aqzy.setText(data.getSafetyOfficerName());
        // 安全专员联系方式
        tv_aqzy_lxfs.setText(data.getSafetyOfficerPhone());

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // clear disposes every held subscription but leaves the container usable, so a recreated
        // view can add new subscriptions on its next loadData.
        disposables.clear();
        super.onDestroyView();
    }
}
