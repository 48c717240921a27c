/*
 * Looks up the cancel, OK and message TextViews in the inflated source view and assigns them to
 * PromptPop's fields. unbind() clears them along with the stored target. A missing id or a view of
 * the wrong type makes the lookup throw, naming the quoted field.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PromptPop_ViewBinding implements Unbinder {
  private PromptPop target;

  @UiThread
  public PromptPop_ViewBinding(PromptPop target, View source) {
    this.target = target;

    target.tvDocusCancl = Utils.findRequiredViewAsType(source, R.id.tv_docus_cancl, "field 'tvDocusCancl'", TextView.class);
    target.tvDocusOk = Utils.findRequiredViewAsType(source, R.id.tv_docus_ok, "field 'tvDocusOk'", TextView.class);
    target.tvCottont = Utils.findRequiredViewAsType(source, R.id.tv_cottont, "field 'tvCottont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptPop target = this.target;
    // target is nulled on the next line, so only the first unbind() succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocusCancl = null;
    target.tvDocusOk = null;
    target.tvCottont = null;
  }
}
