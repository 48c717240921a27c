/*
 * Binds NoticeActivity's twelve CheckBox fields, each with a matching RelativeLayout field, to
 * views found under a root view. Every checkbox gets a click listener that calls
 * target.onViewClicked with the clicked view, so one handler method serves all twelve. The layouts
 * are only looked up and stored. unbind clears every field, then detaches each listener through
 * the View it was saved in.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private NoticeActivity target;

  /**
   * The twelve View fields below each keep one clicked checkbox so unbind can remove its listener
   * after the matching target field is nulled.
   */
  private View view2131296551;

  private View view2131296544;

  private View view2131296556;

  private View view2131296547;

  private View view2131296545;

  private View view2131296549;

  private View view2131296550;

  private View view2131296546;

  private View view2131296555;

  private View view2131296554;

  private View view2131296552;

  private View view2131296553;

  /**
   * Uses the window's decor view as the search root, so NoticeActivity must have set its layout
   * before binding.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // Reused for each checkbox lookup; each block stores it in its own field before the next
    // lookup overwrites it.
    View view;
    // Throws if the id is missing; the description names both the field and the handler, so the
    // error shows every use of that view.
    view = Utils.findRequiredView(source, R.id.cb_switch, "field 'cbSwitch' and method 'onViewClicked'");
    // Checks that the found view is a CheckBox and throws with the field description if not; the
    // same object is then stored as both the field and the listener holder.
    target.cbSwitch = Utils.castView(view, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    view2131296551 = view;
    // Quick repeated clicks are suppressed by the debouncing listener, so each tap on a checkbox
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked method tell the twelve checkboxes
        // apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Only stored; no listener is attached here, so clicks on the row area outside the checkbox do
    // not reach onViewClicked through this binding.
    target.rlytSwitch = Utils.findRequiredViewAsType(source, R.id.rlyt_switch, "field 'rlytSwitch'", RelativeLayout.class);
    // Same pattern as cb_switch: find, cast to CheckBox, store, then attach a listener that calls
    // onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.cb_chidao, "field 'cbChidao' and method 'onViewClicked'");
    target.cbChidao = Utils.castView(view, R.id.cb_chidao, "field 'cbChidao'", CheckBox.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytChidao = Utils.findRequiredViewAsType(source, R.id.rlyt_chidao, "field 'rlytChidao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_zaotui, "field 'cbZaotui' and method 'onViewClicked'");
    target.cbZaotui = Utils.castView(view, R.id.cb_zaotui, "field 'cbZaotui'", CheckBox.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytZaotui = Utils.findRequiredViewAsType(source, R.id.rlyt_zaotui, "field 'rlytZaotui'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_ligang, "field 'cbLigang' and method 'onViewClicked'");
    target.cbLigang = Utils.castView(view, R.id.cb_ligang, "field 'cbLigang'", CheckBox.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytLigang = Utils.findRequiredViewAsType(source, R.id.rlyt_ligang, "field 'rlytLigang'", RelativeLayout.class);
    // Every remaining checkbox follows the same four steps, each paired with the RelativeLayout
    // lookup that follows it.
    view = Utils.findRequiredView(source, R.id.cb_error_chuli, "field 'cbErrorChuli' and method 'onViewClicked'");
    target.cbErrorChuli = Utils.castView(view, R.id.cb_error_chuli, "field 'cbErrorChuli'", CheckBox.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytErrorChuli = Utils.findRequiredViewAsType(source, R.id.rlyt_error_chuli, "field 'rlytErrorChuli'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiandao, "field 'cbQiandao' and method 'onViewClicked'");
    target.cbQiandao = Utils.castView(view, R.id.cb_qiandao, "field 'cbQiandao'", CheckBox.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytQiandao = Utils.findRequiredViewAsType(source, R.id.rlyt_qiandao, "field 'rlytQiandao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_qiantui, "field 'cbQiantui' and method 'onViewClicked'");
    target.cbQiantui = Utils.castView(view, R.id.cb_qiantui, "field 'cbQiantui'", CheckBox.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytQiantui = Utils.findRequiredViewAsType(source, R.id.rlyt_qiantui, "field 'rlytQiantui'", RelativeLayout.class);
    // As before, the field name in the description string is what the cast error reports if the
    // view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg' and method 'onViewClicked'");
    target.cbKuaiChidaoMsg = Utils.castView(view, R.id.cb_kuai_chidao_msg, "field 'cbKuaiChidaoMsg'", CheckBox.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytKuaiChidaoMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_kuai_chidao_msg, "field 'rlytKuaiChidaoMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg' and method 'onViewClicked'");
    target.cbYiZaotuiMsg = Utils.castView(view, R.id.cb_yi_zaotui_msg, "field 'cbYiZaotuiMsg'", CheckBox.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytYiZaotuiMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_zaotui_msg, "field 'rlytYiZaotuiMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg' and method 'onViewClicked'");
    target.cbYiLigangMsg = Utils.castView(view, R.id.cb_yi_ligang_msg, "field 'cbYiLigangMsg'", CheckBox.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytYiLigangMsg = Utils.findRequiredViewAsType(source, R.id.rlyt_yi_ligang_msg, "field 'rlytYiLigangMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_wei_daka, "field 'cbWeiDaka' and method 'onViewClicked'");
    target.cbWeiDaka = Utils.castView(view, R.id.cb_wei_daka, "field 'cbWeiDaka'", CheckBox.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytWeiDaka = Utils.findRequiredViewAsType(source, R.id.rlyt_wei_daka, "field 'rlytWeiDaka'", RelativeLayout.class);
    // Last of the twelve checkbox and layout pairs; the constructor ends after its layout is
    // stored.
    view = Utils.findRequiredView(source, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai' and method 'onViewClicked'");
    target.cbXinhaoDuankai = Utils.castView(view, R.id.cb_xinhao_duankai, "field 'cbXinhaoDuankai'", CheckBox.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytXinhaoDuankai = Utils.findRequiredViewAsType(source, R.id.rlyt_xinhao_duankai, "field 'rlytXinhaoDuankai'", RelativeLayout.class);
  }

  /**
   * Clears the target's twenty-four view fields first, then removes all twelve listeners.
   */
  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // Reading target into a local lets the fields be cleared after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the activity no longer holds views from its layout after unbinding.
    target.cbSwitch = null;
    target.rlytSwitch = null;
    target.cbChidao = null;
    target.rlytChidao = null;
    target.cbZaotui = null;
    target.rlytZaotui = null;
    target.cbLigang = null;
    target.rlytLigang = null;
    target.cbErrorChuli = null;
    target.rlytErrorChuli = null;
    target.cbQiandao = null;
    target.rlytQiandao = null;
    target.cbQiantui = null;
    target.rlytQiantui = null;
    target.cbKuaiChidaoMsg = null;
    target.rlytKuaiChidaoMsg = null;
    target.cbYiZaotuiMsg = null;
    target.rlytYiZaotuiMsg = null;
    target.cbYiLigangMsg = null;
    target.rlytYiLigangMsg = null;
    target.cbWeiDaka = null;
    target.rlytWeiDaka = null;
    target.cbXinhaoDuankai = null;
    target.rlytXinhaoDuankai = null;

    // Each listener captures target, so detaching it removes the view's path back to the activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    // Last of the twelve detachments; after this no field of the binding refers to a view or to
    // the activity.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
  }
}
