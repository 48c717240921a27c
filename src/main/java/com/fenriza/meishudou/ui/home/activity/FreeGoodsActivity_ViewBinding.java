/*
 * ButterKnife binding that FreeGoodsActivity gets from ButterKnife.bind: the constructor looks up
 * each view in the window's decor view, stores it in the activity's package-visible fields and
 * wires iv_close, tv_lingqu and tv_rule to onViewClicked. unbind reverses this once, clearing the
 * fields and removing the listeners.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollWebView;

public class FreeGoodsActivity_ViewBinding implements Unbinder {
  private FreeGoodsActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners; tv_lingqu and tv_rule have
   * no field in the activity.
   */
  private View viewIvClose;

  private View viewTvLingqu;

  private View viewTvRule;

  public FreeGoodsActivity_ViewBinding(FreeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeGoodsActivity_ViewBinding(final FreeGoodsActivity target, View source) {
    this.target = target;

    // Required lookups fail if the layout lacks the id or the view has another type, so layout
    // edits must keep these ids and types.
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'bannerPhoto'", XBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.viewHight = Utils.findRequiredView(source, R.id.view_hight, "field 'viewHight'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap on tv_lingqu opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webViewDetailsCollage = Utils.findRequiredViewAsType(source, R.id.web, "field 'webViewDetailsCollage'", NoScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_lingqu, "method 'onViewClicked'");
    viewTvLingqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewTvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeGoodsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPhoto = null;
    target.tvGoodsName = null;
    target.tvDescribe = null;
    target.viewHight = null;
    target.ivClose = null;
    target.webViewDetailsCollage = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvLingqu.setOnClickListener(null);
    viewTvLingqu = null;
    viewTvRule.setOnClickListener(null);
    viewTvRule = null;
  }
}
