/*
 * Binds SaveTipPop's cancel, save and content text views. Each of the two buttons gets its own
 * debouncing click listener, and both route into onViewClicked, which tells them apart by id.
 * unbind nulls the three fields, detaches both listeners, and clears target, so a second call
 * throws. The two button views are kept in separate fields because the local variable is reused
 * for each lookup.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SaveTipPop_ViewBinding implements Unbinder {
  private SaveTipPop target;

  private View tvCancelView;

  private View tvSaveView;

  @UiThread
  public SaveTipPop_ViewBinding(SaveTipPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a tap that follows too quickly after an accepted one, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // This is saved before the local view is reassigned to the content lookup's neighbour, so
    // unbind can still reach the save button.
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content text has no click handler, so only its field is assigned.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveTipPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSave = null;
    target.tvContent = null;

    // Listeners are removed before the saved view references are dropped; the reverse order would
    // leave nothing to detach.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
