/*
 * Connects the ten TextView fields of the teacher row holder to the views in its row, looking each
 * one up by id, and later detaches them. The constructor must run with the row's root view before
 * setContent touches any field.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class RegisterTecherTodayAdapter$RegisterTodayViewHolder_ViewBinding implements Unbinder {
  private RegisterTecherTodayAdapter.RegisterTodayViewHolder target;

  public RegisterTecherTodayAdapter$RegisterTodayViewHolder_ViewBinding(RegisterTecherTodayAdapter.RegisterTodayViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row or the view is not a TextView, so the row layout must contain all ten ids.
    target.tvPackUpOrAn = Utils.findRequiredViewAsType(source, R.id.tv_pack_up_or_an, "field 'tvPackUpOrAn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSchoole = Utils.findRequiredViewAsType(source, R.id.tv_schoole, "field 'tvSchoole'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvForLive = Utils.findRequiredViewAsType(source, R.id.tv_for_live, "field 'tvForLive'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterTecherTodayAdapter.RegisterTodayViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null. Clearing this.target
    // before the fields are cleared makes the check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackUpOrAn = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.tvId = null;
    target.tvAddrese = null;
    target.tvAge = null;
    target.tvSchoole = null;
    target.tvClass = null;
    target.tvForLive = null;
  }
}
