/*
 * Binds the report popup's chat, mark and report rows, reason grid and cancel text by id into a
 * ReportPopup. Taps on the four clickable views go through debouncing listeners to its single
 * onViewClicked, which tells them apart by view id. unbind clears the five fields, detaches the
 * four listeners and throws IllegalStateException on a second call.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ReportPopup_ViewBinding implements Unbinder {
  private ReportPopup target;

  /**
   * The four click views are held apart from the target's fields so their listeners can be removed
   * after those fields are nulled.
   */
  private View llChatClickView;

  private View llMarkClickView;

  private View llReportClickView;

  private View tvCancelClickView;

  public ReportPopup_ViewBinding(final ReportPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id, and castView throws if the view is not
    // the declared type.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    llChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onViewClicked'");
    target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    llMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recReport gets a field but no click listener here.
    target.recReport = Utils.findRequiredViewAsType(source, R.id.rec_report, "field 'recReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPopup target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChat = null;
    target.llMark = null;
    target.llReport = null;
    target.recReport = null;
    target.tvCancel = null;

    // Listeners are detached after the fields are cleared, so the views stop referring back to the
    // popup.
    llChatClickView.setOnClickListener(null);
    llChatClickView = null;
    llMarkClickView.setOnClickListener(null);
    llMarkClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
