/*
 * Fills ChosePicPopup's take, select and cancel text views from its inflated layout and sends each
 * of their clicks to the popup's onViewClicked. Every view is found by required id, cast to
 * TextView, written into the popup and also held here so unbind can detach its listener. After
 * unbind the popup's fields are null, and calling unbind again throws IllegalStateException.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ChosePicPopup_ViewBinding implements Unbinder {
    private ChosePicPopup target;

    private View view2131298634;
    private View view2131298583;
    private View view2131298127;

    /**
     * Lookups fail fast if the layout lacks an id, naming the field through the description passed
     * as the last argument.
     */
    public ChosePicPopup_ViewBinding(final ChosePicPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_take_pic, "field 'tvTakePic' and method 'onViewClicked'");
        target.tvTakePic = Utils.castView(view, R.id.tv_take_pic, "field 'tvTakePic'", TextView.class);
        view2131298634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_pic, "field 'tvSelectPic' and method 'onViewClicked'");
        target.tvSelectPic = Utils.castView(view, R.id.tv_select_pic, "field 'tvSelectPic'", TextView.class);
        view2131298583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131298127 = view;
        // Same debounced routing as the other two buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the popup's fields first, then removes listeners through the views held here, which
     * stay reachable after target is nulled.
     */
    public void unbind() {
        ChosePicPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTakePic = null;
        target.tvSelectPic = null;
        target.tvCancel = null;

        view2131298634.setOnClickListener(null);
        view2131298634 = null;
        view2131298583.setOnClickListener(null);
        view2131298583 = null;
        view2131298127.setOnClickListener(null);
        view2131298127 = null;
    }
}
