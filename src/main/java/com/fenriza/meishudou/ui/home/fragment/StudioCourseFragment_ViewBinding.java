/*
 * Assigns StudioCourseFragment's RecyclerView and SmartRefreshLayout from the inflated layout and
 * nulls them again on unbind.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class StudioCourseFragment_ViewBinding implements Unbinder {
    private StudioCourseFragment target;

    @UiThread
    public StudioCourseFragment_ViewBinding(StudioCourseFragment target, View source) {
        this.target = target;

        // Both ids must exist in the layout with these view types, or binding fails at once with
        // the field name in the message.
        target.rlvPopularCouiser = Utils.findRequiredViewAsType(source, R.id.rlv_popular_couiser, "field 'rlvPopularCouiser'", RecyclerView.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method clear this.target before nulling the
        // fragment's fields; a repeated call then throws.
        StudioCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvPopularCouiser = null;
        target.srfLayout = null;
    }
}
