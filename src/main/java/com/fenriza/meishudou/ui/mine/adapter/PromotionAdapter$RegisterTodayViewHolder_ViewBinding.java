/*
 * Attaches the ten text views of a promoted-student row to a RegisterTodayViewHolder and later
 * detaches them. The constructor looks up each id in the source view, checks that it is a
 * TextView, and stores it in the holder's matching field. Calling unbind nulls those same fields
 * and must happen at most once.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PromotionAdapter$RegisterTodayViewHolder_ViewBinding implements Unbinder {
  private PromotionAdapter.RegisterTodayViewHolder target;

  public PromotionAdapter$RegisterTodayViewHolder_ViewBinding(
      PromotionAdapter.RegisterTodayViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is not a TextView. A layout that lacks any of these ids therefore fails when the
    // holder is created, not when it is bound.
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
    PromotionAdapter.RegisterTodayViewHolder target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above also guards against a repeated
    // call.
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
