/*
 * Binds the list, the empty-state layout, the SideBar and the dialog text of
 * SelectProvinceActivity by id, and nulls them in unbind. Every lookup is a required one, so a
 * layout without any of these ids fails when binding. unbind works once per instance.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.SideBar;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
    private SelectProvinceActivity target;

    public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
        // Uses the window's decor view as the search root, which needs the content view to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target, View source) {
        this.target = target;

        target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", SideBar.class);
        target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectProvinceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than touch the activity
        // again.
        this.target = null;

        target.rlvLayout = null;
        target.llytNoData = null;
        target.mSidebar = null;
        target.mDialog = null;
    }
}
