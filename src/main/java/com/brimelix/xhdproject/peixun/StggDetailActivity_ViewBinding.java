/*
 * Binds StggDetailActivity's title TextView and WebView to the layout views by id and clears them
 * again on unbind; the one-argument constructor searches the activity's decor view.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class StggDetailActivity_ViewBinding implements Unbinder {
  private StggDetailActivity target;

  public StggDetailActivity_ViewBinding(StggDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StggDetailActivity_ViewBinding(StggDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so a layout change fails at bind
    // time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_stgg_title, "field 'tv_title'", TextView.class);
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  public void unbind() {
    StggDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.wb = null;
  }
}
