/*
 * Connects the views of a CourseDetailsActivity screen to the activity's fields and sends taps on
 * ten of them to its one onViewClicked handler. The constructor finds each view by id under a
 * root, checks and casts it to the field's type. For the ten clickable views it also attaches a
 * debouncing listener and keeps the view in a private field. unbind runs at most once after that:
 * it releases the activity, nulls all 29 bound fields, then detaches the ten listeners through the
 * kept views.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.fenriza.meishudou.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind has run; unbind checks this to refuse being called twice.
   */
  private CourseDetailsActivity target;

  /**
   * One private reference per clickable view, ten in all, so unbind can still reach each view to
   * clear its listener after the matching target field is already null.
   */
  private View ivCloseView;

  private View ivShareView;

  private View tvAllCommentView;

  private View tvKefuView;

  private View tvYujiaoView;

  private View tvOrgView;

  private View tvCollectView;

  private View tvJustBaoMingView;

  private View tvReceiveView;

  private View tvBaomingView;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set
   * or the first lookup fails.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: an absent id or a wrong view type throws, naming the field, so the
   * layout under source must provide all 29 ids with matching types.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same reference serves the cast, the saved field for unbind
    // and the listener; castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debouncing means a second tap arriving before the main thread re-enables clicks is dropped,
    // so a double tap on close runs onViewClicked once. All ten listeners call the same handler,
    // which has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The cast checks against the androidx RecyclerView class, so the layout must use that class
    // at rlv_comment; the same applies to rlv_image below.
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yujiao, "field 'tvYujiao' and method 'onViewClicked'");
    target.tvYujiao = Utils.castView(view, R.id.tv_yujiao, "field 'tvYujiao'", TextView.class);
    tvYujiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field bannerPhoto is looked up under the id detail_banner, and the view found there must
    // be an XBanner for the cast to pass.
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'bannerPhoto'", XBanner.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_org, "field 'tvOrg' and method 'onViewClicked'");
    target.tvOrg = Utils.castView(view, R.id.tv_org, "field 'tvOrg'", TextView.class);
    tvOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianJie'", TextView.class);
    // The view at llyt_coupon is checked as a ConstraintLayout; the id alone says nothing about
    // its type, only this class does.
    target.mLlytCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_coupon, "field 'mLlytCoupon'", ConstraintLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up under the id iv_iamge as it stands in R, so renaming either the id or this
    // reference alone breaks the lookup at runtime.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivImage'", ImageView.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'relImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_just_baoming, "field 'tvJustBaoMing' and method 'onViewClicked'");
    target.tvJustBaoMing = Utils.castView(view, R.id.tv_just_baoming, "field 'tvJustBaoMing'", TextView.class);
    tvJustBaoMingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field webViewDetailsCollage is bound to the view with id web, which must be a WebView.
    target.webViewDetailsCollage = Utils.findRequiredViewAsType(source, R.id.web, "field 'webViewDetailsCollage'", WebView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
    target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    tvBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDor = Utils.findRequiredViewAsType(source, R.id.tv_dor, "field 'tvDor'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    // guideline9 must be a ConstraintLayout Guideline.
    target.guideline9 = Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    // vLine is kept as a plain View, so no type is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing this.target first turns a second unbind into an immediate
    // exception rather than a second pass over the views.
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared before the listeners below, which is why the ten saved ...View
    // fields are needed to reach the clickable views.
    target.ivClose = null;
    target.ivShare = null;
    target.tvMoney = null;
    target.rlvComment = null;
    target.tvAllComment = null;
    target.tvKefu = null;
    target.tvYujiao = null;
    target.bannerPhoto = null;
    target.tvPlanMoney = null;
    target.tvPriceTotal = null;
    target.tvClassName = null;
    target.tvOrg = null;
    target.tvJianJie = null;
    target.mLlytCoupon = null;
    target.tvCommentNum = null;
    target.tvCollect = null;
    target.ivImage = null;
    target.relImage = null;
    target.tvJustBaoMing = null;
    target.webViewDetailsCollage = null;
    target.tvMan = null;
    target.tvReceive = null;
    target.tvMoneyType = null;
    target.tvBaoming = null;
    target.tvDor = null;
    target.tvEndtime = null;
    target.guideline9 = null;
    target.vLine = null;
    target.clParent = null;

    // Removing each listener breaks the link from the view to the anonymous listener and through
    // it to the activity; each saved reference is then nulled so the binding holds no views
    // either.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvYujiaoView.setOnClickListener(null);
    tvYujiaoView = null;
    tvOrgView.setOnClickListener(null);
    tvOrgView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvJustBaoMingView.setOnClickListener(null);
    tvJustBaoMingView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvBaomingView.setOnClickListener(null);
    tvBaomingView = null;
  }
}
