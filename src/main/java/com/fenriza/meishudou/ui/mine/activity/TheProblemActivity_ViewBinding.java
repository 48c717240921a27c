/*
 * Attaches TheProblemActivity's RecyclerView field to its view and routes back button clicks to
 * onViewClicked(). unbind() clears the field and detaches the listener, and it throws if it is
 * called again.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TheProblemActivity_ViewBinding implements Unbinder {
  private TheProblemActivity target;

  private View imgBackView;

  @UiThread
  public TheProblemActivity_ViewBinding(TheProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheProblemActivity_ViewBinding(final TheProblemActivity target, View source) {
    this.target = target;

    View view;
    target.rlvTheProble = Utils.findRequiredViewAsType(source, R.id.rlv_the_proble, "field 'rlvTheProble'", RecyclerView.class);
    // The back button is bound only for its click, not as a field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TheProblemActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTheProble = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
