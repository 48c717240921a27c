/*
 * Connects CommentNumFragment's view fields to the views with matching ids under a given root
 * view, and later releases them. The constructor looks up six views through ButterKnife's Utils,
 * which fails if an id is absent or the view has another type. unbind nulls the same six fields
 * and can run only once, because it first drops its own reference to the fragment.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class CommentNumFragment_ViewBinding implements Unbinder {
    private CommentNumFragment target;

    public CommentNumFragment_ViewBinding(CommentNumFragment target, View source) {
        this.target = target;

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.rlvHomeList = Utils.findRequiredViewAsType(source, R.id.rlv_home_list, "field 'rlvHomeList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommentNumFragment target = this.target;
        // A null target means unbind has already run, so a second call fails loudly rather than
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmpty = null;
        target.tvEmpty = null;
        target.llytNoData = null;
        target.rlvHomeList = null;
        target.refreshLayout = null;
        target.flParent = null;
    }
}
