/*
 * Attaches a SquareMorePopop to its inflated menu layout. Every bound id is looked up in source
 * and stored into the popup's fields. The six action rows get a debouncing listener that forwards
 * to onViewClicked, where the view id picks the action. The five separator views are bound as
 * plain View with no listener. References to the clickable rows are kept here so unbind can remove
 * their listeners. After unbind the popup's view fields are null, so its setters must not run
 * again.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SquareMorePopop_ViewBinding implements Unbinder {
  private SquareMorePopop target;

  /**
   * One field per clickable row, kept solely so unbind can detach its listener.
   */
  private View markClickView;

  private View chatClickView;

  private View reportClickView;

  private View cancelClickView;

  private View editClickView;

  private View deleteClickView;

  public SquareMorePopop_ViewBinding(SquareMorePopop target, View source) {
    this.target = target;

    View view;
    // Each row first throws if its id is absent from source, then castView confirms a TextView.
    // The same view object both fills the field and receives the listener.
    target.tvMark = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'"), R.id.tv_mark, "field 'tvMark'", TextView.class);
    markClickView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not notify and
    // dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChat = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'"), R.id.tv_chat, "field 'tvChat'", TextView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReport = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'"), R.id.tv_report, "field 'tvReport'", TextView.class);
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Separators use findRequiredView alone, because their fields are typed View and need no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvEdit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'"), R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewLines = Utils.findRequiredView(source, R.id.view_lines, "field 'viewLines'");
    // The delete row fills the field tvelete, and the description strings use that name in any
    // error message.
    target.tvelete = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvelete' and method 'onViewClicked'"), R.id.tv_delete, "field 'tvelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewLinse = Utils.findRequiredView(source, R.id.view_linse, "field 'viewLinse'");
    target.viewLines3 = Utils.findRequiredView(source, R.id.view_lines3, "field 'viewLines3'");
  }

  @Override
  public void unbind() {
    SquareMorePopop target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMark = null;
    target.tvChat = null;
    target.tvReport = null;
    target.tvCancel = null;
    target.viewLine = null;
    target.viewLine2 = null;
    target.tvEdit = null;
    target.viewLines = null;
    target.tvelete = null;
    target.viewLinse = null;
    target.viewLines3 = null;

    // Each row's listener is removed so it no longer holds or calls the popup.
    markClickView.setOnClickListener(null);
    markClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
