/*
 * Shows a safety-training menu with a back control and five panels. Tapping a panel shows a toast,
 * puts a training page address into a new Bundle under the key "url", and opens WebActivity with
 * that Bundle. initData sets the title and creates a RequestService, and initView registers this
 * activity as the click listener for all six views. Those steps dereference fields marked with
 * BindView, so the binding class must fill the fields before either step runs.
 */
package com.brimelix.xhdproject.module.safetytrains.view;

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

public class SafetyTrainsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private RequestService server;

    @BindView(R.id.con_1)
    ConstraintLayout con_1;
    @BindView(R.id.con_2)
    ConstraintLayout con_2;
    @BindView(R.id.con_3)
    ConstraintLayout con_3;
    @BindView(R.id.con_4)
    ConstraintLayout con_4;
    @BindView(R.id.con_5)
    ConstraintLayout con_5;


    /**
     * This field is shared across taps and replaced with a new Bundle in each panel branch, so
     * each launch starts from an empty Bundle instead of adding to the keys left by an earlier
     * tap.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("安全培训");

    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
        con_1.setOnClickListener(this);
        con_2.setOnClickListener(this);
        con_3.setOnClickListener(this);
        con_4.setOnClickListener(this);
        con_5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every panel case has the same shape: show a toast, create a new Bundle, store an address
        // under "url", then start WebActivity. Any other ID reaches the default branch and is
        // ignored.
        switch (v.getId()) {
            case R.id.rel_left:
                // The back control closes this menu and sends no extras anywhere.
                finish();

                break;
            case R.id.con_1:
                showTextToast("三级教育");
                bundle = new Bundle();
                // The key "url" must match the key that WebActivity.initData reads with getString;
                // if the two keys differ, WebActivity receives a null address.
                bundle.putString("url", "https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=1&type_hangye=496");
                // The Bundle goes to the inherited startActivity helper together with the target
                // class, and WebActivity then reads it back from its intent extras.
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.con_2:
                showTextToast("四新教育");
                bundle = new Bundle();
                bundle.putString("url", "https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=2&type_hangye=496");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.con_3:
                showTextToast("负责人、安全管理员培训");
                bundle = new Bundle();
                bundle.putString("url", "https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=3&type_hangye=496");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.con_4:
                showTextToast("特种作业培训");
                bundle = new Bundle();
                bundle.putString("url", "https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=3&type_hangye=496");
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.con_5:
                showTextToast("全员培训");
                bundle = new Bundle();
                bundle.putString("url", "https://training.example/index.php?app=classroomwb&mod=Video&act=index_jvt&compid_wb=721&x=3&type_hangye=496");
                startActivity(WebActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_trains;
    }
}
