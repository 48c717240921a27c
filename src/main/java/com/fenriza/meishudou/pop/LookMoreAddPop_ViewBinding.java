/*
 * ButterKnife binding for LookMoreAddPop: the constructor looks up the six menu views in the
 * inflated layout and stores them on the target, and unbind nulls them again.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.DrawableText;

public class LookMoreAddPop_ViewBinding implements Unbinder {
  private LookMoreAddPop target;

  @UiThread
  public LookMoreAddPop_ViewBinding(LookMoreAddPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all of these ids.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", DrawableText.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvCansel = Utils.findRequiredViewAsType(source, R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.viewLines = Utils.findRequiredView(source, R.id.view_lines, "field 'viewLines'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoreAddPop target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvCollect = null;
    target.tvReport = null;
    target.tvCansel = null;
    target.tvEdit = null;
    target.viewLines = null;
  }
}
