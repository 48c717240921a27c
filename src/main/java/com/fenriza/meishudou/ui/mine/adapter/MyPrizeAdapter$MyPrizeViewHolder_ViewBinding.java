/*
 * Wires a MyPrizeViewHolder to its row. The constructor looks up five views in source by id and
 * stores each one, cast to its type, in the holder's field. unbind sets those fields back to null.
 * Utils.findRequiredViewAsType throws if an id is absent from the layout, so the row layout must
 * contain all five.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class MyPrizeAdapter$MyPrizeViewHolder_ViewBinding implements Unbinder {
  private MyPrizeAdapter.MyPrizeViewHolder target;

  public MyPrizeAdapter$MyPrizeViewHolder_ViewBinding(MyPrizeAdapter.MyPrizeViewHolder target,
      View source) {
    this.target = target;

    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_item, "field 'clOrderItem'", ConstraintLayout.class);
    target.tvCheckTheLogistics = Utils.findRequiredViewAsType(source, R.id.tv_check_the_logistics, "field 'tvCheckTheLogistics'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPrizeAdapter.MyPrizeViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvMony = null;
    target.clOrderItem = null;
    target.tvCheckTheLogistics = null;
  }
}
