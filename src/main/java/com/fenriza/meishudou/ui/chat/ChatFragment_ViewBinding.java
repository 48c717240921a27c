/*
 * Binds ChatFragment's view fields to the views inside a given root: the constructor looks up each
 * required id under source and assigns it to the matching field, wiring two of them to debounced
 * click handlers, and unbind later nulls every field and detaches both listeners. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.fenriza.meishudou.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View rlChatLayoutView;

  private View ivSortView;

  /**
   * Each findRequiredView call throws if the id is absent under source, and the quoted description
   * is what that error names, so a layout missing any of these ids fails here rather than later on
   * first use.
   */
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvNewsList = Utils.findRequiredViewAsType(source, R.id.rlv_news_list, "field 'rlvNewsList'", RecyclerView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.ivVipLog = Utils.findRequiredViewAsType(source, R.id.iv_vip_log, "field 'ivVipLog'", ImageView.class);
    target.tvFrenidsStatus = Utils.findRequiredViewAsType(source, R.id.tv_frenids_status, "field 'tvFrenidsStatus'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvChatMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_num, "field 'tvChatMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_layout, "field 'rlChatLayout' and method 'onViewClicked'");
    // The view is fetched untyped first so the same lookup serves both the field cast and the
    // click listener below.
    target.rlChatLayout = Utils.castView(view, R.id.rl_chat_layout, "field 'rlChatLayout'", RelativeLayout.class);
    // Kept in this binder because unbind nulls the target's field before it detaches the listener,
    // so it needs its own reference to the view.
    rlChatLayoutView = view;
    // The anonymous listener captures target, so while it stays attached the view holds a
    // reference to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onViewClicked'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the chat row, this handler calls the no-argument onViewClicked overload and
        // passes no view.
        target.onViewClicked();
      }
    });
    target.inclideNull = Utils.findRequiredViewAsType(source, R.id.inclide_null, "field 'inclideNull'", ConstraintLayout.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.leftTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvNewsList = null;
    target.rivHeader = null;
    target.ivVipLog = null;
    target.tvFrenidsStatus = null;
    target.tvTimes = null;
    target.tvChatMessageNum = null;
    target.rlChatLayout = null;
    target.etSearch = null;
    target.tvOfficial = null;
    target.ivSort = null;
    target.inclideNull = null;
    target.srlRefreshe = null;

    // Detaching the listeners drops the fragment reference that each captured listener holds.
    rlChatLayoutView.setOnClickListener(null);
    rlChatLayoutView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
