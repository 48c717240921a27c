/*
 * Connects SecondaryPromotionActivity's fields to the views of a layout. The constructor looks up
 * each view by id in source and assigns it to the matching field on the target. It also attaches
 * click listeners on rl_back and llyt_no_data that forward to target.onViewClicked. unbind() then
 * clears every field and detaches both listeners. It may run only once per binding.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondaryPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private SecondaryPromotionActivity target;

  /**
   * Kept only so unbind() can detach this view's listener after the target's field is cleared.
   */
  private View viewLlytNoData;

  private View viewRlBack;

  /**
   * Binds against the whole window, so any id anywhere in the activity's layout can be found.
   */
  public SecondaryPromotionActivity_ViewBinding(SecondaryPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryPromotionActivity_ViewBinding(final SecondaryPromotionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has the wrong view type; the
    // quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // a listener below.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.reyToSignUp = Utils.findRequiredViewAsType(source, R.id.rey_to_sign_up, "field 'reyToSignUp'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_no_data, "field 'llytNoData' and method 'onViewClicked'");
    target.llytNoData = Utils.castView(view, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    viewLlytNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryPromotionActivity target = this.target;
    // Guards against a second unbind(), which would otherwise null fields that belong to a later
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.rlBack = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.reyToSignUp = null;
    target.srlRefreshe = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llytNoData = null;

    // Detaching the listeners drops their references to the target, so the views no longer keep
    // the activity alive.
    viewLlytNoData.setOnClickListener(null);
    viewLlytNoData = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
