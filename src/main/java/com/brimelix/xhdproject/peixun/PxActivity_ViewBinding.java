/*
 * Wires the nine tiles ll_px1 to ll_px9 to PxActivity.click, keeping a reference to each view so
 * unbind can detach its listener. Binding throws if any tile id is absent from the layout. Each
 * listener forwards the tapped view, and click then switches on its id. unbind clears the target
 * first, so a second call throws instead of repeating the work.
 */
package com.brimelix.xhdproject.peixun;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class PxActivity_ViewBinding implements Unbinder {
  private PxActivity target;

  /**
   * Each tile view is held only so unbind can remove its listener and drop the reference.
   */
  private View llPx1View;

  private View llPx2View;

  private View llPx3View;

  private View llPx4View;

  private View llPx5View;

  private View llPx6View;

  private View llPx7View;

  private View llPx8View;

  private View llPx9View;

  public PxActivity_ViewBinding(PxActivity target) {
    // Uses the window's decor view as the root that all nine lookups search.
    this(target, target.getWindow().getDecorView());
  }

  public PxActivity_ViewBinding(final PxActivity target, View source) {
    this.target = target;

    View view;
    // The "method 'click'" text only appears in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_px1, "method 'click'");
    llPx1View = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, because click decides what to open from its
        // id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px2, "method 'click'");
    llPx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px3, "method 'click'");
    llPx3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px4, "method 'click'");
    llPx4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px5, "method 'click'");
    llPx5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px6, "method 'click'");
    llPx6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px7, "method 'click'");
    llPx7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px8, "method 'click'");
    llPx8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_px9, "method 'click'");
    llPx9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous classes that hold the activity, then the view
    // reference itself is released.
    llPx1View.setOnClickListener(null);
    llPx1View = null;
    llPx2View.setOnClickListener(null);
    llPx2View = null;
    llPx3View.setOnClickListener(null);
    llPx3View = null;
    llPx4View.setOnClickListener(null);
    llPx4View = null;
    llPx5View.setOnClickListener(null);
    llPx5View = null;
    llPx6View.setOnClickListener(null);
    llPx6View = null;
    llPx7View.setOnClickListener(null);
    llPx7View = null;
    llPx8View.setOnClickListener(null);
    llPx8View = null;
    llPx9View.setOnClickListener(null);
    llPx9View = null;
  }
}
