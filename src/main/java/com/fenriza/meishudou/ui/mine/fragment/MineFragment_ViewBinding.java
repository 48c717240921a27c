/*
 * Connects MineFragment's clView to the LinearLayout with the matching id, failing if it is absent
 * or of another type. unbind clears that field once, and a second call throws.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clView = null;
    }
}
