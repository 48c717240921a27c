/*
 * Binds ARefundActivity's refund form. Fourteen views are looked up into the activity's fields.
 * Three views (the back arrow, the tv_please_select_the_reason_for_refund text and the commit
 * text) get debounced click listeners that all call onViewClicked with the clicked view. Those
 * three are kept in private fields so unbind can later remove their listeners; unbind nulls every
 * bound field and can run only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.CustomRecyclerView;

public class ARefundActivity_ViewBinding implements Unbinder {
  private ARefundActivity target;

  /**
   * Each of these three fields holds a clicked view only so that unbind can detach its listener.
   */
  private View viewImgBack;

  private View viewTvPleaseSelectTheReasonForRefund;

  private View viewTvCommit;

  public ARefundActivity_ViewBinding(ARefundActivity target) {
    // Delegates with the decor view as root, so the activity layout has to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  public ARefundActivity_ViewBinding(final ARefundActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMomy = Utils.findRequiredViewAsType(source, R.id.tv_momy, "field 'tvMomy'", TextView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.tvApplyForReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_reason, "field 'tvApplyForReason'", TextView.class);
    // This view is both a field and a click target. It is found once and cast to TextView for the
    // field, and the same instance gets the listener. The description string names both uses for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_please_select_the_reason_for_refund, "field 'tvPleaseSelectTheReasonForRefund' and method 'onViewClicked'");
    target.tvPleaseSelectTheReasonForRefund = Utils.castView(view, R.id.tv_please_select_the_reason_for_refund, "field 'tvPleaseSelectTheReasonForRefund'", TextView.class);
    viewTvPleaseSelectTheReasonForRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
    // Typed as EditText, so the activity field must accept that class even though its name starts
    // with tv.
    target.tvProblemDescriptionContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_description_content, "field 'tvProblemDescriptionContent'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    target.tvToApplyForARefund = Utils.findRequiredViewAsType(source, R.id.tv_to_apply_for_a_refund, "field 'tvToApplyForARefund'", TextView.class);
    target.tvToApplyForARefundMony = Utils.findRequiredViewAsType(source, R.id.tv_to_apply_for_a_refund_mony, "field 'tvToApplyForARefundMony'", TextView.class);
    // The back arrow and the commit text are click-only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ARefundActivity target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException rather than a
    // second pass over cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgMessg = null;
    target.tvSku = null;
    target.tvNum = null;
    target.tvMomy = null;
    target.clParent = null;
    target.tvApplyForReason = null;
    target.tvPleaseSelectTheReasonForRefund = null;
    target.tvProblemDescription = null;
    target.tvProblemDescriptionContent = null;
    target.tvTextNum = null;
    target.rlvPhoto = null;
    target.tvToApplyForARefund = null;
    target.tvToApplyForARefundMony = null;

    // Listeners are detached before the view references are dropped, since these fields are this
    // object's only handles to those views.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvPleaseSelectTheReasonForRefund.setOnClickListener(null);
    viewTvPleaseSelectTheReasonForRefund = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
