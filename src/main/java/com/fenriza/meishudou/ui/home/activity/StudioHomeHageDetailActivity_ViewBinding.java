/*
 * Connects the activity's annotated view fields to views found by id under a root view. It routes
 * clicks on the close icon and the follow text to `onViewClicked` through debounced listeners.
 * `unbind` reverses all of this exactly once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class StudioHomeHageDetailActivity_ViewBinding implements Unbinder {
  private StudioHomeHageDetailActivity target;

  /**
   * These two views are kept so that `unbind` can remove the click listeners set on them.
   */
  private View ivCloseView;

  private View tvForfusView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs or the lookups fail.
   */
  public StudioHomeHageDetailActivity_ViewBinding(StudioHomeHageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudioHomeHageDetailActivity_ViewBinding(final StudioHomeHageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes `findRequiredView` fail, with an error that includes this description
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener stops rapid repeated taps from each calling `onViewClicked`, which
    // would otherwise send the follow request several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast to the field type in one step. A view of
    // the wrong type fails here, not later.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    target.ivStarFoure = Utils.findRequiredViewAsType(source, R.id.iv_star_foure, "field 'ivStarFoure'", ImageView.class);
    target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    target.vpHomePageDetail = Utils.findRequiredViewAsType(source, R.id.vp_home_page_detail, "field 'vpHomePageDetail'", NoScrollViewPager.class);
    target.tvEditorCommnet = Utils.findRequiredViewAsType(source, R.id.tv_editor_commnet, "field 'tvEditorCommnet'", TextView.class);
    // Like the close icon, the follow text is kept both as a typed field and as a plain view for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_forfus, "field 'tvForfus' and method 'onViewClicked'");
    target.tvForfus = Utils.castView(view, R.id.tv_forfus, "field 'tvForfus'", TextView.class);
    tvForfusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvGetDijia = Utils.findRequiredViewAsType(source, R.id.tv_get_dijia, "field 'tvGetDijia'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHaopinglv = Utils.findRequiredViewAsType(source, R.id.tv_haopinglv, "field 'tvHaopinglv'", TextView.class);
    target.tvFensishu = Utils.findRequiredViewAsType(source, R.id.tv_fensishu, "field 'tvFensishu'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioHomeHageDetailActivity target = this.target;
    // A second call to `unbind` throws, because `target` was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ll = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.ivStarFoure = null;
    target.ivStarFive = null;
    target.tbyHome = null;
    target.vpHomePageDetail = null;
    target.tvEditorCommnet = null;
    target.tvForfus = null;
    target.tvChat = null;
    target.tvGetDijia = null;
    target.rlComment = null;
    target.tvTitle = null;
    target.tvHaopinglv = null;
    target.tvFensishu = null;

    // Removing the listeners stops the views from holding callbacks into the activity once
    // bindings are cleared.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvForfusView.setOnClickListener(null);
    tvForfusView = null;
  }
}
