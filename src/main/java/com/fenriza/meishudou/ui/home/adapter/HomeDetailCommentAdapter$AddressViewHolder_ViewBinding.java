/*
 * Wires the views of one comment row into a HomeDetailCommentAdapter.AddressViewHolder and later
 * detaches them. The constructor finds each view by id inside the given row view and stores it,
 * cast to the field's type, in the holder. unbind then sets every one of those fields, and the
 * held target, back to null. Each binding object supports a single unbind call.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomeDetailCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomeDetailCommentAdapter.AddressViewHolder target;

  /**
   * source must be the inflated row that contains every listed id. ButterKnife's required lookup
   * fails with an exception naming the field when an id is absent or the view has another type.
   */
  public HomeDetailCommentAdapter$AddressViewHolder_ViewBinding(
      HomeDetailCommentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llLicke = Utils.findRequiredViewAsType(source, R.id.ll_licke, "field 'llLicke'", LinearLayout.class);
    target.ivLicke = Utils.findRequiredViewAsType(source, R.id.iv_licke, "field 'ivLicke'", ImageView.class);
    target.tvLickeNum = Utils.findRequiredViewAsType(source, R.id.tv_licke_num, "field 'tvLickeNum'", TextView.class);
    target.tvShangjiaHuifu = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_huifu, "field 'tvShangjiaHuifu'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeDetailCommentAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvGoodsEvaluate = null;
    target.rlParent = null;
    target.llLicke = null;
    target.ivLicke = null;
    target.tvLickeNum = null;
    target.tvShangjiaHuifu = null;
    target.ivIdentity = null;
  }
}
