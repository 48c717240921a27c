/*
 * Binds GoodsDetailActivity's view fields to a layout and sends clicks on seventeen of those views
 * to the activity's single onViewClicked method. The constructor looks up each view by id under a
 * root view, casts it to the field's declared type and stores it on the activity. For each
 * clickable view it also keeps its own reference, so that unbind can later detach the listener.
 * unbind must run once, after binding, and clears both the activity's fields and those kept
 * references, so nothing here holds the views afterwards.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.DrawableText;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind; a null value marks the bindings as already
   * cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each view* field keeps one clickable view so unbind can remove its listener even after the
   * matching activity field has been nulled; they are assigned only in the constructor.
   */
  private View viewImgBack;

  private View viewLlShoppingCar;

  private View viewTvAddCar;

  private View viewTvBay;

  private View viewTvNotice;

  private View viewLlCollect;

  private View viewRlGoodsType;

  private View viewLlRecentAll;

  private View viewTvShowAll;

  private View viewLlService;

  private View viewTvPrise;

  private View viewLlComment;

  private View viewTvBayKill;

  private View viewTvShare;

  private View viewTvGoods;

  private View viewTvDetail;

  private View viewTvCommentTop;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window; the content view must already be set, or the required lookups below fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. A missing id makes findRequiredView throw an
   * IllegalStateException whose message includes the quoted field description, and a view of an
   * incompatible class fails in the cast step the same way. The layout must therefore contain
   * every one of these ids with a compatible type.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until the view has been cast
    // into the activity field, saved in its view* field and given a listener.
    View view;
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRecentlyPurchased = Utils.findRequiredViewAsType(source, R.id.tv_recently_purchased, "field 'tvRecentlyPurchased'", TextView.class);
    target.recRecentBay = Utils.findRequiredViewAsType(source, R.id.rec_recent_bay, "field 'recRecentBay'", RecyclerView.class);
    target.tvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tvCommentTotal'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Custom widget classes are cast like platform ones, so the view with this id must be that
    // class or a subclass of it.
    target.tvSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_satisfied, "field 'tvSatisfied'", DrawableText.class);
    // Clickable views are found untyped first so that the same instance can be cast into the
    // activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_prise, "field 'tvPrise' and method 'onViewClicked'");
    target.tvPrise = Utils.castView(view, R.id.tv_prise, "field 'tvPrise'", TextView.class);
    viewTvPrise = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click, on
    // this or any other view, is still pending, so a quick double tap reaches onViewClicked once.
    // Every handler passes the clicked view itself, so onViewClicked has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    viewTvAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bay, "field 'tvBay' and method 'onViewClicked'");
    target.tvBay = Utils.castView(view, R.id.tv_bay, "field 'tvBay'", TextView.class);
    viewTvBay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_car, "field 'llShoppingCar' and method 'onViewClicked'");
    target.llShoppingCar = Utils.castView(view, R.id.ll_shopping_car, "field 'llShoppingCar'", LinearLayout.class);
    viewLlShoppingCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The countdown and kill-price views from here to tvSecond are bound without listeners; only
    // tvBayKill in this group receives clicks.
    target.llKillDetail = Utils.findRequiredViewAsType(source, R.id.ll_kill_detail, "field 'llKillDetail'", LinearLayout.class);
    target.tvPriceKill = Utils.findRequiredViewAsType(source, R.id.tv_price_kill, "field 'tvPriceKill'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.tvSeleCount = Utils.findRequiredViewAsType(source, R.id.tv_sele_count, "field 'tvSeleCount'", TextView.class);
    target.tvDeletePriceKill = Utils.findRequiredViewAsType(source, R.id.tv_delete_price_kill, "field 'tvDeletePriceKill'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMunite = Utils.findRequiredViewAsType(source, R.id.tv_munite, "field 'tvMunite'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bay_kill, "field 'tvBayKill' and method 'onViewClicked'");
    target.tvBayKill = Utils.castView(view, R.id.tv_bay_kill, "field 'tvBayKill'", TextView.class);
    viewTvBayKill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.llRecent = Utils.findRequiredViewAsType(source, R.id.ll_recent, "field 'llRecent'", LinearLayout.class);
    target.llGoodsBay = Utils.findRequiredViewAsType(source, R.id.ll_goods_bay, "field 'llGoodsBay'", LinearLayout.class);
    target.llKillBay = Utils.findRequiredViewAsType(source, R.id.ll_kill_bay, "field 'llKillBay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    // tvShare is cast to ImageView, so the tv_share view in the layout must be an ImageView or a
    // subclass, whatever the field name suggests.
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", ImageView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view shares the same onViewClicked entry point as every other clickable view here;
    // any back handling happens there, keyed on its id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    viewTvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_top, "field 'tvCommentTop' and method 'onViewClicked'");
    target.tvCommentTop = Utils.castView(view, R.id.tv_comment_top, "field 'tvCommentTop'", TextView.class);
    viewTvCommentTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain container fields get no listener, so unbind only nulls them and has no view* field to
    // clear for them.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llCommentView = Utils.findRequiredViewAsType(source, R.id.ll_comment_view, "field 'llCommentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_recent_all, "field 'llRecentAll' and method 'onViewClicked'");
    target.llRecentAll = Utils.castView(view, R.id.ll_recent_all, "field 'llRecentAll'", LinearLayout.class);
    viewLlRecentAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    viewTvShowAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgCollect is bound without a listener; clicks are taken by the enclosing llCollect view
    // bound next.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    viewTvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGoodType and imageType only display data; the surrounding rlGoodsType below is the
    // clickable target for this row.
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_type, "field 'rlGoodsType' and method 'onViewClicked'");
    target.rlGoodsType = Utils.castView(view, R.id.rl_goods_type, "field 'rlGoodsType'", RelativeLayout.class);
    viewRlGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvKeep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tvKeep'", TextView.class);
    // After this last lookup, every view* field has been assigned, which unbind relies on when it
    // calls setOnClickListener through them.
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any field or
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code in the activity that
    // reads one of them after unbind sees null.
    target.svView = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvRecentlyPurchased = null;
    target.recRecentBay = null;
    target.tvCommentTotal = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvSatisfied = null;
    target.tvPrise = null;
    target.tvDate = null;
    target.ninegridview = null;
    target.webView = null;
    target.tvAddCar = null;
    target.tvBay = null;
    target.llShoppingCar = null;
    target.llKillDetail = null;
    target.tvPriceKill = null;
    target.tvYx = null;
    target.tvSeleCount = null;
    target.tvDeletePriceKill = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMunite = null;
    target.tvSecond = null;
    target.tvBayKill = null;
    target.llGoodsDetail = null;
    target.llRecent = null;
    target.llGoodsBay = null;
    target.llKillBay = null;
    target.tvShare = null;
    target.imgBack = null;
    target.tvGoods = null;
    target.tvDetail = null;
    target.tvCommentTop = null;
    target.llParent = null;
    target.llDetail = null;
    target.llCommentView = null;
    target.llRecentAll = null;
    target.tvShowAll = null;
    target.imgCollect = null;
    target.llCollect = null;
    target.tvDeletePrice = null;
    target.tvTip = null;
    target.tvNotice = null;
    target.tvGoodType = null;
    target.imageType = null;
    target.tvSaleCount = null;
    target.tvCount = null;
    target.llComment = null;
    target.llService = null;
    target.imgCar = null;
    target.rlGoodsType = null;
    target.tvComment = null;
    target.tvKeep = null;
    target.tvYf = null;

    // Listeners are removed through the kept view* references because the activity's fields were
    // cleared above; this leaves each view with no handler that could still call into the
    // activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlShoppingCar.setOnClickListener(null);
    viewLlShoppingCar = null;
    viewTvAddCar.setOnClickListener(null);
    viewTvAddCar = null;
    viewTvBay.setOnClickListener(null);
    viewTvBay = null;
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewRlGoodsType.setOnClickListener(null);
    viewRlGoodsType = null;
    viewLlRecentAll.setOnClickListener(null);
    viewLlRecentAll = null;
    viewTvShowAll.setOnClickListener(null);
    viewTvShowAll = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewTvPrise.setOnClickListener(null);
    viewTvPrise = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
    viewTvBayKill.setOnClickListener(null);
    viewTvBayKill = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvGoods.setOnClickListener(null);
    viewTvGoods = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvCommentTop.setOnClickListener(null);
    viewTvCommentTop = null;
  }
}
