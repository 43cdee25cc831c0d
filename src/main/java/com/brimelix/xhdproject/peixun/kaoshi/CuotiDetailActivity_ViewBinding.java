/*
 * Connects CuotiDetailActivity's rv and bt_commeit fields to the views with ids rv and bt_commit
 * under a root view; the one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if a view is absent or of the wrong type. unbind nulls the target,
 * so a second call throws IllegalStateException.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class CuotiDetailActivity_ViewBinding implements Unbinder {
    private CuotiDetailActivity target;

    public CuotiDetailActivity_ViewBinding(CuotiDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CuotiDetailActivity_ViewBinding(CuotiDetailActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bt_commeit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commeit'", Button.class);
    }

    @Override
    public void unbind() {
        CuotiDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.bt_commeit = null;
    }
}
