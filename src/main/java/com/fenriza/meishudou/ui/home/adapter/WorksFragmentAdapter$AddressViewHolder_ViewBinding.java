/*
 * Fills the four view fields of a WorksFragmentAdapter.AddressViewHolder from the views found by
 * id under a source view, and clears them again on unbind. The constructor uses Butter Knife's
 * required-view lookup, so a layout that lacks one of these ids or holds the wrong view type fails
 * at bind time instead of leaving a field null.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class WorksFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private WorksFragmentAdapter.AddressViewHolder target;

  public WorksFragmentAdapter$AddressViewHolder_ViewBinding(WorksFragmentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhangshu = Utils.findRequiredViewAsType(source, R.id.tv_zhangshu, "field 'tvZhangshu'", TextView.class);
    target.rlWorks = Utils.findRequiredViewAsType(source, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorksFragmentAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind throws instead of
    // clearing twice.
    this.target = null;

    target.rivPicture = null;
    target.tvName = null;
    target.tvZhangshu = null;
    target.rlWorks = null;
  }
}
