/*
 * Connects a SharePopop to its inflated share layout. The constructor looks up each id in source,
 * stores the views into the popup's fields, and gives the four text buttons a debouncing listener
 * that calls onViewClicked, which then switches on the view id. The clickable views are also kept
 * here so unbind can detach their listeners and null every field.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SharePopop_ViewBinding implements Unbinder {
  private SharePopop target;

  /**
   * Held only so unbind can remove this view's click listener; the other three click view fields
   * follow the same rule.
   */
  private View wechatClickView;

  private View wechatCircleClickView;

  private View shareQqClickView;

  private View canselClickView;

  public SharePopop_ViewBinding(SharePopop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, using the description in its
    // message, and castView checks that the view is a TextView. The found view is also left in
    // view for the listener set below.
    target.tvWechat = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'"), R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatClickView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWechatCircle = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'tvWechatCircle' and method 'onViewClicked'"), R.id.tv_wechat_circle, "field 'tvWechatCircle'", TextView.class);
    wechatCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShareQq = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onViewClicked'"), R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    shareQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCansel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cansel, "field 'tvCansel' and method 'onViewClicked'"), R.id.tv_cansel, "field 'tvCansel'", TextView.class);
    canselClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llytPop is bound without a click listener.
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SharePopop target = this.target;
    // A second unbind fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;
    target.tvWechatCircle = null;
    target.tvShareQq = null;
    target.tvCansel = null;
    target.llytPop = null;

    // Removing the listeners drops their references to the popup.
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    wechatCircleClickView.setOnClickListener(null);
    wechatCircleClickView = null;
    shareQqClickView.setOnClickListener(null);
    shareQqClickView = null;
    canselClickView.setOnClickListener(null);
    canselClickView = null;
  }
}
