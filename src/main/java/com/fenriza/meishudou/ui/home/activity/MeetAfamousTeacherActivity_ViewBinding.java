/*
 * Wires the teacher-listing activity's fields to views found by id under a root view, and sends
 * clicks from seven of those views to the activity's single onViewClicked handler. The constructor
 * resolves each required id in turn. It fails at the first id that is absent or of the wrong type,
 * and it keeps its own reference to every clickable view. unbind must follow construction exactly
 * once: it clears the activity's view fields, then removes the click listeners through the kept
 * references, so the views stop calling back into the activity.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;
import com.youth.banner.Banner;

public class MeetAfamousTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MeetAfamousTeacherActivity target;

  /**
   * Same view as target.ivClose, held here so its listener can still be removed after unbind has
   * nulled the activity's field; each other ClickView field follows the same pattern for its own
   * view.
   */
  private View ivCloseClickView;

  private View ivShareClickView;

  private View tvSelectionRulesClickView;

  private View tvRulesForListingClickView;

  private View tvAllCityClickView;

  private View ivClose2ClickView;

  private View ivShare2ClickView;

  public MeetAfamousTeacherActivity_ViewBinding(MeetAfamousTeacherActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MeetAfamousTeacherActivity_ViewBinding(final MeetAfamousTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    // The lookup throws when the id is absent, and the description names both the field and the
    // method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // A debouncing listener drops further clicks, on this or any other debounced view, until the
    // current click has been handled on the main thread, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view in this file calls this same handler, so onViewClicked must tell
        // them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selection_rules, "field 'tvSelectionRules' and method 'onViewClicked'");
    target.tvSelectionRules = Utils.castView(view, R.id.tv_selection_rules, "field 'tvSelectionRules'", TextView.class);
    tvSelectionRulesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules_for_listing, "field 'tvRulesForListing' and method 'onViewClicked'");
    target.tvRulesForListing = Utils.castView(view, R.id.tv_rules_for_listing, "field 'tvRulesForListing'", TextView.class);
    tvRulesForListingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A typed lookup finds and casts in one step; it is used for views that need a field but no
    // listener.
    target.rlvMeetAfamous = Utils.findRequiredViewAsType(source, R.id.rlv_meet_afamous, "field 'rlvMeetAfamous'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_city, "field 'tvAllCity' and method 'onViewClicked'");
    target.tvAllCity = Utils.castView(view, R.id.tv_all_city, "field 'tvAllCity'", TextView.class);
    tvAllCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.teacherBanner = Utils.findRequiredViewAsType(source, R.id.teacher_banner, "field 'teacherBanner'", Banner.class);
    target.guideline10 = Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.iv_close_2, "field 'ivClose2' and method 'onViewClicked'");
    target.ivClose2 = Utils.castView(view, R.id.iv_close_2, "field 'ivClose2'", ImageView.class);
    ivClose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_2, "field 'ivShare2' and method 'onViewClicked'");
    target.ivShare2 = Utils.castView(view, R.id.iv_share_2, "field 'ivShare2'", ImageView.class);
    ivShare2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_title_2, "field 'rlTitle2'", RelativeLayout.class);
    target.tbyHome2 = Utils.findRequiredViewAsType(source, R.id.tby_home_2, "field 'tbyHome2'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MeetAfamousTeacherActivity target = this.target;
    // A second unbind fails here rather than touching fields and listeners that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.ivClose = null;
    target.ivShare = null;
    target.tvSelectionRules = null;
    target.tvRulesForListing = null;
    target.rlvMeetAfamous = null;
    target.rlTitle = null;
    target.tbyHome = null;
    target.tvAllCity = null;
    target.teacherBanner = null;
    target.guideline10 = null;
    target.ivClose2 = null;
    target.ivShare2 = null;
    target.rlTitle2 = null;
    target.tbyHome2 = null;
    target.refreshLayout = null;
    target.llTop = null;
    target.svView = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // nulled above; this also stops the views from holding the activity through the anonymous
    // listeners.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    tvSelectionRulesClickView.setOnClickListener(null);
    tvSelectionRulesClickView = null;
    tvRulesForListingClickView.setOnClickListener(null);
    tvRulesForListingClickView = null;
    tvAllCityClickView.setOnClickListener(null);
    tvAllCityClickView = null;
    ivClose2ClickView.setOnClickListener(null);
    ivClose2ClickView = null;
    ivShare2ClickView.setOnClickListener(null);
    ivShare2ClickView = null;
  }
}
