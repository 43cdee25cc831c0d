/*
 * Binds the five views of KaoshiCjDetailActivity from their layout ids into its fields, using the
 * window's decor view as the root when no view is given. unbind sets every field back to null.
 * findRequiredViewAsType fails on a missing or mistyped id and names the field it was binding.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class KaoshiCjDetailActivity_ViewBinding implements Unbinder {
    private KaoshiCjDetailActivity target;

    public KaoshiCjDetailActivity_ViewBinding(KaoshiCjDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaoshiCjDetailActivity_ViewBinding(KaoshiCjDetailActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_time, "field 'tv_time'", TextView.class);
        target.tv_kaoshi_right = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_right, "field 'tv_kaoshi_right'", TextView.class);
        target.tv_kaoshi_score = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_score, "field 'tv_kaoshi_score'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_kaoshi, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KaoshiCjDetailActivity target = this.target;
        // A second unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_time = null;
        target.tv_kaoshi_right = null;
        target.tv_kaoshi_score = null;
        target.rv = null;
    }
}
