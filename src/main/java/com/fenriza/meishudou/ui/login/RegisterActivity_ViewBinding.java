/*
 * Connects RegisterActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor finds each required view by id and casts it to the field's type, and for
 * each clickable id it installs a DebouncingOnClickListener that forwards the click to
 * onViewClicked. Clickable views are also kept in this object so unbind can remove their
 * listeners. unbind may run only once: it sets the activity's fields to null, clears the
 * listeners, and throws if it is called again.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.VerifyCodeButton;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private RegisterActivity target;

    /**
     * Views kept only so their click listeners can be detached in unbind.
     */
    private View tvCodeClickView;
    private View btnLoginClickView;
    private View tvLoginTypeClickView;
    private View tvRegisterAgreementClickView;
    private View ivRegisterBackClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type; the string names the field in that error.
        target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
        target.edtLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_login_verify_code, "field 'edtLoginVerifyCode'", EditText.class);
        // For an id that is both a field and a click target, the view is looked up once, cast for
        // the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
        tvCodeClickView = view;
        // The debouncing listener collapses a quick burst of clicks into a single call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        target.edtLoginInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_login_invite_code, "field 'edtLoginInviteCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        tvLoginTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
        target.tvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        tvRegisterAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewHeight is a plain View, so it needs no cast.
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        // The back arrow has no field, only the click binding, so it gets a listener but no cast.
        view = Utils.findRequiredView(source, R.id.iv_register_back, "method 'onViewClicked'");
        ivRegisterBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so a later call finds null and
        // throws.
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtLoginAccount = null;
        target.edtLoginVerifyCode = null;
        target.tvCode = null;
        target.edtLoginPassword = null;
        target.edtLoginInviteCode = null;
        target.btnLogin = null;
        target.tvLoginType = null;
        target.tvRegisterAgreement = null;
        target.viewHeight = null;

        // Removes each listener before dropping the reference, so the views no longer call into
        // the activity.
        tvCodeClickView.setOnClickListener(null);
        tvCodeClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        tvLoginTypeClickView.setOnClickListener(null);
        tvLoginTypeClickView = null;
        tvRegisterAgreementClickView.setOnClickListener(null);
        tvRegisterAgreementClickView = null;
        ivRegisterBackClickView.setOnClickListener(null);
        ivRegisterBackClickView = null;
    }
}
