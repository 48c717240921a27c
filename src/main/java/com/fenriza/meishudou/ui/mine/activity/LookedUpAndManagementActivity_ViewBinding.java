/*
 * Connects LookedUpAndManagementActivity's twelve view fields to views under a source view, and
 * sends clicks on the commit button and the back image to its onViewClicked. Each lookup is
 * required, so construction must come after the layout is in place. unbind then releases the
 * fields and listeners, and it can be called only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class LookedUpAndManagementActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  private LookedUpAndManagementActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners; neither is
   * assigned to an activity field.
   */
  private View tvCommitView;
  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public LookedUpAndManagementActivity_ViewBinding(LookedUpAndManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookedUpAndManagementActivity_ViewBinding(final LookedUpAndManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvTheInvoiceLookedUp = Utils.findRequiredViewAsType(source, R.id.tv_the_invoice_looked_up, "field 'tvTheInvoiceLookedUp'", TextView.class);
    target.edtTheInvoiceLookedUpMessg = Utils.findRequiredViewAsType(source, R.id.edt_the_invoice_looked_up_messg, "field 'edtTheInvoiceLookedUpMessg'", EditText.class);
    target.tvTaxpayerIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_identification_number, "field 'tvTaxpayerIdentificationNumber'", TextView.class);
    target.edtTaxpayerIdentificationNumberMessg = Utils.findRequiredViewAsType(source, R.id.edt_taxpayer_identification_number_messg, "field 'edtTaxpayerIdentificationNumberMessg'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.edtTvEmailMessg = Utils.findRequiredViewAsType(source, R.id.edt_tv_email_messg, "field 'edtTvEmailMessg'", EditText.class);
    target.tvWhereItIs = Utils.findRequiredViewAsType(source, R.id.tv_where_it_is, "field 'tvWhereItIs'", TextView.class);
    target.edtWhereItIsNum = Utils.findRequiredViewAsType(source, R.id.edt_where_it_is_num, "field 'edtWhereItIsNum'", EditText.class);
    target.tvTheBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_the_bank_account, "field 'tvTheBankAccount'", TextView.class);
    target.edtTheBankAccounttheBankAccountMessg = Utils.findRequiredViewAsType(source, R.id.edt_the_bank_accountthe_bank_account_messg, "field 'edtTheBankAccounttheBankAccountMessg'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtToApplyForTimeMessg = Utils.findRequiredViewAsType(source, R.id.edt_to_apply_for_time_messg, "field 'edtToApplyForTimeMessg'", EditText.class);
    // Both buttons share onViewClicked, which tells them apart by view id. The debouncing listener
    // filters out rapid repeat clicks, such as a double tap on commit.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookedUpAndManagementActivity target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheInvoiceLookedUp = null;
    target.edtTheInvoiceLookedUpMessg = null;
    target.tvTaxpayerIdentificationNumber = null;
    target.edtTaxpayerIdentificationNumberMessg = null;
    target.tvEmail = null;
    target.edtTvEmailMessg = null;
    target.tvWhereItIs = null;
    target.edtWhereItIsNum = null;
    target.tvTheBankAccount = null;
    target.edtTheBankAccounttheBankAccountMessg = null;
    target.tvPhone = null;
    target.edtToApplyForTimeMessg = null;

    // Removing the listeners drops their references to the target activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
