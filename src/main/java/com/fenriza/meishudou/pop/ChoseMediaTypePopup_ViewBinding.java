/*
 * Connects ChoseMediaTypePopup's three text views to its inflated layout and routes their clicks
 * to the popup's onViewClicked, then undoes both on unbind. The constructor looks up each required
 * id in the source view, casts it, stores it on the popup, and keeps its own reference so the
 * listener can be removed later. unbind must be called at most once; a second call throws because
 * target is already null.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ChoseMediaTypePopup_ViewBinding implements Unbinder {
    private ChoseMediaTypePopup target;

    /**
     * Kept apart from the popup's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View view2131298634;
    private View view2131298583;
    private View view2131298127;

    public ChoseMediaTypePopup_ViewBinding(final ChoseMediaTypePopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_take_pic, "field 'tvTakePic' and method 'onViewClicked'");
        target.tvTakePic = Utils.castView(view, R.id.tv_take_pic, "field 'tvTakePic'", TextView.class);
        view2131298634 = view;
        // Debounced listener, so a burst of taps is handled as one; all three buttons call the
        // same onViewClicked, which tells them apart by view id.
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
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        ChoseMediaTypePopup target = this.target;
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
