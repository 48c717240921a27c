/*
 * Connects DetailsOnTheInvoiceActivity's view fields and its onViewClicked handler to views found
 * under a root view. The constructor looks up each id, casts it to the field's type, and puts
 * debouncing click listeners on the invoice image and the back button that both forward to
 * onViewClicked. unbind reverses this: it nulls every field and detaches both listeners, and a
 * second call throws. The two clickable views are kept in fields of their own so unbind can still
 * reach them.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class DetailsOnTheInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private DetailsOnTheInvoiceActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewImgInvoice;

  private View viewImgBack;

  /**
   * Uses the window's decor view as the search root, so the layout must already be inflated.
   */
  public DetailsOnTheInvoiceActivity_ViewBinding(DetailsOnTheInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOnTheInvoiceActivity_ViewBinding(final DetailsOnTheInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTypeMessg = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_messg, "field 'tvInvoiceTypeMessg'", TextView.class);
    target.tvTheInvoiceLookedUp = Utils.findRequiredViewAsType(source, R.id.tv_the_invoice_looked_up, "field 'tvTheInvoiceLookedUp'", TextView.class);
    target.tvTheInvoiceLookedUpMessg = Utils.findRequiredViewAsType(source, R.id.tv_the_invoice_looked_up_messg, "field 'tvTheInvoiceLookedUpMessg'", TextView.class);
    target.tvMakeOutAnInvoice = Utils.findRequiredViewAsType(source, R.id.tv_make_out_an_invoice, "field 'tvMakeOutAnInvoice'", TextView.class);
    target.tvMakeOutAnInvoiceMony = Utils.findRequiredViewAsType(source, R.id.tv_make_out_an_invoice_mony, "field 'tvMakeOutAnInvoiceMony'", TextView.class);
    target.tvTicketAgentsCellPhone = Utils.findRequiredViewAsType(source, R.id.tv_ticket_agents_cell_phone, "field 'tvTicketAgentsCellPhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTicketHoldersMailbox = Utils.findRequiredViewAsType(source, R.id.tv_ticket_holders_mailbox, "field 'tvTicketHoldersMailbox'", TextView.class);
    target.tvTicketHoldersMailboxMessg = Utils.findRequiredViewAsType(source, R.id.tv_ticket_holders_mailbox_messg, "field 'tvTicketHoldersMailboxMessg'", TextView.class);
    target.tvToApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_to_apply_for_time, "field 'tvToApplyForTime'", TextView.class);
    target.tvToApplyForTimeMessg = Utils.findRequiredViewAsType(source, R.id.tv_to_apply_for_time_messg, "field 'tvToApplyForTimeMessg'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    // img_invoice is both a field and a click target, so it is found once, then cast and stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.img_invoice, "field 'imgInvoice' and method 'onViewClicked'");
    target.imgInvoice = Utils.castView(view, R.id.img_invoice, "field 'imgInvoice'", ImageView.class);
    viewImgInvoice = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsOnTheInvoiceActivity target = this.target;
    // Guards against a double unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceType = null;
    target.tvInvoiceTypeMessg = null;
    target.tvTheInvoiceLookedUp = null;
    target.tvTheInvoiceLookedUpMessg = null;
    target.tvMakeOutAnInvoice = null;
    target.tvMakeOutAnInvoiceMony = null;
    target.tvTicketAgentsCellPhone = null;
    target.tvPhone = null;
    target.tvTicketHoldersMailbox = null;
    target.tvTicketHoldersMailboxMessg = null;
    target.tvToApplyForTime = null;
    target.tvToApplyForTimeMessg = null;
    target.tvPreview = null;
    target.imgInvoice = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    viewImgInvoice.setOnClickListener(null);
    viewImgInvoice = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
