/*
 * ButterKnife binding for MeetFamousePopu: finds the close icon and web view in the layout and
 * assigns them to the target; unbind clears both and throws if called twice.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;

public class MeetFamousePopu_ViewBinding implements Unbinder {
  private MeetFamousePopu target;

  @UiThread
  public MeetFamousePopu_ViewBinding(MeetFamousePopu target, View source) {
    this.target = target;

    target.ivCansel = Utils.findRequiredViewAsType(source, R.id.iv_cansel, "field 'ivCansel'", ImageView.class);
    // Both fields are set by the time ButterKnife.bind returns in initView, which then attaches
    // the close listener.
    target.tpWebview = Utils.findRequiredViewAsType(source, R.id.tp_webview, "field 'tpWebview'", TopProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetFamousePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCansel = null;
    target.tpWebview = null;
  }
}
