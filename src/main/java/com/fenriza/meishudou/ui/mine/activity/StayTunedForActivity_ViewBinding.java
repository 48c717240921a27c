/*
 * Binds the views of StayTunedForActivity and routes their clicks to it. The constructor looks up
 * each required view in the source view and stores it on the activity. It puts a debouncing click
 * listener on the commit button, the img_back view and the rl_back view. unbind clears those
 * fields, detaches the listeners and may run only once per binding.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollWebView;

public class StayTunedForActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private StayTunedForActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners; rl_back has no
     * matching activity field.
     */
    private View view1766;
    private View view8a63;
    private View viewde3b;

    public StayTunedForActivity_ViewBinding(StayTunedForActivity target) {
        // With the window's decor view as the source, the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public StayTunedForActivity_ViewBinding(final StayTunedForActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessg = Utils.findRequiredViewAsType(source, R.id.tv_messg, "field 'tvMessg'", TextView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        // tv_commit is both a field and a click target, so it is found once as a plain View and
        // then cast.
        view1766 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view1766, R.id.tv_commit, "field 'tvCommit'", Button.class);
        view1766.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nswvBg = Utils.findRequiredViewAsType(source, R.id.nswv_bg, "field 'nswvBg'", NoScrollWebView.class);
        view8a63 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view8a63.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewde3b = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewde3b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other two listeners, rl_back calls the no-argument onViewClicked
                // overload and does not pass the clicked view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StayTunedForActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessg = null;
        target.imgBg = null;
        target.tvCommit = null;
        target.nswvBg = null;

        view1766.setOnClickListener(null);
        view1766 = null;
        view8a63.setOnClickListener(null);
        view8a63 = null;
        viewde3b.setOnClickListener(null);
        viewde3b = null;
    }
}
