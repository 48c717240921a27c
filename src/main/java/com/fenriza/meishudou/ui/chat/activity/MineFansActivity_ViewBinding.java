/*
 * Binds the fans activity's views to its fields under one root view, and makes the back image
 * forward taps to the activity's onViewClicked. unbind reverses all of this. Only the back image
 * gets a listener, so only that view is kept for release.
 */
package com.fenriza.meishudou.ui.chat.activity;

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

public class MineFansActivity_ViewBinding implements Unbinder {
  private MineFansActivity target;

  /**
   * Back image, kept so unbind can detach its listener.
   */
  private View view7f0902aa;

  public MineFansActivity_ViewBinding(MineFansActivity target) {
    // The decor view is the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MineFansActivity_ViewBinding(final MineFansActivity target, View source) {
    this.target = target;

    View view;
    // The back image is looked up once and used for both the field and the listener. Its
    // description names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902aa = view;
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
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlvFollow = Utils.findRequiredViewAsType(source, R.id.rlv_follow, "field 'rlvFollow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFansActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.etSearch = null;
    target.rlvFollow = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
