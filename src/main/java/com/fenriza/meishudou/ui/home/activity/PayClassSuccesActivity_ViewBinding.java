/*
 * Binds PayClassSuccesActivity's seven view fields and sends taps on the home page button to
 * onViewClicked. That button is the only view given a listener, and its view is held in
 * tvHomePageView so unbind can remove the listener after clearing the fields. Lookups throw for a
 * missing id or wrong type, so binding needs the layout to be in place, and unbind throws if it is
 * run a second time.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PayClassSuccesActivity_ViewBinding implements Unbinder {
    private PayClassSuccesActivity target;

    /**
     * Kept apart from the activity's fields so the listener can be detached after those fields are
     * set to null.
     */
    private View tvHomePageView;

    public PayClassSuccesActivity_ViewBinding(PayClassSuccesActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listener can call onViewClicked on it.
     */
    public PayClassSuccesActivity_ViewBinding(final PayClassSuccesActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
        // The description names both the field and the method, and it appears in the error if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.tv_home_page, "field 'tvHomePage' and method 'onViewClicked'");
        target.tvHomePage = Utils.castView(view, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
        tvHomePageView = view;
        // The debouncing listener lets only one of several near-simultaneous taps reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayClassSuccesActivity target = this.target;
        // target is cleared on the first call, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTobar = null;
        target.tvHomePage = null;

        // Detaching the listener means a later tap can no longer reach the unbound activity.
        tvHomePageView.setOnClickListener(null);
        tvHomePageView = null;
    }
}
