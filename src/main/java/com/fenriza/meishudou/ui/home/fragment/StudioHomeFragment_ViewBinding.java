/*
 * Looks up each required view of the studio home layout by id, casts it and stores it in the
 * matching fragment field. Taps on five text views are routed to the fragment's single
 * onViewClicked handler, which gets the tapped view and must tell the five apart by its id. All
 * lookups run in the constructor, so a layout missing any listed id fails at bind time rather than
 * on later use. The five clickable views are also kept here so unbind can remove their listeners,
 * and unbind may run only once per binding.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.meishudou.R;

/**
 * 艺校主页
 */
public class StudioHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null and uses that as its
   * already-unbound marker.
   */
  private StudioHomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the four fields below follow the
   * same pattern.
   */
  private View tvAllDyView;

  private View tvMingshiNumView;

  private View tvAllDiaryView;

  private View tvAllBaomingView;

  private View tvHaopinlvView;

  public StudioHomeFragment_ViewBinding(final StudioHomeFragment target, View source) {
    this.target = target;

    // One holder reused for each clickable view: the view is cast into its field, saved for unbind
    // and given a listener before the next lookup overwrites it.
    View view;
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerPhoto'", XBanner.class);
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the method so the error points at the binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_all_dy, "field 'tvAllDy' and method 'onViewClicked'");
    target.tvAllDy = Utils.castView(view, R.id.tv_all_dy, "field 'tvAllDy'", TextView.class);
    tvAllDyView = view;
    // Butter Knife's debouncing listener drops a second tap that arrives while the first is still
    // being handled, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHotCourse = Utils.findRequiredViewAsType(source, R.id.rlv_hot_course, "field 'rlvHotCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mingshi_num, "field 'tvMingshiNum' and method 'onViewClicked'");
    target.tvMingshiNum = Utils.castView(view, R.id.tv_mingshi_num, "field 'tvMingshiNum'", TextView.class);
    tvMingshiNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvTeamCaculty = Utils.findRequiredViewAsType(source, R.id.rlv_team_faculty, "field 'rlvTeamCaculty'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_diary, "field 'tvAllDiary' and method 'onViewClicked'");
    target.tvAllDiary = Utils.castView(view, R.id.tv_all_diary, "field 'tvAllDiary'", TextView.class);
    tvAllDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvEssenceDiary = Utils.findRequiredViewAsType(source, R.id.rlv_essence_diary, "field 'rlvEssenceDiary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_baoming, "field 'tvAllBaoming' and method 'onViewClicked'");
    target.tvAllBaoming = Utils.castView(view, R.id.tv_all_baoming, "field 'tvAllBaoming'", TextView.class);
    tvAllBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvRecentBay = Utils.findRequiredViewAsType(source, R.id.rlv_recent_bay, "field 'rlvRecentBay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_haopinlv, "field 'tvHaopinlv' and method 'onViewClicked'");
    target.tvHaopinlv = Utils.castView(view, R.id.tv_haopinlv, "field 'tvHaopinlv'", TextView.class);
    tvHaopinlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudioHomeFragment target = this.target;
    // Guards against a second unbind, because by then the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerPhoto = null;
    target.tvAllDy = null;
    target.rlvHotCourse = null;
    target.tvMingshiNum = null;
    target.rlvTeamCaculty = null;
    target.tvAllDiary = null;
    target.rlvEssenceDiary = null;
    target.tvAllBaoming = null;
    target.rlvRecentBay = null;
    target.tvHaopinlv = null;
    target.labels = null;
    target.rlvPingjiaList = null;
    target.clParent = null;

    // Each anonymous listener captures the fragment through target, so clearing them also drops
    // those references.
    tvAllDyView.setOnClickListener(null);
    tvAllDyView = null;
    tvMingshiNumView.setOnClickListener(null);
    tvMingshiNumView = null;
    tvAllDiaryView.setOnClickListener(null);
    tvAllDiaryView = null;
    tvAllBaomingView.setOnClickListener(null);
    tvAllBaomingView = null;
    tvHaopinlvView.setOnClickListener(null);
    tvHaopinlvView = null;
  }
}
