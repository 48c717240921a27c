/*
 * Binds the eleven views of a ContentManagementAdapter.ToSignUpViewHolder from its row and
 * releases them. The constructor finds each id under source and assigns it, cast to TextView or
 * ImageView, to the holder's field. unbind clears the stored holder first and then nulls the same
 * fields. Binding comes first, and unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ContentManagementAdapter$ToSignUpViewHolder_ViewBinding implements Unbinder {
  private ContentManagementAdapter.ToSignUpViewHolder target;

  public ContentManagementAdapter$ToSignUpViewHolder_ViewBinding(
      ContentManagementAdapter.ToSignUpViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw during holder construction,
    // with the quoted field name in its message.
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
    ContentManagementAdapter.ToSignUpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields is what lets the null check above reject a repeated
    // unbind.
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
