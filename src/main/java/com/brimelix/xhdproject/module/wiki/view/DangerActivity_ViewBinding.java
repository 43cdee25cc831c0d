/*
 * Connects DangerActivity's four view fields to the views of its layout. The constructors look
 * each one up by id in the given root, which by default is the window's decor view, and throw if a
 * view is missing or has the wrong type. unbind sets the fields back to null and may run only
 * once.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class DangerActivity_ViewBinding implements Unbinder {
  private DangerActivity target;

  @UiThread
  public DangerActivity_ViewBinding(DangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerActivity_ViewBinding(DangerActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.lin_file = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'lin_file'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DangerActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.webView = null;
    target.lin_file = null;
  }
}
