/*
 * Fills RechargeActivity's eight view fields from its layout and makes four of them clickable. The
 * three RelativeLayout rows and the recharge button all call onViewClicked. The three iv_select
 * ImageViews and the amount EditText are bound without listeners. unbind reverses all of this and
 * may run only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Once it is null, further unbind calls throw.
   */
  private RechargeActivity target;

  /**
   * Same view as target.rlAlipay. The next three fields pair with rlWxpay, rlPp and btnRecharge in
   * the same way.
   */
  private View rlAlipayClickView;

  private View rlWxpayClickView;

  private View rlPpClickView;

  private View btnRechargeClickView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // edtMoney is found and cast to EditText in one call and gets no click listener.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.ivSelectAlipay = Utils.findRequiredViewAsType(source, R.id.iv_select_alipay, "field 'ivSelectAlipay'", ImageView.class);
    // The row is looked up uncast, then cast to RelativeLayout for the field; the uncast reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners forward to this one method, which has to branch on clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    target.ivSelectWxpay = Utils.findRequiredViewAsType(source, R.id.iv_select_wxpay, "field 'ivSelectWxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSelectPp = Utils.findRequiredViewAsType(source, R.id.iv_select_pp, "field 'ivSelectPp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pp, "field 'rlPp' and method 'onViewClicked'");
    target.rlPp = Utils.castView(view, R.id.rl_pp, "field 'rlPp'", RelativeLayout.class);
    rlPpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    // The view with id btn_recharge must be a Button in the layout; castView throws otherwise.
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The detach steps below use the kept ClickView references, not these
    // fields.
    target.edtMoney = null;
    target.ivSelectAlipay = null;
    target.rlAlipay = null;
    target.ivSelectWxpay = null;
    target.rlWxpay = null;
    target.ivSelectPp = null;
    target.rlPp = null;
    target.btnRecharge = null;

    // Each detach comes before its reference is cleared, so setOnClickListener is never called on
    // null.
    rlAlipayClickView.setOnClickListener(null);
    rlAlipayClickView = null;
    rlWxpayClickView.setOnClickListener(null);
    rlWxpayClickView = null;
    rlPpClickView.setOnClickListener(null);
    rlPpClickView = null;
    btnRechargeClickView.setOnClickListener(null);
    btnRechargeClickView = null;
  }
}
