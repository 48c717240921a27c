/*
 * Connects DynamicFragment's list, refresh layout, parent frame and empty-state view to the views
 * with matching ids under a root view, and releases them in unbind. The lookup fails if an id is
 * absent or its view has another type. unbind clears the same four fields.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class DynamicFragment_ViewBinding implements Unbinder {
    private DynamicFragment target;

    public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
        this.target = target;

        target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
        target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DynamicFragment target = this.target;
        // unbind may run only once: the target is dropped first, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recSquare = null;
        target.refreshLayout = null;
        target.flParent = null;
        target.include_null = null;
    }
}
