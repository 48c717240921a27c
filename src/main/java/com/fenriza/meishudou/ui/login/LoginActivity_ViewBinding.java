/*
 * Binds LoginActivity's inputs, its two mode rows, the code button and the mode toggle, and hooks
 * six clickable views to its single onViewClicked, which tells them apart by view id. Each clicked
 * view is kept in its own field so unbind can detach its listener. unbind then clears the activity
 * fields and these references, and throws if called twice.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept apart from the activity's fields because back, login, forgot-password and register have
     * no field on the target.
     */
    private View tvCodeClickView;
    private View tvLoginTypeClickView;
    private View ivLoginBackClickView;
    private View btnLoginClickView;
    private View tvForgetPasswordClickView;
    private View tvRegisterClickView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is missing or the view
        // has the wrong type.
        target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
        target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
        target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
        target.edtLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_login_verify_code, "field 'edtLoginVerifyCode'", EditText.class);
        // The found view gets the listener, and its typed cast goes to the activity field.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
        tvCodeClickView = view;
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
        // Method-only binding: the view is looked up just to attach the click, with no field on
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
        ivLoginBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
        tvForgetPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        tvRegisterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtLoginAccount = null;
        target.llLoginPassword = null;
        target.edtLoginPassword = null;
        target.llLoginCode = null;
        target.edtLoginVerifyCode = null;
        target.tvCode = null;
        target.tvLoginType = null;

        // Listeners are removed through the kept views, which remain after the target's fields are
        // nulled.
        tvCodeClickView.setOnClickListener(null);
        tvCodeClickView = null;
        tvLoginTypeClickView.setOnClickListener(null);
        tvLoginTypeClickView = null;
        ivLoginBackClickView.setOnClickListener(null);
        ivLoginBackClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        tvForgetPasswordClickView.setOnClickListener(null);
        tvForgetPasswordClickView = null;
        tvRegisterClickView.setOnClickListener(null);
        tvRegisterClickView = null;
    }
}
