/*
 * Finds the four views MyStoreFragment uses in its inflated layout and assigns them to its fields,
 * then nulls them again on unbind.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class MyStoreFragment_ViewBinding implements Unbinder {
    private MyStoreFragment target;

    @UiThread
    public MyStoreFragment_ViewBinding(MyStoreFragment target, View source) {
        this.target = target;

        // Each lookup is required: it fails at bind time if the id is missing or the view has
        // another type, and names the field in the message.
        target.recMyStore = Utils.findRequiredViewAsType(source, R.id.rec_my_store, "field 'recMyStore'", RecyclerView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStoreFragment target = this.target;
        // unbind works once per binding; a second call throws because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recMyStore = null;
        target.llytNoData = null;
        target.tvNoData = null;
        target.refreshLayout = null;
    }
}
