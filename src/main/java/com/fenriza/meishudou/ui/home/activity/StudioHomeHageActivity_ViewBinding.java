/*
 * Binds views from a layout tree to the fields of a StudioHomeHageActivity, wires their clicks,
 * and later undoes both. The second constructor looks up each view by resource id and casts it to
 * the field's type. For thirteen of the views it installs a DebouncingOnClickListener that passes
 * the clicked view to target.onViewClicked. It keeps its own references to those thirteen views so
 * that unbind can clear the target's fields and then detach every listener it added. Construct
 * once with the content already set, and call unbind at most once, because a second call throws.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.meishudou.R;

public class StudioHomeHageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null there also records that the bindings
   * were cleared, which is what the check in unbind reads.
   */
  private StudioHomeHageActivity target;

  /**
   * This and the following View fields are kept only so unbind can remove the click listeners. The
   * target's own fields are nulled first, so these are the remaining handles to the clickable
   * views.
   */
  private View ivCloseView;

  private View ivShareView;

  private View tvAllDyView;

  private View tvMingshiNumView;

  private View tvHaopinlvView;

  private View tvEditorCommnetView;

  private View tvForfusView;

  private View tvChatView;

  private View tvGetDijiaView;

  private View tvLookMapView;

  private View tvAllDiaryView;

  private View tvAllBaomingView;

  private View ivPlayView;

  public StudioHomeHageActivity_ViewBinding(StudioHomeHageActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window's
    // content. The layout must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StudioHomeHageActivity_ViewBinding(final StudioHomeHageActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a listener. Each block
    // overwrites it after copying it into its own View field.
    View view;
    // viewHight is declared as a plain View, so no cast step is needed here.
    target.viewHight = Utils.findRequiredView(source, R.id.view_hight, "field 'viewHight'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The description names both the field and the method. If R.id.iv_close is absent, Butter
    // Knife's missing-view error then names both uses.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView fails with a message built from the description if the view found is not an
    // ImageView. The lookup and the type check are therefore separate steps.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The anonymous listener captures the final target. It forwards the clicked view so that the
    // one shared onViewClicked can tell the callers apart by id. The debouncing base class drops
    // repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    target.ivStarFoure = Utils.findRequiredViewAsType(source, R.id.iv_star_foure, "field 'ivStarFoure'", ImageView.class);
    target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    target.tbyNational = Utils.findRequiredViewAsType(source, R.id.tby_national, "field 'tbyNational'", TabLayout.class);
    // The field name and the id differ here: bannerPhoto is bound to R.id.banner.
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerPhoto'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_all_dy, "field 'tvAllDy' and method 'onViewClicked'");
    target.tvAllDy = Utils.castView(view, R.id.tv_all_dy, "field 'tvAllDy'", TextView.class);
    tvAllDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvHotCourse = Utils.findRequiredViewAsType(source, R.id.rlv_hot_course, "field 'rlvHotCourse'", RecyclerView.class);
    // The field is spelled rlvTeamCaculty while the id is rlv_team_faculty. The mapping rests on
    // the id, not on the field's name.
    target.rlvTeamCaculty = Utils.findRequiredViewAsType(source, R.id.rlv_team_faculty, "field 'rlvTeamCaculty'", RecyclerView.class);
    target.rlvEssenceDiary = Utils.findRequiredViewAsType(source, R.id.rlv_essence_diary, "field 'rlvEssenceDiary'", RecyclerView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.rlvRecentBay = Utils.findRequiredViewAsType(source, R.id.rlv_recent_bay, "field 'rlvRecentBay'", RecyclerView.class);
    target.tvJigouName = Utils.findRequiredViewAsType(source, R.id.tv_jigou_name, "field 'tvJigouName'", TextView.class);
    target.tvPeixunNum = Utils.findRequiredViewAsType(source, R.id.tv_peixun_num, "field 'tvPeixunNum'", TextView.class);
    target.tvJiaoxueJingyan = Utils.findRequiredViewAsType(source, R.id.tv_jiaoxue_jingyan, "field 'tvJiaoxueJingyan'", TextView.class);
    target.tvFenshi = Utils.findRequiredViewAsType(source, R.id.tv_fenshi, "field 'tvFenshi'", TextView.class);
    target.tvJigouRenzhneg = Utils.findRequiredViewAsType(source, R.id.tv_jigou_renzhneg, "field 'tvJigouRenzhneg'", TextView.class);
    target.rlvTab = Utils.findRequiredViewAsType(source, R.id.rlv_tab, "field 'rlvTab'", RecyclerView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    // Even though it is a TextView, this view is wired to onViewClicked like the others, so a tap
    // on it reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_mingshi_num, "field 'tvMingshiNum' and method 'onViewClicked'");
    target.tvMingshiNum = Utils.castView(view, R.id.tv_mingshi_num, "field 'tvMingshiNum'", TextView.class);
    tvMingshiNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haopinlv, "field 'tvHaopinlv' and method 'onViewClicked'");
    target.tvHaopinlv = Utils.castView(view, R.id.tv_haopinlv, "field 'tvHaopinlv'", TextView.class);
    tvHaopinlvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // srfLayout is bound for field access only and gets no listener here.
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_editor_commnet, "field 'tvEditorCommnet' and method 'onViewClicked'");
    target.tvEditorCommnet = Utils.castView(view, R.id.tv_editor_commnet, "field 'tvEditorCommnet'", TextView.class);
    tvEditorCommnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forfus, "field 'tvForfus' and method 'onViewClicked'");
    target.tvForfus = Utils.castView(view, R.id.tv_forfus, "field 'tvForfus'", TextView.class);
    tvForfusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_dijia, "field 'tvGetDijia' and method 'onViewClicked'");
    target.tvGetDijia = Utils.castView(view, R.id.tv_get_dijia, "field 'tvGetDijia'", TextView.class);
    tvGetDijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.tvRexiao = Utils.findRequiredViewAsType(source, R.id.tv_rexiao, "field 'tvRexiao'", TextView.class);
    target.tvBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_baoming_num, "field 'tvBaomingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onViewClicked'");
    target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
    tvLookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_diary, "field 'tvAllDiary' and method 'onViewClicked'");
    target.tvAllDiary = Utils.castView(view, R.id.tv_all_diary, "field 'tvAllDiary'", TextView.class);
    tvAllDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_baoming, "field 'tvAllBaoming' and method 'onViewClicked'");
    target.tvAllBaoming = Utils.castView(view, R.id.tv_all_baoming, "field 'tvAllBaoming'", TextView.class);
    tvAllBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_play has no field on the target. It is looked up only to attach the listener, so there is
    // no castView step, and it is absent from the field-nulling part of unbind.
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field this binding set on the target and removes the thirteen click listeners,
   * leaving the activity free of the bound views. Throws IllegalStateException on a second call,
   * because target is already null by then.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    StudioHomeHageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later unbind call hits the check above. Without
    // this, the listener fields, already null after a first pass, would throw a
    // NullPointerException instead.
    this.target = null;

    // After this block the activity's view fields are null. Any code in the activity that touches
    // them after unbind must handle null.
    target.viewHight = null;
    target.ivBg = null;
    target.ivClose = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.rlTitles = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
    target.ivStarThree = null;
    target.ivStarFoure = null;
    target.ivStarFive = null;
    target.tbyNational = null;
    target.bannerPhoto = null;
    target.tvAllDy = null;
    target.rlvHotCourse = null;
    target.rlvTeamCaculty = null;
    target.rlvEssenceDiary = null;
    target.labels = null;
    target.rlvPingjiaList = null;
    target.llBottom = null;
    target.rivHeader = null;
    target.rlvRecentBay = null;
    target.tvJigouName = null;
    target.tvPeixunNum = null;
    target.tvJiaoxueJingyan = null;
    target.tvFenshi = null;
    target.tvJigouRenzhneg = null;
    target.rlvTab = null;
    target.tvAdress = null;
    target.tvMingshiNum = null;
    target.tvHaopinlv = null;
    target.srfLayout = null;
    target.tvEditorCommnet = null;
    target.tvForfus = null;
    target.tvChat = null;
    target.tvGetDijia = null;
    target.rlComment = null;
    target.tvRexiao = null;
    target.tvBaomingNum = null;
    target.tvLookMap = null;
    target.tvAllDiary = null;
    target.tvAllBaoming = null;

    // Each listener holds the activity through the captured target. Removing it stops the views
    // from keeping the activity reachable, and nulling the handle drops this binding's reference
    // too.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAllDyView.setOnClickListener(null);
    tvAllDyView = null;
    tvMingshiNumView.setOnClickListener(null);
    tvMingshiNumView = null;
    tvHaopinlvView.setOnClickListener(null);
    tvHaopinlvView = null;
    tvEditorCommnetView.setOnClickListener(null);
    tvEditorCommnetView = null;
    tvForfusView.setOnClickListener(null);
    tvForfusView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvGetDijiaView.setOnClickListener(null);
    tvGetDijiaView = null;
    tvLookMapView.setOnClickListener(null);
    tvLookMapView = null;
    tvAllDiaryView.setOnClickListener(null);
    tvAllDiaryView = null;
    tvAllBaomingView.setOnClickListener(null);
    tvAllBaomingView = null;
    // ivPlayView is cleared here even though it never had a matching target field. This keeps the
    // listener cleanup complete for all thirteen clickable views.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
