/*
 * Binds the views of a video detail screen into fields of a VideoDetailActivity and sends clicks
 * on eight of those views to the activity's one onViewClicked handler; unbind later undoes all of
 * it. The constructor finds each view by resource id under a root view and casts it to the field's
 * type. Each clickable view is also kept in one of this object's own fields, so that unbind can
 * remove its listener. unbind is meant to be called once after construction, because a second call
 * finds target cleared and throws.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.ExpandTextView;

/**
 * Holds the activity and the clickable views for the whole binding, from the constructor until
 * unbind releases them.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the marker that the bindings are already cleared.
   */
  private VideoDetailActivity target;

  /**
   * This field and the seven below keep the clickable views only so that unbind can detach their
   * listeners; the activity fields are nulled separately.
   */
  private View imgBackView;

  private View imgHeaderView;

  private View tvMarkView;

  private View llLikeView;

  private View llShareView;

  private View rlShowAllView;

  private View tvAddTalkView;

  private View llTalkView;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's layout must already be
   * inflated, or the required lookups below throw.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error carrying the quoted description when the id is absent
    // from the root or the view has the wrong type, so every id here must exist in the layout.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TCVideoView.class);
    View view;
    // The view is found and cast in two steps because the uncast View is also stored in
    // imgBackView for listener removal.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view passes itself to the same handler, so the activity must tell the
        // views apart by their id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    imgHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookup with a cast only, because no click handling is attached to this view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    tvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgVideoLike = Utils.findRequiredViewAsType(source, R.id.img_video_like, "field 'imgVideoLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTalkCount = Utils.findRequiredViewAsType(source, R.id.tv_talk_count, "field 'tvTalkCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_all, "field 'rlShowAll' and method 'onViewClicked'");
    target.rlShowAll = Utils.castView(view, R.id.rl_show_all, "field 'rlShowAll'", RelativeLayout.class);
    rlShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recVideoType = Utils.findRequiredViewAsType(source, R.id.rec_video_type, "field 'recVideoType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_talk, "field 'tvAddTalk' and method 'onViewClicked'");
    target.tvAddTalk = Utils.castView(view, R.id.tv_add_talk, "field 'tvAddTalk'", TextView.class);
    tvAddTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_talk, "field 'llTalk' and method 'onViewClicked'");
    target.llTalk = Utils.castView(view, R.id.ll_talk, "field 'llTalk'", LinearLayout.class);
    llTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vTop is stored as a plain View, so no cast is done and any view type under this id is
    // accepted.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_content, "field 'expandTextView'", ExpandTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so that it no longer holds the view tree.
    target.mTXCloudVideoView = null;
    target.imgBack = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMark = null;
    target.imgVideoLike = null;
    target.ivIdentity = null;
    target.tvLikeCount = null;
    target.llLike = null;
    target.tvTalkCount = null;
    target.tvShareCount = null;
    target.llShare = null;
    target.llLeft = null;
    target.tvContent = null;
    target.tvShowAll = null;
    target.rlShowAll = null;
    target.recVideoType = null;
    target.tvAddTalk = null;
    target.llParent = null;
    target.llTalk = null;
    target.vTop = null;
    target.expandTextView = null;
    target.tvLocation = null;
    target.ivImg = null;
    target.ivPlay = null;

    // The listeners are removed because each anonymous listener captures target and would keep the
    // activity reachable from its view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    rlShowAllView.setOnClickListener(null);
    rlShowAllView = null;
    tvAddTalkView.setOnClickListener(null);
    tvAddTalkView = null;
    llTalkView.setOnClickListener(null);
    llTalkView = null;
  }
}
