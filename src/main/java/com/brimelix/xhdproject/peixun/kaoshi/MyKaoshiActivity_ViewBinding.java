/*
 * Binds MyKaoshiActivity's one ListView field from R.id.lv, using the decor view as the root when
 * no view is given. unbind clears the field, and a second unbind throws IllegalStateException.
 */
package com.brimelix.xhdproject.peixun.kaoshi;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimelix.xhdproject.R;

public class MyKaoshiActivity_ViewBinding implements Unbinder {
    private MyKaoshiActivity target;

    public MyKaoshiActivity_ViewBinding(MyKaoshiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyKaoshiActivity_ViewBinding(MyKaoshiActivity target, View source) {
        this.target = target;

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
        MyKaoshiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
    }
}
