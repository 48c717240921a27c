/*
 * Binds the official-detail activity's views to its fields and sends taps on the share text to the
 * activity's onViewClicked. The constructor looks each view up under one root and writes it into
 * the activity's package-visible fields. unbind nulls those fields and detaches the share
 * listener. Construction must come before unbind, and unbind may run only once.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class MeiShuDouOfficialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MeiShuDouOfficialDetailActivity target;

  /**
   * Share view, kept so unbind can remove the click listener it was given.
   */
  private View view7f090924;

  public MeiShuDouOfficialDetailActivity_ViewBinding(
      MeiShuDouOfficialDetailActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeiShuDouOfficialDetailActivity_ViewBinding(
      final MeiShuDouOfficialDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, and the quoted text names the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLooked = Utils.findRequiredViewAsType(source, R.id.tv_looked, "field 'tvLooked'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f090924 = view;
    // DebouncingOnClickListener ignores a second tap that arrives in quick succession, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeiShuDouOfficialDetailActivity target = this.target;
    // Target is cleared before the fields, so any later call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.tvTitle = null;
    target.tvLooked = null;
    target.tvShare = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view7f090924.setOnClickListener(null);
    view7f090924 = null;
  }
}
