/*
 * Looks up the seven views of ExplosiveDangerChemicalActivity by id and stores them in its
 * package-visible fields, then clears them all on unbind. The one-argument constructor searches
 * the activity window's decor view, and the other searches a given view. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain every one of these ids.
 */
package com.brimelix.xhdproject.module.wiki.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExplosiveDangerChemicalActivity_ViewBinding implements Unbinder {
  private ExplosiveDangerChemicalActivity target;

  public ExplosiveDangerChemicalActivity_ViewBinding(ExplosiveDangerChemicalActivity target) {
    // Delegates to the two-argument constructor with the whole window tree as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  public ExplosiveDangerChemicalActivity_ViewBinding(ExplosiveDangerChemicalActivity target,
      View source) {
    // All seven lookups run before the activity's initView and initData touch these fields, since
    // those methods call methods on them directly.
    this.target = target;

    target.rel_left = Utils.findRequiredViewAsType(source, R.id.rel_left, "field 'rel_left'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplosiveDangerChemicalActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later callback that uses them, such
    // as a late network response, would fail.
    target.rel_left = null;
    target.tv_title = null;
    target.recy = null;
    target.ptr = null;
    target.img = null;
    target.ed_search = null;
    target.tv_search = null;
  }
}
