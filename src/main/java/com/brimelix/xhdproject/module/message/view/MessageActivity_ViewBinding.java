/*
 * Connects MessageActivity's view fields to their layout views and later releases them. The
 * one-argument constructor searches the activity window's decor view. The two-argument one looks
 * up each id in the given source view, and Utils.findRequiredViewAsType throws if a view is
 * missing or of the wrong type.
 */
package com.brimelix.xhdproject.module.message.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.lin_file = Utils.findRequiredViewAsType(source, R.id.lin_file, "field 'lin_file'", LinearLayout.class);
    target.tv_filename = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tv_filename'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // unbind works once: it nulls target before clearing the fields, so a second call finds null
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.title = null;
    target.tv_time = null;
    target.lin_file = null;
    target.tv_filename = null;
    target.tv_content = null;
    target.webView = null;
  }
}
