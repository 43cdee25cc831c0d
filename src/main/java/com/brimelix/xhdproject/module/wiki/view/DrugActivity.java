/*
 * Shows a fixed reference screen that lists chemical names in three groups, each in its own
 * LabelsView, with a back button in the title bar. initData builds the three lists in code and
 * hands each one to its widget, while initView routes back-button taps to onClick, which closes
 * the activity. No list comes from storage or the network, so changing an entry means editing the
 * add calls.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 易制毒化学物品界面
 * */
public class DrugActivity extends BaseActivity implements View.OnClickListener{


    /**
     * These view fields stay null until DrugActivity_ViewBinding fills them by id, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.labels_1)
    LabelsView labels_1;

    @BindView(R.id.labels_2)
    LabelsView labels_2;

    @BindView(R.id.labels_3)
    LabelsView labels_3;

    private RequestService server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("易制毒化学品");
        List<String> labels = new ArrayList<>();
        labels.add("1-苯基-2-丙酮");
        labels.add("3,4-亚甲基二氧苯基-2-丙酮");
        labels.add("胡椒醛");
        labels.add("黄樟素");
        labels.add("黄樟油");
        labels.add("异黄樟素");
        labels.add("N-乙酰邻氨基苯酸");
        labels.add("邻氨基苯甲酸");
        labels.add("麦角酸");
        labels.add("麦角胺");
        labels.add("麦角新碱");
        labels.add("麻黄素");
        labels.add("伪麻黄素");
        labels.add("消旋麻黄素");
        labels.add("麻黄浸膏");
        labels.add("去甲麻黄素");
        labels.add("麻黄浸膏粉等麻黄素类物质");
        labels.add("甲基麻黄素");

        // The first group goes to labels_1, the second to labels_2 and the third to labels_3.
        labels_1.setLabels(labels);

        List<String> labels2 = new ArrayList<>();
        labels2.add("苯乙酸");
        labels2.add("醋酸酐");
        labels2.add("三氯甲烷");
        labels2.add("乙醚");
        labels2.add("哌啶");
        labels_2.setLabels(labels2);


        List<String> labels3 = new ArrayList<>();
        labels3.add("甲苯");
        labels3.add("丙酮");
        labels3.add("甲基乙基酮");
        labels3.add("高锰酸钾");
        labels3.add("硫酸");
        labels3.add("盐酸");
        labels_3.setLabels(labels3);
    }

    @Override
    public void initView() {
        // Only the back area is wired here; the labels get no click handling.
        rel_left.setOnClickListener(this);
    }



    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in DrugActivity_ViewBinding.
        return R.layout.activity_drug;
    }

    @Override
    public void onClick(View view) {
        // Only rel_left has a case; a click from any other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.rel_left:
                this.finish();
                break;
        }
    }
}
