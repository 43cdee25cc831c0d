/*
 * Shows the company information menu and opens one detail screen for each tapped tile.
 * BaseActivity supplies the layout through getLayoutId and drives initData and initView. Both of
 * those read bound views, so view binding must be done before either runs. initView registers this
 * activity as the click listener for the back area and all tiles. onClick then routes by view id,
 * showing the tile's title as a toast and starting the matching screen. The organization-structure
 * tile is the only one that passes extras.
 */
package com.brimelix.xhdproject.module.company;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.company.view.CompanyEmergencyEquipmentActivity;
import com.brimelix.xhdproject.module.company.view.CompanyEquipmentActivity;
import com.brimelix.xhdproject.module.company.view.CompanyEvaluationRecordActivity;
import com.brimelix.xhdproject.module.company.view.CompanyHealthCheckActivity;
import com.brimelix.xhdproject.module.company.view.CompanyHygieneCheckActivity;
import com.brimelix.xhdproject.module.company.view.CompanyIndexActivity;
import com.brimelix.xhdproject.module.company.view.CompanyLabourProtectionApplianceActivity;
import com.brimelix.xhdproject.module.company.view.CompanyProductActivity;
import com.brimelix.xhdproject.module.company.view.CompanyRawMaterialsActivity;
import com.brimelix.xhdproject.module.company.view.CompanySafetyOfficerActivity;
import com.brimelix.xhdproject.module.company.view.CompanySpecialEquipmentActivity;
import com.brimelix.xhdproject.module.company.view.CompanyStaffCertActivity;
import com.brimelix.xhdproject.module.company.view.CompanyStructureTreeActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

public class CompanyMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Back area in the title bar; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The thirteen tiles from here down each map to exactly one destination activity in onClick.
     */
    @BindView(R.id.con_qyjbxx)
    ConstraintLayout con_qyjbxx;
    @BindView(R.id.con_zysbqd)
    ConstraintLayout con_zysbqd;
    @BindView(R.id.con_zyycl)
    ConstraintLayout con_zyycl;
    @BindView(R.id.con_zysccp)
    ConstraintLayout con_zysccp;
    @BindView(R.id.con_zzjg)
    ConstraintLayout con_zzjg;
    @BindView(R.id.con_ryzgzw)
    ConstraintLayout con_ryzgzw;
    @BindView(R.id.con_czsg)
    ConstraintLayout con_czsg;
    @BindView(R.id.con_tzsbjc)
    ConstraintLayout con_tzsbjc;
    @BindView(R.id.con_pjpgda)
    ConstraintLayout con_pjpgda;
    @BindView(R.id.con_zyjktj)
    ConstraintLayout con_zyjktj;
    @BindView(R.id.con_zywsjc)
    ConstraintLayout con_zywsjc;
    @BindView(R.id.con_ldyppb)
    ConstraintLayout con_ldyppb;
    @BindView(R.id.con_yjsbss)
    ConstraintLayout con_yjsbss;

    private RequestService server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_main;
    }

    @Override
    public void initData() {
        // The service proxy is built through RequestApi on each initData call and kept in the
        // server field.
        server = RequestApi.create(RequestService.class);
        // The title is set in code rather than in the layout, so tv_title must already be bound
        // when initData runs.
        tv_title.setText("企业信息");
    }

    @Override
    public void initView() {
        setListener();
    }

    /**
     * Registers 14 views in total, the back area plus 13 tiles, all pointing to this activity's
     * onClick.
     */
    private void setListener() {
        rel_left.setOnClickListener(this);
        con_qyjbxx.setOnClickListener(this);
        con_zysbqd.setOnClickListener(this);
        con_zyycl.setOnClickListener(this);
        con_zysccp.setOnClickListener(this);
        con_zzjg.setOnClickListener(this);
        con_ryzgzw.setOnClickListener(this);
        con_czsg.setOnClickListener(this);
        con_tzsbjc.setOnClickListener(this);
        con_pjpgda.setOnClickListener(this);
        con_zyjktj.setOnClickListener(this);
        con_zywsjc.setOnClickListener(this);
        con_ldyppb.setOnClickListener(this);
        con_yjsbss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view id selects the action; any id without a case falls through and nothing happens.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();
                break;
            case R.id.con_qyjbxx:
                // The tile's own title is shown as a short toast before the target screen starts,
                // and every tile case follows the same pattern.
                showTextToast("企业基本信息");
                startActivity(CompanyIndexActivity.class);
                break;
            case R.id.con_zysbqd:
                showTextToast("主要设备清单");
                startActivity(CompanyEquipmentActivity.class);
                break;
            case R.id.con_zyycl:
                showTextToast("主要原材料");
                startActivity(CompanyRawMaterialsActivity.class);
                break;
            case R.id.con_zysccp:
                showTextToast("主要生产产品");
                startActivity(CompanyProductActivity.class);
                break;
            case R.id.con_zzjg:
                showTextToast("组织架构");
                // The structure tree screen receives depth 1 and empty strings for type, type1,
                // type2 and name. These key names must match what CompanyStructureTreeActivity
                // reads from its extras.
                Bundle bundle = new Bundle();
                bundle.putInt("depth", 1);
                bundle.putString("type", "");
                bundle.putString("type1", "");
                bundle.putString("type2", "");
                bundle.putString("name", "");
                startActivity(CompanyStructureTreeActivity.class, bundle);
                break;
            case R.id.con_ryzgzw:
                showTextToast("人员在岗在位");
                startActivity(CompanySafetyOfficerActivity.class);
                break;
            case R.id.con_czsg:
                showTextToast("持证上岗");
                startActivity(CompanyStaffCertActivity.class);
                break;
            case R.id.con_tzsbjc:
                showTextToast("特装设备检测");
                startActivity(CompanySpecialEquipmentActivity.class);
                break;
            case R.id.con_pjpgda:
                showTextToast("评价评估档案");
                startActivity(CompanyEvaluationRecordActivity.class);
                break;
            case R.id.con_zyjktj:
                showTextToast("职业健康体检");
                startActivity(CompanyHealthCheckActivity.class);
                break;
            case R.id.con_zywsjc:
                showTextToast("职业卫生检测");
                startActivity(CompanyHygieneCheckActivity.class);
                break;
            case R.id.con_ldyppb:
                showTextToast("劳动用品配备");
                startActivity(CompanyLabourProtectionApplianceActivity.class);
                break;
            case R.id.con_yjsbss:
                showTextToast("应急设备设施");
                startActivity(CompanyEmergencyEquipmentActivity.class);
                break;
        }
    }
}
