/*
 * Shows one data series as a curved line chart. The LineModel arrives as the Intent extra "model",
 * and each dataY value is turned into a ChartBean point with a blank date before the list is
 * passed to LineChartView along with its drawing options. The back area finishes the activity. On
 * API 26 and above, the window is taken out of translucent mode through a hidden Activity method
 * before super.onCreate runs.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.module.monitor.model.response.LineModel;
import com.veken.chartview.bean.ChartBean;
import com.veken.chartview.drawtype.DrawBgType;
import com.veken.chartview.drawtype.DrawConnectLineType;
import com.veken.chartview.drawtype.DrawLineType;
import com.veken.chartview.view.LineChartView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ChartActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.chart_view)
    LineChartView chart_view;

    private LineModel model;
    private ArrayList<ChartBean> lineChartBeanList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This check runs before super.onCreate, so the window state is changed before the base
        // class does any setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            convertActivityFromTranslucent(this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The hidden no-argument method is looked up by reflection and made accessible. Because
     * Throwable is caught, any failure, including a missing method, an access error or an Error,
     * is swallowed and the activity still starts.
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            // hidden API may be missing; ignore
        }
    }

    @Override
    public void initData() {
        // getExtras() returns null when the intent carries no extras, and the cast fails unless
        // "model" holds a LineModel, so callers must put one under this key.
        model = (LineModel) getIntent().getExtras().getSerializable("model");
        tv_title.setText("数据分析");
        setData(model);
    }

    private  void setData(LineModel model){
        // The list is created once and never cleared, so a second call to setData appends its
        // points after the earlier ones.
        if (lineChartBeanList == null) {
            lineChartBeanList = new ArrayList<>();
        }
        chart_view.setDefaultTextSize(24);
        // The loop count comes from dataX but values come from dataY. With 5 x entries and 3 y
        // entries, the fourth pass throws IndexOutOfBoundsException. Every point's date is left
        // blank.
        for (int i = 0; i < model.getDataX().size(); i++) {
            ChartBean lineChartBean = new ChartBean();
            lineChartBean.setValue(model.getDataY().get(i));
            lineChartBean.setDate("");
            lineChartBeanList.add(lineChartBean);
        }
        chart_view.setData(lineChartBeanList);
        chart_view.setyLableText("");
        chart_view.setDrawBgType(DrawBgType.DrawBitmap);
        chart_view.setShowPicResource(R.mipmap.click_icon);
        chart_view.setDrawConnectLineType(DrawConnectLineType.DrawDottedLine);
        chart_view.setClickable(true);
        chart_view.setNeedDrawConnectYDataLine(true);
        chart_view.setConnectLineColor(getResources().getColor(R.color.default_color));
        chart_view.setNeedBg(true);
        chart_view.setDrawLineType(DrawLineType.Draw_Curve);
    }

    @Override
    public void initView() {
        setListener();
    }

    private void setListener(){
        rel_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered in setListener, so any other id is ignored.
        if(v.getId()==R.id.rel_left){
            finish();
        }
    }
}
