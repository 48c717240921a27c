/*
 * Binds the views of a MyStoreActivity layout into the activity's fields and wires ten clickable
 * views to the activity's single onViewClicked handler through debounced listeners. The
 * constructor does all lookups at once, so every listed id must exist in the source view with the
 * expected type. unbind reverses the work: it clears the activity's fields, detaches the listeners
 * and drops its own references. After unbind the binding holds no target, and a second call
 * throws.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xmarqueeview.XMarqueeView;
import com.fenriza.meishudou.R;
import com.youth.banner.Banner;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private MyStoreActivity target;

  /**
   * Raw views are kept only for the ten views that get a click listener, so unbind can detach
   * those listeners later.
   */
  private View imgBackView;

  private View llSearchView;

  private View imgCarView;

  private View imgStoreView;

  private View llLimitView;

  private View llHotView;

  private View llNewView;

  private View rlBestView;

  private View rlCreateView;

  private View tvSelectView;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window; the content view must already be set or the required lookups fail.
   */
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found first as a plain View, then cast to its field type;
    // ButterKnife's Utils throws an IllegalStateException naming the description string if the id
    // is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener lets one click through and ignores further clicks until the pending
    // one is reset, so a fast double tap calls onViewClicked once; every clickable view shares
    // that method, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and keep no raw reference.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onViewClicked'");
    target.imgCar = Utils.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    imgCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerStore = Utils.findRequiredViewAsType(source, R.id.banner_store, "field 'bannerStore'", Banner.class);
    view = Utils.findRequiredView(source, R.id.img_store, "field 'imgStore' and method 'onViewClicked'");
    // The view with id img_store must be a LinearLayout in the layout, or the cast throws.
    target.imgStore = Utils.castView(view, R.id.img_store, "field 'imgStore'", LinearLayout.class);
    imgStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recStoreSort = Utils.findRequiredViewAsType(source, R.id.rec_store_sort, "field 'recStoreSort'", RecyclerView.class);
    target.vpStore = Utils.findRequiredViewAsType(source, R.id.vp_store, "field 'vpStore'", ViewPager.class);
    target.recHot = Utils.findRequiredViewAsType(source, R.id.rec_hot, "field 'recHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_limit, "field 'llLimit' and method 'onViewClicked'");
    target.llLimit = Utils.castView(view, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    llLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot, "field 'llHot' and method 'onViewClicked'");
    target.llHot = Utils.castView(view, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    llHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_best, "field 'rlBest' and method 'onViewClicked'");
    target.rlBest = Utils.castView(view, R.id.rl_best, "field 'rlBest'", RelativeLayout.class);
    rlBestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create, "field 'rlCreate' and method 'onViewClicked'");
    target.rlCreate = Utils.castView(view, R.id.rl_create, "field 'rlCreate'", RelativeLayout.class);
    rlCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView must be an XMarqueeView in the layout; like the other non-clickable views it gets no
    // listener.
    target.mView = Utils.findRequiredViewAsType(source, R.id.m_view, "field 'mView'", XMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.recCoupon = Utils.findRequiredViewAsType(source, R.id.rec_coupon, "field 'recCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so this.target can be nulled before the fields are
    // cleared; a second call finds null and throws.
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops later code from touching views of a layout that is
    // no longer bound.
    target.imgBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.imgCar = null;
    target.bannerStore = null;
    target.imgStore = null;
    target.recStoreSort = null;
    target.vpStore = null;
    target.recHot = null;
    target.llLimit = null;
    target.llHot = null;
    target.llNew = null;
    target.rlBest = null;
    target.rlCreate = null;
    target.mView = null;
    target.tvSelect = null;
    target.llParent = null;
    target.recCoupon = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the target activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
    imgStoreView.setOnClickListener(null);
    imgStoreView = null;
    llLimitView.setOnClickListener(null);
    llLimitView = null;
    llHotView.setOnClickListener(null);
    llHotView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    rlBestView.setOnClickListener(null);
    rlBestView = null;
    rlCreateView.setOnClickListener(null);
    rlCreateView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
