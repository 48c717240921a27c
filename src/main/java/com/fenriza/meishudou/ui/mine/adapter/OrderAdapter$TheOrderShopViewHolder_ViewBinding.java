/*
 * Attaches the views of one order-goods row to a TheOrderShopViewHolder and later detaches them.
 * The constructor finds each id inside the given source view, checks that its class matches, and
 * stores it in the holder's field of the same name. Calling unbind sets those same fields back to
 * null, and it may be called only once per binding.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class OrderAdapter$TheOrderShopViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.TheOrderShopViewHolder target;

  public OrderAdapter$TheOrderShopViewHolder_ViewBinding(OrderAdapter.TheOrderShopViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from source or the view has a different class, findRequiredViewAsType
    // throws. The quoted field name is used in that error message.
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.chSelcetor = Utils.findRequiredViewAsType(source, R.id.ch_selcetor, "field 'chSelcetor'", CheckBox.class);
    // tvStatuse is found through R.id.tv_the_private_chat, so whatever view has that id is the one
    // OrderAdapter uses for the refund status label.
    target.tvStatuse = Utils.findRequiredViewAsType(source, R.id.tv_the_private_chat, "field 'tvStatuse'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.TheOrderShopViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvMony = null;
    target.tvNum = null;
    target.chSelcetor = null;
    target.tvStatuse = null;
    target.clItem = null;
  }
}
