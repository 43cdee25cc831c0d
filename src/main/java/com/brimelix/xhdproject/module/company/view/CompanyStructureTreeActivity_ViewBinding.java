/*
 * Looks up six views by id and assigns them to the activity's fields: the back area, two title
 * texts, the list, the pull-to-refresh container and the image. unbind clears them again. Each
 * lookup requires the view to exist with the expected type.
 */
package com.brimelix.xhdproject.module.company.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyStructureTreeActivity_ViewBinding implements Unbinder {
  private CompanyStructureTreeActivity target;

  @UiThread
  public CompanyStructureTreeActivity_ViewBinding(CompanyStructureTreeActivity target) {
    // With no explicit root, the activity window's decor view is used, so ids are found anywhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyStructureTreeActivity_ViewBinding(CompanyStructureTreeActivity target,
      View source) {
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyStructureTreeActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
  }
}
