/*
 * Wires an OrdinaryUsersActivity to its layout. Three views are looked up into the activity's
 * fields. The grade row and the confirm button both get debounced click listeners that forward to
 * the activity's onViewClicked, which tells them apart by view. The two clickable views are kept
 * in private fields so unbind can detach their listeners and drop every reference.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class OrdinaryUsersActivity_ViewBinding implements Unbinder {
    private OrdinaryUsersActivity target;

    private View llGradeClickView;
    private View btnConfirmClickView;

    public OrdinaryUsersActivity_ViewBinding(OrdinaryUsersActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public OrdinaryUsersActivity_ViewBinding(final OrdinaryUsersActivity target, View source) {
        this.target = target;

        View view;
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtSchool = Utils.findRequiredViewAsType(source, R.id.edt_school, "field 'edtSchool'", EditText.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        // The grade row is only clicked and never stored on the activity, so llGradeClickView is
        // the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
        llGradeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrdinaryUsersActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of touching
        // already released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.edtSchool = null;
        target.tvGrade = null;

        llGradeClickView.setOnClickListener(null);
        llGradeClickView = null;
        btnConfirmClickView.setOnClickListener(null);
        btnConfirmClickView = null;
    }
}
