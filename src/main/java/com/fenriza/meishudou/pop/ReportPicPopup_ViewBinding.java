/*
 * Binds the report-picture popup's text view, reason list and button by id into a ReportPicPopup,
 * and forwards button taps through a debouncing listener to onViewClicked. unbind clears the three
 * fields, removes the button's listener and throws IllegalStateException if called again.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ReportPicPopup_ViewBinding implements Unbinder {
  private ReportPicPopup target;

  /**
   * Kept so unbind can remove the listener after target.btnCansel has been cleared.
   */
  private View btnCanselClickView;

  public ReportPicPopup_ViewBinding(final ReportPicPopup target, View source) {
    this.target = target;

    View view;
    target.tvTakePic = Utils.findRequiredViewAsType(source, R.id.tv_take_pic, "field 'tvTakePic'", TextView.class);
    target.rlvReasonView = Utils.findRequiredViewAsType(source, R.id.rlv_reason_view, "field 'rlvReasonView'", RecyclerView.class);
    // findRequiredView fails at bind time if the layout has no btn_cansel.
    view = Utils.findRequiredView(source, R.id.btn_cansel, "field 'btnCansel' and method 'onViewClicked'");
    target.btnCansel = Utils.castView(view, R.id.btn_cansel, "field 'btnCansel'", Button.class);
    btnCanselClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPicPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePic = null;
    target.rlvReasonView = null;
    target.btnCansel = null;

    btnCanselClickView.setOnClickListener(null);
    btnCanselClickView = null;
  }
}
