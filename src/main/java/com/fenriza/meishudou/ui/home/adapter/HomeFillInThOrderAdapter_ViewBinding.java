/*
 * Finds the goods image, title and tv_goods_guige views by id inside a given view and stores them
 * in the matching fields of a HomeFillInThOrderAdapter. unbind sets those three fields to null and
 * drops the adapter reference.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomeFillInThOrderAdapter_ViewBinding implements Unbinder {
  private HomeFillInThOrderAdapter target;

  public HomeFillInThOrderAdapter_ViewBinding(HomeFillInThOrderAdapter target, View source) {
    this.target = target;

    target.rivGoodsImg = Utils.findRequiredViewAsType(source, R.id.riv_goods_img, "field 'rivGoodsImg'", RoundedImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_goods_guige, "field 'tvGoodsGuige'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFillInThOrderAdapter target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsGuige = null;
  }
}
