/*
 * Binds the avatar and nickname views of ContactCustomerServiceActivity into its fields. It sends
 * taps on the consult button to onViewClicked through a debouncing listener that drops rapid
 * repeat taps. unbind clears the fields and detaches the listener, and a second call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ContactCustomerServiceActivity_ViewBinding implements Unbinder {
  private ContactCustomerServiceActivity target;

  /**
   * The button has no field on the activity, so it is kept here only so unbind can remove its
   * listener.
   */
  private View viewTvKefu;

  public ContactCustomerServiceActivity_ViewBinding(ContactCustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactCustomerServiceActivity_ViewBinding(final ContactCustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // A required lookup throws with the quoted method name in the message if the layout has no
    // such id.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactCustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivHeader = null;
    target.tvNickname = null;

    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
  }
}
