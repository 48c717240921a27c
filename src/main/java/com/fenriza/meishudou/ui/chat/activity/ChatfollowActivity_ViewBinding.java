/*
 * Connects ChatfollowActivity's annotated fields and click handler to views in its layout, in the
 * form ButterKnife.bind expects. The constructor looks up each view by id, casts it to the field's
 * type and assigns it. It also gives the four tappable views a debouncing listener that forwards
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, after which the
 * instance cannot be used again.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ChatfollowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the binding as spent.
   */
  private ChatfollowActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imgBackView;

  private View llFansiView;

  private View llFcousView;

  /**
   * ll_fcous and ll_frend have no field in the activity, so these holders are the binding's only
   * references to those views.
   */
  private View llFrendView;

  public ChatfollowActivity_ViewBinding(ChatfollowActivity target) {
    // With no root given, views are searched from the window's decor view, which contains the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ChatfollowActivity_ViewBinding(final ChatfollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout missing any of these ids fails here instead of with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks, on any listener of that kind, until the main
    // thread's next pass, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvFriendsNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_num, "field 'tvFriendsNum'", TextView.class);
    target.tvFoufousesNum = Utils.findRequiredViewAsType(source, R.id.tv_foufouses_num, "field 'tvFoufousesNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.v_recommendss = Utils.findRequiredViewAsType(source, R.id.v_recommendss, "field 'v_recommendss'", ImageView.class);
    target.v_recommends = Utils.findRequiredViewAsType(source, R.id.v_recommends, "field 'v_recommends'", ImageView.class);
    target.v_recommend = Utils.findRequiredViewAsType(source, R.id.v_recommend, "field 'v_recommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fansi, "field 'llFansi' and method 'onViewClicked'");
    target.llFansi = Utils.castView(view, R.id.ll_fansi, "field 'llFansi'", LinearLayout.class);
    llFansiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    // Bound for the click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_fcous, "method 'onViewClicked'");
    llFcousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_frend, "method 'onViewClicked'");
    llFrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatfollowActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.etSearch = null;
    target.tvFriendsNum = null;
    target.tvFoufousesNum = null;
    target.tvFansNum = null;
    target.v_recommendss = null;
    target.v_recommends = null;
    target.v_recommend = null;
    target.llFansi = null;
    target.vpMain = null;

    // Removing the listeners drops the views' references back to the target activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llFansiView.setOnClickListener(null);
    llFansiView = null;
    llFcousView.setOnClickListener(null);
    llFcousView = null;
    llFrendView.setOnClickListener(null);
    llFrendView = null;
  }
}
