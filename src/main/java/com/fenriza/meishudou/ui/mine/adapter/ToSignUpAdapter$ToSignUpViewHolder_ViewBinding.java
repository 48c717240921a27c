/*
 * Binds the eleven views of a sign-up order row to the matching fields of its holder, looking each
 * one up by resource id inside the given source view. The constructor fills every field at once,
 * and unbind sets each of them back to null. Unbind may be called only once per binding.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ToSignUpAdapter$ToSignUpViewHolder_ViewBinding implements Unbinder {
  private ToSignUpAdapter.ToSignUpViewHolder target;

  public ToSignUpAdapter$ToSignUpViewHolder_ViewBinding(ToSignUpAdapter.ToSignUpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or its view has another type.
    // The quoted field name is used only in that error message.
    target.tvTheOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_the_order_number, "field 'tvTheOrderNumber'", TextView.class);
    target.tvPackUpOrAn = Utils.findRequiredViewAsType(source, R.id.tv_pack_up_or_an, "field 'tvPackUpOrAn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgMassge = Utils.findRequiredViewAsType(source, R.id.img_massge, "field 'imgMassge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessg = Utils.findRequiredViewAsType(source, R.id.tv_messg, "field 'tvMessg'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvForLive = Utils.findRequiredViewAsType(source, R.id.tv_for_live, "field 'tvForLive'", TextView.class);
  }

  @Override
  public void unbind() {
    ToSignUpAdapter.ToSignUpViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are nulled, so a repeated call reaches the check
    // above.
    this.target = null;

    target.tvTheOrderNumber = null;
    target.tvPackUpOrAn = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.imgMassge = null;
    target.tvTitle = null;
    target.tvMessg = null;
    target.tvMony = null;
    target.tvTime = null;
    target.tvForLive = null;
  }
}
