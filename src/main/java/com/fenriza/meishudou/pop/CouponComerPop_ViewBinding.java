/*
 * Looks up the close icon and the coupon list in the given root view and stores them in the
 * target's fields; unbind() clears both. Each lookup throws if the view is missing or of another
 * type, and a second unbind throws IllegalStateException because the first one nulls target.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class CouponComerPop_ViewBinding implements Unbinder {
  private CouponComerPop target;

  public CouponComerPop_ViewBinding(final CouponComerPop target, View source) {
    this.target = target;

    target.ivCansel = Utils.findRequiredViewAsType(source, R.id.iv_cansel, "field 'ivCansel'", ImageView.class);
    target.recyCoupon = Utils.findRequiredViewAsType(source, R.id.recy_coupon, "field 'recyCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponComerPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCansel = null;
    target.recyCoupon = null;
  }
}
