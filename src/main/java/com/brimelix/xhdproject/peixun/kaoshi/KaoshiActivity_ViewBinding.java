/*
 * Looks up each view of KaoshiActivity by its id in a root view and assigns it to the matching
 * field, then sets those fields to null on unbind. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view to be set already. findRequiredViewAsType
 * fails if an id is missing or has the wrong type, and names the field in its message.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class KaoshiActivity_ViewBinding implements Unbinder {
    private KaoshiActivity target;

    public KaoshiActivity_ViewBinding(KaoshiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaoshiActivity_ViewBinding(KaoshiActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_time, "field 'tv_time'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_people, "field 'tv_people'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_kaoshi_total, "field 'tv_total'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_kaoshi, "field 'rv'", RecyclerView.class);
        target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    }

    @Override
    public void unbind() {
        KaoshiActivity target = this.target;
        // unbind may run only once. target is cleared before the fields, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_time = null;
        target.tv_people = null;
        target.tv_total = null;
        target.rv = null;
        target.bt_commit = null;
    }
}
