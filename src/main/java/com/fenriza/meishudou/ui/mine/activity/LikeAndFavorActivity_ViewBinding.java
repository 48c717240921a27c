/*
 * Links LikeAndFavorActivity's annotated fields to views under a given root and sends their clicks
 * to its onViewClicked. The constructor finds each view by id and casts it to the field's type,
 * and Utils throws when an id is missing or the type does not match. The five clickable views are
 * also kept in fields so that unbind can detach their listeners. unbind clears the target's view
 * fields and those listeners, and it can run only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class LikeAndFavorActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LikeAndFavorActivity target;

  /**
   * The clickable views are kept here so that unbind can remove the listeners set on them.
   */
  private View view7f080270;

  private View view7f080261;

  private View view7f080111;

  private View view7f080316;

  /**
   * Holds the back button, which the activity uses only as a click source and never as a field.
   */
  private View view7f08030a;

  @UiThread
  public LikeAndFavorActivity_ViewBinding(LikeAndFavorActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeAndFavorActivity_ViewBinding(final LikeAndFavorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dynamick, "field 'tvDynamick' and method 'onViewClicked'");
    target.tvDynamick = Utils.castView(view, R.id.tv_dynamick, "field 'tvDynamick'", TextView.class);
    view7f080270 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick. The clicked
    // view is passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diary, "field 'tvDiary' and method 'onViewClicked'");
    target.tvDiary = Utils.castView(view, R.id.tv_diary, "field 'tvDiary'", TextView.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.linearLayout13 = Utils.findRequiredViewAsType(source, R.id.linearLayout13, "field 'linearLayout13'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
    target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    view7f080316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
    target.vpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user_info, "field 'vpUserInfo'", ViewPager.class);
    target.vpUserInfoDiary = Utils.findRequiredViewAsType(source, R.id.vp_user_info_diary, "field 'vpUserInfoDiary'", ViewPager.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeAndFavorActivity target = this.target;
    // A second call throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvDynamick = null;
    target.tvDiary = null;
    target.linearLayout13 = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvDianzan = null;
    target.ivDianzan = null;
    target.llDianzan = null;
    target.llLayoutView = null;
    target.vpUserInfo = null;
    target.vpUserInfoDiary = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references target.
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080316.setOnClickListener(null);
    view7f080316 = null;
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
  }
}
