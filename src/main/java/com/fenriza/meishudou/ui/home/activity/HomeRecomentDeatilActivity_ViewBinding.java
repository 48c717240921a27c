/*
 * Binds HomeRecomentDeatilActivity's view fields to a layout and sends clicks on thirteen views to
 * the activity's single onViewClicked method. Each lookup is by id under the given root and throws
 * an IllegalStateException if a required view is missing. Clickable views are also kept in this
 * object so their listeners can be removed later. The share view is bound only for its click and
 * has no activity field. unbind must be called once after construction; it nulls the activity's
 * fields, detaches every listener and leaves this object unusable.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class HomeRecomentDeatilActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulled by the first unbind so that a repeated call can be detected.
   */
  private HomeRecomentDeatilActivity target;

  /**
   * Each view* field keeps one clickable view for unbind; viewTvShare is the only reference to the
   * share view, since the activity has no field for it.
   */
  private View viewIvClose;

  private View viewTvForcous;

  private View viewTvShare;

  private View viewIvLookMore;

  private View viewTvComment;

  private View viewTvLike;

  private View viewTvCommentName;

  private View viewTvTeacher;

  private View viewTvHuashi;

  private View viewIvEnterMore;

  private View viewRlHeji;

  private View viewRivHeader;

  private View viewLlview;

  public HomeRecomentDeatilActivity_ViewBinding(HomeRecomentDeatilActivity target) {
    // Searches the whole window through its decor view, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with a type compatible with its cast, or construction
   * throws and the remaining views are not bound.
   */
  public HomeRecomentDeatilActivity_ViewBinding(final HomeRecomentDeatilActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped and then cast, so the same instance is stored both on
    // the activity and in the matching view* field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores a click while another debounced click is still pending;
    // every handler passes the clicked view, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_header, "field 'rivHeader' and method 'onViewClicked'");
    target.rivHeader = Utils.castView(view, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    viewRivHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forcous, "field 'tvForcous' and method 'onViewClicked'");
    target.tvForcous = Utils.castView(view, R.id.tv_forcous, "field 'tvForcous'", TextView.class);
    viewTvForcous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_more, "field 'ivLookMore' and method 'onViewClicked'");
    target.ivLookMore = Utils.castView(view, R.id.iv_look_more, "field 'ivLookMore'", ImageView.class);
    viewIvLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher' and method 'onViewClicked'");
    target.tvTeacher = Utils.castView(view, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    viewTvTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huashi, "field 'tvHuashi' and method 'onViewClicked'");
    target.tvHuashi = Utils.castView(view, R.id.tv_huashi, "field 'tvHuashi'", TextView.class);
    viewTvHuashi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.rlvTabs = Utils.findRequiredViewAsType(source, R.id.rlv_tabs, "field 'rlvTabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_heji, "field 'rlHeji' and method 'onViewClicked'");
    target.rlHeji = Utils.castView(view, R.id.rl_heji, "field 'rlHeji'", RelativeLayout.class);
    viewRlHeji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewCity is bound as a plain View, so any view class with that id satisfies the lookup.
    target.viewCity = Utils.findRequiredViewAsType(source, R.id.view_city, "field 'viewCity'", View.class);
    target.rivCommnet = Utils.findRequiredViewAsType(source, R.id.riv_commnet, "field 'rivCommnet'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName' and method 'onViewClicked'");
    target.tvCommentName = Utils.castView(view, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    viewTvCommentName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    // tvComment is cast to EditText yet also gets a click listener, so taps on the input field
    // reach onViewClicked like taps on the buttons.
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", EditText.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    target.tvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'tvCountAll'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_enter_more, "field 'ivEnterMore' and method 'onViewClicked'");
    target.ivEnterMore = Utils.castView(view, R.id.iv_enter_more, "field 'ivEnterMore'", ImageView.class);
    viewIvEnterMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHejiName = Utils.findRequiredViewAsType(source, R.id.tv_heji_name, "field 'tvHejiName'", TextView.class);
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llview, "field 'llview' and method 'onViewClicked'");
    target.llview = Utils.castView(view, R.id.llview, "field 'llview'", LinearLayout.class);
    viewLlview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'tvCurrentPage'", TextView.class);
    // The description names only the method: the share view is still required, but it is stored
    // only in viewTvShare and never on the activity.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeRecomentDeatilActivity target = this.target;
    // A repeated unbind stops here with IllegalStateException because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references; any of its code that runs
    // later and reads these fields sees null.
    target.ivClose = null;
    target.rivHeader = null;
    target.tvNickname = null;
    target.ivIdentity = null;
    target.tvForcous = null;
    target.tvLike = null;
    target.ivLookMore = null;
    target.tvTime = null;
    target.tvNianji = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.tvTeacher = null;
    target.tvHuashi = null;
    target.bannerGoods = null;
    target.rlvTabs = null;
    target.rlHeji = null;
    target.viewCity = null;
    target.rivCommnet = null;
    target.tvCommentName = null;
    target.tvComment = null;
    target.rlvComment = null;
    target.tvCountAll = null;
    target.llComment = null;
    target.ivEnterMore = null;
    target.tvHejiName = null;
    target.llLayoutView = null;
    target.llview = null;
    target.tvCurrentPage = null;

    // Listeners are detached through the kept view* references, because the activity fields are
    // already null and the share view never had one.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvForcous.setOnClickListener(null);
    viewTvForcous = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewIvLookMore.setOnClickListener(null);
    viewIvLookMore = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewTvCommentName.setOnClickListener(null);
    viewTvCommentName = null;
    viewTvTeacher.setOnClickListener(null);
    viewTvTeacher = null;
    viewTvHuashi.setOnClickListener(null);
    viewTvHuashi = null;
    viewIvEnterMore.setOnClickListener(null);
    viewIvEnterMore = null;
    viewRlHeji.setOnClickListener(null);
    viewRlHeji = null;
    viewRivHeader.setOnClickListener(null);
    viewRivHeader = null;
    viewLlview.setOnClickListener(null);
    viewLlview = null;
  }
}
