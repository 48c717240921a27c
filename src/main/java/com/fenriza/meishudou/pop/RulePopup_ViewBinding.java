/*
 * Looks up RulePopup's close icon and WebView in the inflated layout and sends close taps to
 * onViewClicked. unbind clears these references and the listener, and a second unbind throws.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.fenriza.meishudou.R;

public class RulePopup_ViewBinding implements Unbinder {
  private RulePopup target;

  private View ivCanselView;

  @UiThread
  public RulePopup_ViewBinding(RulePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_cansel, "field 'ivCansel' and method 'onViewClicked'");
    target.ivCansel = Utils.castView(view, R.id.iv_cansel, "field 'ivCansel'", ImageView.class);
    // The view is kept so that unbind can detach the listener later.
    ivCanselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.tp_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulePopup target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCansel = null;
    target.webView = null;

    ivCanselView.setOnClickListener(null);
    ivCanselView = null;
  }
}
