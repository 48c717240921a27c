/*
 * Looks up ll_view and llyt_pop in the inflated source view, casts them to their declared types
 * and assigns them to the popup's fields. unbind() nulls those fields and the stored target. Each
 * lookup throws if the id is absent or the view has another type, and names the quoted field in
 * the message.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PromotionInstructionsPopup_ViewBinding implements Unbinder {
  private PromotionInstructionsPopup target;

  @UiThread
  public PromotionInstructionsPopup_ViewBinding(PromotionInstructionsPopup target, View source) {
    this.target = target;

    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionInstructionsPopup target = this.target;
    // Because target is cleared on the next line, unbind() works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView = null;
    target.llytPop = null;
  }
}
