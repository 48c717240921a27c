/*
 * Fills TimeKillActivity's annotated view fields from its layout and clears them again in unbind.
 * Lookups default to the window's decor view, and unbind may run only once, after which the
 * binding no longer references the activity.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TimeKillActivity_ViewBinding implements Unbinder {
  private TimeKillActivity target;

  @UiThread
  public TimeKillActivity_ViewBinding(TimeKillActivity target) {
    // Searching from the decor view covers every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeKillActivity_ViewBinding(TimeKillActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so the untyped lookup is enough; it still throws if
    // the id is missing.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recKill = Utils.findRequiredViewAsType(source, R.id.rec_kill, "field 'recKill'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeKillActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity after unbinding.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llytNoData = null;
    target.recKill = null;
  }
}
