/*
 * Connects ElectronicInvoiceActivity's annotated fields to the views in its layout and routes
 * back-arrow clicks to onViewClicked. The constructor looks up each view by id under the source
 * root. unbind may be called once, and it clears the fields and the click listener.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class ElectronicInvoiceActivity_ViewBinding implements Unbinder {
    private ElectronicInvoiceActivity target;

    private View view7f0902aa;

    public ElectronicInvoiceActivity_ViewBinding(ElectronicInvoiceActivity target) {
        // The one-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicInvoiceActivity_ViewBinding(final ElectronicInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name appears in the message.
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.reyFans = Utils.findRequiredViewAsType(source, R.id.rey_fans, "field 'reyFans'", RecyclerView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener.
        view7f0902aa = view;
        // The debouncing listener ignores rapid repeat clicks before calling through to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectronicInvoiceActivity target = this.target;
        // A second unbind throws instead of passing silently, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.reyFans = null;
        target.srlRefreshe = null;

        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
    }
}
