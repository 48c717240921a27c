/*
 * Wires the password-update screen's views into fields of UpdatePassword and sends clicks on three
 * of them to its single onViewClicked method, then undoes that wiring in unbind. The constructor
 * looks up each view by resource id in the source tree and casts it to the field's type. For each
 * clickable view it also keeps a private reference, so unbind can later detach the listener.
 * Construction has to happen after the layout is in place, and unbind may run only once per
 * instance.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class UpdatePassword_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private UpdatePassword target;

    /**
     * Kept apart from target's fields so unbind can still remove the click listener after those
     * fields are nulled.
     */
    private View tvCommitView;
    private View rightTitleView;
    private View ivPwdVisibleTwoView;

    public UpdatePassword_ViewBinding(UpdatePassword target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePassword_ViewBinding(final UpdatePassword target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // The debouncing wrapper swallows further clicks that arrive before its re-enable runnable
        // has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views need only the lookup and the type check, with no listener, so no private
        // reference is kept for them.
        target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
        target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
        target.edtNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd_two, "field 'edtNewPwdTwo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pwd_visible_two, "field 'ivPwdVisibleTwo' and method 'onViewClicked'");
        target.ivPwdVisibleTwo = Utils.castView(view, R.id.iv_pwd_visible_two, "field 'ivPwdVisibleTwo'", ImageView.class);
        ivPwdVisibleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePassword target = this.target;
        // A second call throws here instead of going on to dereference the already nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommit = null;
        target.rightTitle = null;
        target.edtLoginAccount = null;
        target.edtNewPwd = null;
        target.edtNewPwdTwo = null;
        target.ivPwdVisibleTwo = null;

        // Removing the listeners drops the anonymous classes that captured target, so views that
        // outlive the activity do not keep it reachable.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        ivPwdVisibleTwoView.setOnClickListener(null);
        ivPwdVisibleTwoView = null;
    }
}
