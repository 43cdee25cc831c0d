/*
 * Binds the activity's six view fields by id and sets them back to null on unbind. The lookup
 * starts from the window's decor view unless another root view is passed in.
 */
package com.brimelix.xhdproject.module.monitor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SensorDataActivity_ViewBinding implements Unbinder {
  private SensorDataActivity target;

  public SensorDataActivity_ViewBinding(SensorDataActivity target) {
    // The window's decor view is the root of the activity's whole window, so any view in its
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SensorDataActivity_ViewBinding(SensorDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or points to a view of
    // another type, and the quoted field name appears in the message.
    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SensorDataActivity target = this.target;
    // unbind is single-use: the first call clears target, and any later call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
    target.lin = null;
  }
}
