/*
 * Binds CoupomPopup's title, close icon, coupon list, count label and cancel button from its
 * layout, and routes taps on the close icon and cancel button to the popup's onViewClicked. The
 * two clickable views are also stored here so unbind can remove their listeners after clearing the
 * popup's fields; unbind throws if called twice.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

public class CoupomPopup_ViewBinding implements Unbinder {
    private CoupomPopup target;

    private View view2131296946;
    private View view2131298127;

    public CoupomPopup_ViewBinding(final CoupomPopup target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one step, with no listener attached.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        view2131296946 = view;
        // Debounced so rapid repeat taps collapse to one; onViewClicked then tells close and
        // cancel apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recCoupon = Utils.findRequiredViewAsType(source, R.id.rec_coupon, "field 'recCoupon'", MaxHeightRecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131298127 = view;
        // Same path as the close icon; cancel's listener-dependent behaviour lives in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        CoupomPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Uses the local copy of target, since the field was nulled just above.
        target.tvTitle = null;
        target.imgClose = null;
        target.recCoupon = null;
        target.tvCount = null;
        target.tvCancel = null;

        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131298127.setOnClickListener(null);
        view2131298127 = null;
    }
}
