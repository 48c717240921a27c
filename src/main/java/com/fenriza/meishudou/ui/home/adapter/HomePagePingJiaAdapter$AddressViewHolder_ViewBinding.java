/*
 * Wires the views of one row of HomePagePingJiaAdapter into the fields of its AddressViewHolder
 * and releases them again. The constructor looks up each child of the row's root view by resource
 * id, checks its type and stores it in the matching holder field, and unbind clears the same
 * thirteen fields. The holder's ButterKnife.bind call creates this class, so the fields are filled
 * before the holder's own constructor returns.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

public class HomePagePingJiaAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePagePingJiaAdapter.AddressViewHolder target;

  public HomePagePingJiaAdapter$AddressViewHolder_ViewBinding(HomePagePingJiaAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, with the quoted field description in its message, if the layout
    // lacks the id or the view has another type, so a layout edit that drops or retypes one of
    // these views breaks row creation instead of a later bind.
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", ExpandTextView01.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.tvEyesNum = Utils.findRequiredViewAsType(source, R.id.tv_eyes_num, "field 'tvEyesNum'", TextView.class);
    target.tvMeesageNum = Utils.findRequiredViewAsType(source, R.id.tv_meesage_num, "field 'tvMeesageNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSatisfaction = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'tvSatisfaction'", TextView.class);
    target.tvSumiao = Utils.findRequiredViewAsType(source, R.id.tv_sumiao, "field 'tvSumiao'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.ivSatisfaction = Utils.findRequiredViewAsType(source, R.id.iv_satisfaction, "field 'ivSatisfaction'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePagePingJiaAdapter.AddressViewHolder target = this.target;
    // target doubles as the still-bound flag, so a second unbind call throws here because the
    // first one set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.llRoootView = null;
    target.rivHeader = null;
    target.tvNickname = null;
    target.tvMsg = null;
    target.ninegridview = null;
    target.tvEyesNum = null;
    target.tvMeesageNum = null;
    target.tvLikeNum = null;
    target.tvTime = null;
    target.tvSatisfaction = null;
    target.tvSumiao = null;
    target.ivLike = null;
    target.ivSatisfaction = null;
  }
}
