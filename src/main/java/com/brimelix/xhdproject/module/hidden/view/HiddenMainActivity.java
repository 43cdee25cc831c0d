/*
 * Hazard-inspection home screen that registers itself as the single click listener for a back
 * control and four menu tiles. On each tap it either closes, or shows the tile's label as a toast
 * and, for three of the tiles, opens a further screen. initData and initView both dereference
 * bound view fields, so they depend on the views having been bound first.
 */
package com.brimelix.xhdproject.module.hidden.view;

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

/**
 * 隐患排查主页
 */

public class HiddenMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package-private so HiddenMainActivity_ViewBinding, in the same package, can assign it
     * directly; the same holds for the other bound fields.
     */
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.con_1)
    ConstraintLayout con_1;
    @BindView(R.id.con_2)
    ConstraintLayout con_2;
    @BindView(R.id.con_3)
    ConstraintLayout con_3;
    @BindView(R.id.con_4)
    ConstraintLayout con_4;
    /**
     * Request client built in initData from the RequestService interface.
     */
    private RequestService server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        //创建请求
        server = RequestApi.create(RequestService.class);
        tv_title.setText("隐患排查");
    }

    @Override
    public void initView() {
        setListener();
    }

    /**
     * One listener serves all five views; onClick tells them apart by id, and an id it does not
     * list is ignored.
     */
    private void setListener() {
        rel_left.setOnClickListener(this);
        con_1.setOnClickListener(this);
        con_2.setOnClickListener(this);
        con_3.setOnClickListener(this);
        con_4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.con_1:
                showTextToast("隐患排查设置");
                startActivity(HiddenSettingsNewActivity.class);
                break;
            case R.id.con_2:
                showTextToast("隐患排查记录");
                startActivity(HiddenSettingsRecordActivity.class);
                break;
            case R.id.con_3:
                showTextToast("待治理隐患");
                break;
            case R.id.con_4:
                showTextToast("隐患治理记录");
                startActivity(HiddenFinishedRecordActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_main;
    }
}
