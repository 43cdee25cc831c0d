/*
 * Binds the five view fields of PDFActivity to views looked up by id under a source view, and sets
 * them back to null in unbind. The one-argument constructor uses the activity window's decor view
 * as that source.
 */
package com.brimelix.xhdproject.module;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name identifies the field in that error.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.rel_pro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'rel_pro'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFActivity target = this.target;
    // Unbinding is allowed only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.remotePdfRoot = null;
    target.pbBar = null;
    target.rel_pro = null;
  }
}
