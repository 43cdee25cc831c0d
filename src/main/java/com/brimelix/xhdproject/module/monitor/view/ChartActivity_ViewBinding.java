/*
 * Connects ChartActivity's three annotated view fields to their views by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is absent or has the wrong type.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.veken.chartview.view.LineChartView;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    this.target = target;
    target.rel_left = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chart_view = (LineChartView) Utils.findRequiredViewAsType(source,R.id.chart_view,"field 'chart_view'",LineChartView.class);
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rel_left = null;
    target.tv_title = null;
    target.chart_view = null;
  }
}
