/*
 * Binds the PublishDiaryPopup fields from the inflated source view and routes clicks on ll_back
 * and ll_writing to onViewClicked. It wraps each click in ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks. Both clickable views are also kept in fields so unbind() can
 * detach their listeners later. unbind() nulls every bound field and the target, and a second call
 * throws.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PublishDiaryPopup_ViewBinding implements Unbinder {
  private PublishDiaryPopup target;

  private View backView;

  private View writingView;

  @UiThread
  public PublishDiaryPopup_ViewBinding(final PublishDiaryPopup target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, because this one view fills llBack
    // and also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // backView is kept only so unbind() can remove the click listener it adds next.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recDiaryType = Utils.findRequiredViewAsType(source, R.id.rec_diary_type, "field 'recDiaryType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_writing, "field 'llWriting' and method 'onViewClicked'");
    target.llWriting = Utils.castView(view, R.id.ll_writing, "field 'llWriting'", LinearLayout.class);
    // writingView is kept for the same reason as backView: unbind() needs it to detach the
    // listener.
    writingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDiaryPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call throw instead of running twice.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.recDiaryType = null;
    target.llWriting = null;
    target.rlParent = null;

    // The listeners are removed so these views can no longer call onViewClicked on a popup whose
    // fields are now null.
    backView.setOnClickListener(null);
    backView = null;
    writingView.setOnClickListener(null);
    writingView = null;
  }
}
