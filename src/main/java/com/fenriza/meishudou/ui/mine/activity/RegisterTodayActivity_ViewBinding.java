/*
 * Binds the view fields and click handlers of RegisterTodayActivity. The constructor looks up each
 * required view by id in the source view and stores it in the activity's fields. Taps on four
 * views are passed to onViewClicked through a debouncing listener. unbind undoes this: it nulls
 * the activity's fields, removes the four click listeners and drops its own references. It works
 * only once, and a second call throws IllegalStateException.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class RegisterTodayActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards means the bindings have been cleared.
     */
    private RegisterTodayActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners. img_back and tv_cancel have
     * no field on the activity, so these are their only references.
     */
    private View tvInstitutionsView;
    private View tvStudentsView;
    private View imgBackView;
    private View tvCancelView;

    public RegisterTodayActivity_ViewBinding(RegisterTodayActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterTodayActivity_ViewBinding(final RegisterTodayActivity target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing from the layout, and the quoted text
        // names the field in the error.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_institutions, "field 'tvInstitutions' and method 'onViewClicked'");
        target.tvInstitutions = Utils.castView(view, R.id.tv_institutions, "field 'tvInstitutions'", TextView.class);
        tvInstitutionsView = view;
        // The debouncing listener drops taps that arrive too soon after one already accepted, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewInstitutions = Utils.findRequiredView(source, R.id.view_institutions, "field 'viewInstitutions'");
        view = Utils.findRequiredView(source, R.id.tv_students, "field 'tvStudents' and method 'onViewClicked'");
        target.tvStudents = Utils.castView(view, R.id.tv_students, "field 'tvStudents'", TextView.class);
        tvStudentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewStudents = Utils.findRequiredView(source, R.id.view_students, "field 'viewStudents'");
        target.tvTotalStudentRegistration = Utils.findRequiredViewAsType(source, R.id.tv_total_student_registration, "field 'tvTotalStudentRegistration'", TextView.class);
        target.tvStudentRegistrationToday = Utils.findRequiredViewAsType(source, R.id.tv_student_registration_today, "field 'tvStudentRegistrationToday'", TextView.class);
        target.reyToSignUp = Utils.findRequiredViewAsType(source, R.id.rey_to_sign_up, "field 'reyToSignUp'", RecyclerView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
        target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", ConstraintLayout.class);
        // img_back and tv_cancel are looked up only so their clicks can reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterTodayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.tvInstitutions = null;
        target.viewInstitutions = null;
        target.tvStudents = null;
        target.viewStudents = null;
        target.tvTotalStudentRegistration = null;
        target.tvStudentRegistrationToday = null;
        target.reyToSignUp = null;
        target.srlRefreshe = null;
        target.include_null = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listeners.
        tvInstitutionsView.setOnClickListener(null);
        tvInstitutionsView = null;
        tvStudentsView.setOnClickListener(null);
        tvStudentsView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
