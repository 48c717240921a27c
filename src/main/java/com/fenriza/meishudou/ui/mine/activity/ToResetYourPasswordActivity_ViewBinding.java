/*
 * Connects ToResetYourPasswordActivity's two password fields to views by id and routes clicks on
 * tv_commit to its no-argument onViewClicked(). unbind() clears both fields, detaches the
 * listener, and throws if called a second time.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ToResetYourPasswordActivity_ViewBinding implements Unbinder {
  private ToResetYourPasswordActivity target;

  /**
   * Kept only so unbind() can remove the click listener; tv_commit is never assigned to a field.
   */
  private View viewTvCommit;

  public ToResetYourPasswordActivity_ViewBinding(ToResetYourPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToResetYourPasswordActivity_ViewBinding(final ToResetYourPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
    target.edtNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd_two, "field 'edtNewPwdTwo'", EditText.class);
    // This lookup only wires the click, so its error text names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ToResetYourPasswordActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNewPwd = null;
    target.edtNewPwdTwo = null;

    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
