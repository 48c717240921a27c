/*
 * Binds MyPromotionActivity's seventeen view fields from a view tree and routes clicks on
 * right_title and img_back to onViewClicked(View), passing the clicked view. The two clickable
 * views are kept in fields so unbind can detach their listeners. Unbind nulls every bound field
 * and throws if it is called again after clearing.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class MyPromotionActivity_ViewBinding implements Unbinder {
    private MyPromotionActivity target;

    /**
     * View found for R.id.right_title, kept so unbind can remove its listener.
     */
    private View view7f090581;

    /**
     * View found for R.id.img_back, kept for the same reason.
     */
    private View view7f0902aa;

    @UiThread
    public MyPromotionActivity_ViewBinding(MyPromotionActivity target) {
        // Without an explicit source the window's decor view is searched, so the activity's
        // content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPromotionActivity_ViewBinding(final MyPromotionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTotalStudentRegistration = Utils.findRequiredViewAsType(source, R.id.tv_total_student_registration, "field 'tvTotalStudentRegistration'", TextView.class);
        target.tvStudentRegistrationToday = Utils.findRequiredViewAsType(source, R.id.tv_student_registration_today, "field 'tvStudentRegistrationToday'", TextView.class);
        target.reyToSignUp = Utils.findRequiredViewAsType(source, R.id.rey_to_sign_up, "field 'reyToSignUp'", RecyclerView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        // One lookup serves both the field and the click method; castView then checks that the
        // view is a TextView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f090581 = view;
        // The debounced listener drops rapid repeat clicks and forwards the clicked view, whose id
        // onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
        target.tvThisMonthMony = Utils.findRequiredViewAsType(source, R.id.tv_this_month_mony, "field 'tvThisMonthMony'", TextView.class);
        target.tvPreviousMoth = Utils.findRequiredViewAsType(source, R.id.tv_previous_moth, "field 'tvPreviousMoth'", TextView.class);
        target.clViwe = Utils.findRequiredViewAsType(source, R.id.cl_viwe, "field 'clViwe'", ConstraintLayout.class);
        target.tvFirstMonth = Utils.findRequiredViewAsType(source, R.id.tv_first_month, "field 'tvFirstMonth'", TextView.class);
        target.tvThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
        target.clAdrees = Utils.findRequiredViewAsType(source, R.id.cl_adrees, "field 'clAdrees'", LinearLayout.class);
        target.tvInvi = Utils.findRequiredViewAsType(source, R.id.tv_invi, "field 'tvInvi'", TextView.class);
        // Same pattern as right_title: the image is stored as a field and also wired to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0902aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTobar = Utils.findRequiredViewAsType(source, R.id.rl_tobar, "field 'rlTobar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPromotionActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; any later
        // access to them finds null.
        target.tvTotalStudentRegistration = null;
        target.tvStudentRegistrationToday = null;
        target.reyToSignUp = null;
        target.srlRefreshe = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.tvPendingPayment = null;
        target.tvThisMonthMony = null;
        target.tvPreviousMoth = null;
        target.clViwe = null;
        target.tvFirstMonth = null;
        target.tvThisMonth = null;
        target.clAdrees = null;
        target.tvInvi = null;
        target.imgBack = null;
        target.rlTobar = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which capture
        // the activity.
        view7f090581.setOnClickListener(null);
        view7f090581 = null;
        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
    }
}
