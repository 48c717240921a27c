/*
 * Wires ChatSettingActivity's annotated fields to the views of its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks each id up under a source view, by default
 * the activity's decor view, and each lookup throws with the quoted field description if the id is
 * missing or has the wrong type. unbind reverses this: it nulls the activity's view fields and
 * detaches the five click listeners, and a second call throws because target is already null.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as released.
   */
  private ChatSettingActivity target;

  /**
   * Clicked views are also kept here so unbind can still detach their listeners after the target's
   * fields are nulled.
   */
  private View imgBackView;

  private View tvSettingRemarkView;

  private View tvFoucusView;

  private View tvLaheiView;

  private View tvJubaoView;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // Uses the decor view so ids anywhere in the activity's window resolve; the layout must
    // already be set, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced listener: a repeat tap that arrives before the previous click is handled and
    // re-enabled is dropped, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast, with no separate reference kept.
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_remark, "field 'tvSettingRemark' and method 'onViewClicked'");
    target.tvSettingRemark = Utils.castView(view, R.id.tv_setting_remark, "field 'tvSettingRemark'", TextView.class);
    tvSettingRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foucus, "field 'tvFoucus' and method 'onViewClicked'");
    target.tvFoucus = Utils.castView(view, R.id.tv_foucus, "field 'tvFoucus'", TextView.class);
    tvFoucusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lahei, "field 'tvLahei' and method 'onViewClicked'");
    target.tvLahei = Utils.castView(view, R.id.tv_lahei, "field 'tvLahei'", TextView.class);
    tvLaheiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao, "field 'tvJubao' and method 'onViewClicked'");
    target.tvJubao = Utils.castView(view, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    tvJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSettingActivity target = this.target;
    // Guards against a double release: target is cleared just below, so a second unbind reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivIdentity = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rivHeader = null;
    target.tvSettingRemark = null;
    target.tvFoucus = null;
    target.tvLahei = null;
    target.tvJubao = null;
    target.tvName = null;

    // Removing each listener drops the reference its anonymous listener holds back to the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSettingRemarkView.setOnClickListener(null);
    tvSettingRemarkView = null;
    tvFoucusView.setOnClickListener(null);
    tvFoucusView = null;
    tvLaheiView.setOnClickListener(null);
    tvLaheiView = null;
    tvJubaoView.setOnClickListener(null);
    tvJubaoView = null;
  }
}
