/*
 * Fetches the basic information of the stored user's company and writes eight of its fields into
 * the layout's text views. The request runs on the I/O scheduler and its result is handled on the
 * main thread. A loading dialog opened before the call is closed by whichever callback ends it.
 * Each subscription is kept in a shared container, so tearing down the view cancels a request
 * still in flight.
 */
package com.brimelix.xhdproject.module.company.view;

import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseFragment;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.company.model.response.ResponseBasicInfoModel;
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
 * 企业基本信息: the first tab of CompanyIndexActivity. Loads the basic information of the stored
 * user's company and shows it, the way CompanyManageInfoFragment shows the management information.
 */
public class CompanyBasicFragment extends BaseFragment {
    @BindView(R.id.tv_qymc)
    TextView tv_qymc;
    @BindView(R.id.tv_tyxydm)
    TextView tv_tyxydm;
    @BindView(R.id.tv_fddbr)
    TextView tv_fddbr;
    @BindView(R.id.tv_fddbr_lxfs)
    TextView tv_fddbr_lxfs;
    @BindView(R.id.tv_zczb)
    TextView tv_zczb;
    @BindView(R.id.tv_clrq)
    TextView tv_clrq;
    @BindView(R.id.tv_qydz)
    TextView tv_qydz;
    @BindView(R.id.tv_jyfw)
    TextView tv_jyfw;
    /**
     * Owned by the fragment: the observer adds each subscription here, and onDestroyView clears
     * them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CompanyBasicFragment newInstance() {
        return new CompanyBasicFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_company_basic;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        showDialog("加载中");
        // The org code of the user stored under "USER" picks the company. The stored object must
        // exist, since its getter is called straight away.
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        RequestApi.create(RequestService.class).basicInfo(user.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseBasicInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseBasicInfoModel> responseData) {
                        // The dialog is closed first, so every branch below, including the failure
                        // toasts, runs with it gone.
                        disMiss();
                        if (responseData != null) {
                            // Code 0 marks success. Any other code shows the server's message and
                            // leaves the fields as they were.
                            if (responseData.getCode() == 0) {
                                ResponseBasicInfoModel data = responseData.getResult();
                                tv_qymc.setText(data.getCompanyName());
                                tv_tyxydm.setText(data.getCreditCode());
                                tv_fddbr.setText(data.getLegalPerson());
                                tv_fddbr_lxfs.setText(data.getLegalPersonPhone());
                                tv_zczb.setText(data.getRegisteredCapital());
                                tv_clrq.setText(data.getEstablishDate());
                                tv_qydz.setText(data.getAddress());
                                tv_jyfw.setText(data.getBusinessScope());
                            } else {
                                showTextToast(responseData.getMsg());
                            }
                        } else {
                            // A null envelope gets a fixed failure text instead of a server
                            // message.
                            showTextToast("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMiss();
                        // detailError turns the throwable into the toast text. Nothing is written
                        // to the views on error.
                        showTextToast(RequestApi.detailError(e));
                    }

                    @Override
                    public void onComplete() {
                        // Also closes the dialog when the stream ends without a value.
                        disMiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unlike dispose, clear cancels the pending requests but keeps the container accepting
        // later adds. After this, no result reaches the views being torn down.
        disposables.clear();
        super.onDestroyView();
    }
}
