/*
 * Looks up the four views of a works item by id and stores them in
 * NaTionaWorksAdapter.AddressViewHolder, then nulls them again when unbind runs.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class NaTionaWorksAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private NaTionaWorksAdapter.AddressViewHolder target;

  /**
   * Each required lookup throws if the id is missing or the view has a different class; the field
   * name text is only for that message.
   */
  public NaTionaWorksAdapter$AddressViewHolder_ViewBinding(NaTionaWorksAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhangshu = Utils.findRequiredViewAsType(source, R.id.tv_zhangshu, "field 'tvZhangshu'", TextView.class);
    target.rlWorks = Utils.findRequiredViewAsType(source, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NaTionaWorksAdapter.AddressViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvName = null;
    target.tvZhangshu = null;
    target.rlWorks = null;
  }
}
