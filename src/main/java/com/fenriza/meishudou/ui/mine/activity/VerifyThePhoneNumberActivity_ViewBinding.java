/*
 * Binds the activity's two input fields and code button to views found under a root view. It
 * routes clicks on the code button, commit button and back image to onViewClicked. References to
 * those three clickable views are kept so unbind can detach their listeners. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.VerifyCodeButton;

public class VerifyThePhoneNumberActivity_ViewBinding implements Unbinder {
  private VerifyThePhoneNumberActivity target;

  /**
   * Held only so unbind can remove this view's listener later.
   */
  private View viewTvCode;

  private View viewTvCommit;

  private View viewImgBack;

  public VerifyThePhoneNumberActivity_ViewBinding(VerifyThePhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyThePhoneNumberActivity_ViewBinding(final VerifyThePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain every bound id.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // tv_code is both a bound field and a click target, so it is found once and then cast, while
    // tv_commit and img_back are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", VerifyCodeButton.class);
    viewTvCode = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on the code button
    // does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyThePhoneNumberActivity target = this.target;
    // Nulling target before clearing makes any second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.tvCode = null;

    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
