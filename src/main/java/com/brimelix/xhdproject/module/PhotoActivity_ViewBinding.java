/*
 * Binds the zoomable image view and the back bar of PhotoActivity to views found by id under a
 * source view, and clears both fields again in unbind. The one-argument constructor takes the
 * window's decor view as the source.
 */
package com.brimelix.xhdproject.module;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.widget.ZoomImageView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // This throws if R.id.img is missing or is not a ZoomImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ZoomImageView.class);
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.rel_left = null;
  }
}
