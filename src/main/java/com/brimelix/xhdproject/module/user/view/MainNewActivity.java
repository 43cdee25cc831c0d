package com.brimelix.xhdproject.module.user.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.module.alarm.view.MonitoringAlarmActivity;
import com.brimelix.xhdproject.module.clean.view.BackMainActivity;
import com.brimelix.xhdproject.module.riskanalysis.view.RiskAnalysisActivity;
import com.brimelix.xhdproject.module.safetytrains.view.SafetyTrainsActivity;
import com.brimelix.xhdproject.module.user.adapter.MainAdapter;
import com.brimelix.xhdproject.module.user.model.response.MainModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.widget.ScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen: MainActivity's home as a grid. The header shows the stored user's company and
 * name; a tile of one of MainActivity's jobs does what MainActivity's onClick does for that job's
 * view, and the entry screens that MainActivity has no view for get tiles of their own.
 */
public class MainNewActivity extends MainActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.sc_main)
    ScrollGridView sc_main;
    private final List<MainModel> list = new ArrayList<>();
    /** MainActivity's view for each of its jobs, by tile name. */
    private final Map<String, Integer> views = new HashMap<>();
    /** The screen each other tile opens, by tile name. */
    private final Map<String, Class<?>> screens = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    public void initView() {
        tile("实时监控", R.mipmap.icon_ssjk, R.id.lin_ssjk);
        tile("隐患排查", R.mipmap.icon_yhpc, R.id.lin_yhpc);
        tile("企业信息", R.mipmap.icon_qyxx, R.id.lin_qyxx);
        tile("查看通知", R.mipmap.icon_cktz, R.id.lin_cktz);
        tile("预警提醒", R.mipmap.icon_yjtx, R.id.lin_yjtx);
        tile("在线监测", R.mipmap.icon_zxjc, R.id.lin_jcbj);
        tile("风险管控", R.mipmap.icon_fxgk, R.id.lin_fxgk);
        tile("监管动态", R.mipmap.icon_jgdt, R.id.lin_jgdt);
        tile("安全百科", R.mipmap.icon_aqbk, R.id.lin_aqbk);
        tile("安全培训", R.mipmap.icon_aqpx, R.id.lin_aqpx);
        tile("修改密码", R.mipmap.icon_xgmm, R.id.lin_xgmm);
        tile("特殊作业", R.mipmap.icon_tszy, R.id.lin_operator);
        tile("扫码", R.mipmap.icon_scan, R.id.lin_scan);
        tile("监测报警", R.mipmap.icon_jcbj, MonitoringAlarmActivity.class);
        tile("待办事项", R.mipmap.icon_dbsx, BackMainActivity.class);
        tile("发起研判", R.mipmap.icon_fqyp, RiskAnalysisActivity.class);
        tile("培训分类", R.mipmap.icon_pxfl, SafetyTrainsActivity.class);
        tile("在线培训", R.mipmap.icon_zxpx, PxActivity.class);
        sc_main.setAdapter(new MainAdapter(list, this));
        sc_main.setOnItemClickListener(this);
        tv_loginout.setOnClickListener(this);
    }

    private void tile(String name, int icon, int view) {
        list.add(new MainModel(name, icon, true));
        views.put(name, view);
    }

    private void tile(String name, int icon, Class<?> screen) {
        list.add(new MainModel(name, icon, true));
        screens.put(name, screen);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = list.get(position).getName();
        if (views.containsKey(name)) {
            View job = new View(this);
            job.setId(views.get(name));
            onClick(job);
        } else {
            showTextToast(name);
            startActivity(screens.get(name));
        }
    }
}
