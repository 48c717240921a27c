/*
 * Binds MyPrizeActivity's list, refresh layout and empty-state layout from a view tree, and wires
 * the back image to the activity's no-argument onViewClicked. The constructor fills the activity's
 * fields and keeps the back view so that unbind can detach its listener. Unbind may run only once,
 * because a second call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class MyPrizeActivity_ViewBinding implements Unbinder {
    private MyPrizeActivity target;

    /**
     * Holds the view found for R.id.img_back, kept only so unbind can remove its click listener.
     */
    private View view7f0902aa;

    @UiThread
    public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
        // With only the activity given, lookups search the window's decor view, so the activity's
        // content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrizeActivity_ViewBinding(final MyPrizeActivity target, View source) {
        this.target = target;

        View view;
        target.reyFans = Utils.findRequiredViewAsType(source, R.id.rey_fans, "field 'reyFans'", RecyclerView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
        target.layoutNoDate = Utils.findRequiredViewAsType(source, R.id.layout_no_date, "field 'layoutNoDate'", LinearLayout.class);
        // Each required lookup throws if the id is missing from source, so a layout without
        // img_back fails here rather than on first click.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view7f0902aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reyFans = null;
        target.srlRefreshe = null;
        target.layoutNoDate = null;

        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
    }
}
