/*
 * Binds AuditStatusActivity's two text views and confirm button from a source view and routes
 * button clicks to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity's decor view as source, so it must be called after the content view is set.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class AuditStatusActivity_ViewBinding implements Unbinder {
    private AuditStatusActivity target;

    private View btnConfirmClickView;

    public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
        this.target = target;

        View view;
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // The clicked view is kept in its own field so unbind can detach the listener after the
        // target's fields are cleared.
        btnConfirmClickView = view;
        // The debouncing listener ignores a click that follows too soon after one it has already
        // passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AuditStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvMsg = null;
        target.btnConfirm = null;

        // Removing the listener drops the button's reference back to the activity.
        btnConfirmClickView.setOnClickListener(null);
        btnConfirmClickView = null;
    }
}
