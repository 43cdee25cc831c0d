/*
 * Shows the training profile from PxActivity.userInfo: company, industry type, name, ID number,
 * phone and two ID-card images loaded with Glide. It sends no request of its own and only reads
 * the static profile, so a reload shows whatever PxActivity last stored there.
 */
package com.brimelix.xhdproject.peixun;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.server.PxRequestService;

public class PxInfoActivity extends BaseActivity {
    @BindView(R.id.iv_idcard1)
    ImageView iv1;
    @BindView(R.id.iv_idcard2)
    ImageView iv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.bt1)
    Button bt1;
    private PxRequestService server;

    @Override
    public int getLayoutId() {
        return R.layout.activity_px_info;
    }

    @Override
    public void initView() {
        settitle("我的信息");
    }

    @Override
    public void initData() {
        // The profile is only present once PxActivity's login has returned data; otherwise the
        // fields stay empty.
        if (PxActivity.userInfo == null) {
            showTextToast("暂无数据");
            return;
        }
        // Two leading spaces are prepended to the company and industry texts.
        tv1.setText("  "+PxActivity.userInfo.getCompname());
        tv2.setText("  "+PxActivity.userInfo.getType_hangyename());
        ed1.setText(PxActivity.userInfo.getRealname());
        ed2.setText(PxActivity.userInfo.getIdNum());
        ed3.setText(PxActivity.userInfo.getPhone());
        // picsfzfm is loaded into iv2 (R.id.iv_idcard2) and picsfzzm into iv1 (R.id.iv_idcard1).
        Glide.with(_act).load(PxActivity.userInfo.getPicsfzfm()).into(iv2);
        Glide.with(_act).load(PxActivity.userInfo.getPicsfzzm()).into(iv1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 1001 that returns RESULT_OK re-reads the shared
        // profile into the fields.
        if (requestCode==1001){
            if (resultCode==Activity.RESULT_OK){
                initData();
            }
        }
    }
}
