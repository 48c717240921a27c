/*
 * Wires the teacher detail layout to NationalFamousTeachersDetailActivity by filling its view
 * fields and attaching click listeners. All of those listeners forward to the single
 * target.onViewClicked, so that method receives the clicked view to tell them apart. Eleven views
 * get listeners, and for each one the binding keeps its own reference so unbind can detach the
 * listener after the activity field is cleared. The riv_play view is bound only for clicks and has
 * no activity field. Construction fails on the first missing or mistyped view, and unbind may run
 * only once.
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
import com.fenriza.meishudou.R;

public class NationalFamousTeachersDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives fields and clicks; unbind sets it to null so a second call is
   * detected.
   */
  private NationalFamousTeachersDetailActivity target;

  /**
   * Each of these view fields holds a clicked view only so that unbind can remove its listener.
   * The activity's matching field is nulled separately, and rivPlayView has no activity field at
   * all.
   */
  private View ivCloseView;

  private View ivShareView;

  private View tvAllDyView;

  private View tvAllCourseView;

  private View tvAllWorksView;

  private View tvAllKoubeiView;

  private View etSearchView;

  private View tvForfusView;

  private View tvChatView;

  private View rivViewIntroView;

  private View rivPlayView;

  /**
   * Uses the whole window's decor view as the search root, so ids anywhere in the activity's
   * content are found.
   */
  public NationalFamousTeachersDetailActivity_ViewBinding(
      NationalFamousTeachersDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call it on every click.
   */
  public NationalFamousTeachersDetailActivity_ViewBinding(
      final NationalFamousTeachersDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the field, stored for
    // unbind, then given a listener.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the already-found view against ImageView and throws with the field
    // description if the view is of another class.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable task it posts. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the same pattern as iv_close, and the share button goes to the same click handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields bound without a click listener are only looked up and type-checked.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlvRabs = Utils.findRequiredViewAsType(source, R.id.rlv_rabs, "field 'rlvRabs'", RecyclerView.class);
    target.tbyNational = Utils.findRequiredViewAsType(source, R.id.tby_national, "field 'tbyNational'", TabLayout.class);
    target.rlvDongTai = Utils.findRequiredViewAsType(source, R.id.rlv_dong_tai, "field 'rlvDongTai'", RecyclerView.class);
    target.rlvKecheng = Utils.findRequiredViewAsType(source, R.id.rlv_kecheng, "field 'rlvKecheng'", RecyclerView.class);
    target.rlvZhuopin = Utils.findRequiredViewAsType(source, R.id.rlv_zhuopin, "field 'rlvZhuopin'", RecyclerView.class);
    target.rlvPingjiaList = Utils.findRequiredViewAsType(source, R.id.rlv_pingjia_list, "field 'rlvPingjiaList'", RecyclerView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    // viewHight is kept as a plain View, so no class check is made for it.
    target.viewHight = Utils.findRequiredView(source, R.id.view_hight, "field 'viewHight'");
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvMingshiNick = Utils.findRequiredViewAsType(source, R.id.tv_mingshi_nick, "field 'tvMingshiNick'", TextView.class);
    target.tvMingshi = Utils.findRequiredViewAsType(source, R.id.tv_mingshi, "field 'tvMingshi'", TextView.class);
    target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
    // The four "all" links each pass their own view to onViewClicked, so the handler must choose
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_all_dy, "field 'tvAllDy' and method 'onViewClicked'");
    target.tvAllDy = Utils.castView(view, R.id.tv_all_dy, "field 'tvAllDy'", TextView.class);
    tvAllDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'tvAllCourse' and method 'onViewClicked'");
    target.tvAllCourse = Utils.castView(view, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    tvAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_works, "field 'tvAllWorks' and method 'onViewClicked'");
    target.tvAllWorks = Utils.castView(view, R.id.tv_all_works, "field 'tvAllWorks'", TextView.class);
    tvAllWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_koubei, "field 'tvAllKoubei' and method 'onViewClicked'");
    target.tvAllKoubei = Utils.castView(view, R.id.tv_all_koubei, "field 'tvAllKoubei'", TextView.class);
    tvAllKoubeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // et_search is typed as TextView, not EditText, and this binding gives it only a click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forfus, "field 'tvForfus' and method 'onViewClicked'");
    target.tvForfus = Utils.castView(view, R.id.tv_forfus, "field 'tvForfus'", TextView.class);
    tvForfusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The required-type check also applies to RoundedImageView, so the layout must use that class
    // at riv_mingshi_header.
    target.rivMingshiHeader = Utils.findRequiredViewAsType(source, R.id.riv_mingshi_header, "field 'rivMingshiHeader'", RoundedImageView.class);
    target.tvPeixun = Utils.findRequiredViewAsType(source, R.id.tv_peixun, "field 'tvPeixun'", TextView.class);
    target.tvJiaoxue = Utils.findRequiredViewAsType(source, R.id.tv_jiaoxue, "field 'tvJiaoxue'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMeishuxueyuan = Utils.findRequiredViewAsType(source, R.id.tv_meishuxueyuan, "field 'tvMeishuxueyuan'", TextView.class);
    target.tvChiefDesc = Utils.findRequiredViewAsType(source, R.id.tv_chief_desc, "field 'tvChiefDesc'", TextView.class);
    target.tvManyidu = Utils.findRequiredViewAsType(source, R.id.tv_manyidu, "field 'tvManyidu'", TextView.class);
    target.tvLvli = Utils.findRequiredViewAsType(source, R.id.tv_lvli, "field 'tvLvli'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_view_intro, "field 'rivViewIntro' and method 'onViewClicked'");
    target.rivViewIntro = Utils.castView(view, R.id.riv_view_intro, "field 'rivViewIntro'", RoundedImageView.class);
    rivViewIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // riv_play is looked up only for its click, so the description mentions just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.riv_play, "method 'onViewClicked'");
    rivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity fields before the listeners; this order works because the listener views
   * are held separately in this binding.
   */
  @Override
  public void unbind() {
    NationalFamousTeachersDetailActivity target = this.target;
    // Throws on a repeat call, since the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivClose = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.rlvRabs = null;
    target.tbyNational = null;
    target.rlvDongTai = null;
    target.rlvKecheng = null;
    target.rlvZhuopin = null;
    target.rlvPingjiaList = null;
    target.labelsView = null;
    target.viewHight = null;
    target.ivBanner = null;
    target.tvMingshiNick = null;
    target.tvMingshi = null;
    target.rlTitles = null;
    target.tvAllDy = null;
    target.tvAllCourse = null;
    target.tvAllWorks = null;
    target.tvAllKoubei = null;
    target.llBottom = null;
    target.etSearch = null;
    target.tvForfus = null;
    target.tvChat = null;
    target.rivMingshiHeader = null;
    target.tvPeixun = null;
    target.tvJiaoxue = null;
    target.tvFans = null;
    target.ivSex = null;
    target.tvSex = null;
    target.tvLocation = null;
    target.tvMeishuxueyuan = null;
    target.tvChiefDesc = null;
    target.tvManyidu = null;
    target.tvLvli = null;
    target.rlParent = null;
    target.rivViewIntro = null;

    // Removing each listener drops the anonymous class that captures target, so these views stop
    // holding on to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAllDyView.setOnClickListener(null);
    tvAllDyView = null;
    tvAllCourseView.setOnClickListener(null);
    tvAllCourseView = null;
    tvAllWorksView.setOnClickListener(null);
    tvAllWorksView = null;
    tvAllKoubeiView.setOnClickListener(null);
    tvAllKoubeiView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvForfusView.setOnClickListener(null);
    tvForfusView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    rivViewIntroView.setOnClickListener(null);
    rivViewIntroView = null;
    // rivPlayView is cleared like the others even though the activity never had a field for it.
    rivPlayView.setOnClickListener(null);
    rivPlayView = null;
  }
}
