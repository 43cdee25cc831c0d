/*
 * Shows a menu screen with two entries: the first opens RiskIdentifyActivity and the second opens
 * CleanActivity, while the header's left area closes the screen. Whether the second entry is shown
 * depends on the cached user's organisation info, which is read when data is initialised. One
 * switch on the view id handles clicks on all three views.
 */
package com.brimelix.xhdproject.module.clean.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.RequestApi;

public class BackMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.con_1)
    ConstraintLayout con_1;
    @BindView(R.id.con_2)
    ConstraintLayout con_2;
    private RequestService server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("隐患排查");

        // the second entry is only shown for special work type "2"
        ResponseUserModel user = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
        if (user.getOrgInfo().getSpecialWorkId().equals("2")) {
            con_2.setVisibility(View.VISIBLE);
        } else {
            con_2.setVisibility(View.GONE);
        }
    }




    @Override
    public void initView() {
        setListener();
    }


    /**
     * Registers the activity itself as the listener for the back area and both entries, so every
     * click arrives in onClick below.
     */
    private void setListener() {
        rel_left.setOnClickListener(this);
        con_1.setOnClickListener(this);
        con_2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click whose view id has no matching case does nothing.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.con_1:
                startActivity(RiskIdentifyActivity.class);
                break;
            case R.id.con_2:
                startActivity(CleanActivity.class);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_back_main;
    }
}
