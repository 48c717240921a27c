/*
 * Assigns SelectorTimePupo's cancel text, frame container and commit button by id, with type
 * checks. No listeners are attached here because the popup sets its own. unbind nulls the three
 * fields and clears target, so a second call throws.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SelectorTimePupo_ViewBinding implements Unbinder {
  private SelectorTimePupo target;

  @UiThread
  public SelectorTimePupo_ViewBinding(SelectorTimePupo target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The commit view must be a Button; any other type under this id makes the lookup throw.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTimePupo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.fragmentContainer = null;
    target.tvCommit = null;
  }
}
