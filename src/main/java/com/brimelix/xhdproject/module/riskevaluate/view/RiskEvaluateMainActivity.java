/*
 * Shows a risk-management menu screen with a back control and two tappable panels, each of which
 * shows a toast and then opens another screen. initData sets the title text and creates a
 * RequestService through RequestApi. initView registers this activity as the click listener for
 * the three views. Both methods dereference fields marked with BindView, so the matching binding
 * class must have filled those fields before either one runs.
 */
package com.brimelix.xhdproject.module.riskevaluate.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

public class RiskEvaluateMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private RequestService server;

    @BindView(R.id.con_aqfjgk)
    ConstraintLayout con_aqfjgk;
    @BindView(R.id.con_aqfxpgjl)
    ConstraintLayout con_aqfxpgjl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("风险管控");

    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        con_aqfjgk.setOnClickListener(this);
        con_aqfxpgjl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The three IDs registered in setListener are handled here, and any other ID falls through
        // to the default branch, which does nothing.
        switch (v.getId()) {
            case R.id.rel_left:
                // The back control closes this activity, which returns to the screen that launched
                // it.
                finish();
                break;
            case R.id.con_aqfjgk:
                showTextToast("风险分级管控");
                // The toast is shown first, and then the target class is handed to the inherited
                // startActivity helper instead of a built Intent.
                startActivity(CompanyRiskControlActivity.class);
                break;
            case R.id.con_aqfxpgjl:
                showTextToast("安全风险评估记录");
                startActivity(RiskEvaluateActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_evaluate_main;
    }
}
