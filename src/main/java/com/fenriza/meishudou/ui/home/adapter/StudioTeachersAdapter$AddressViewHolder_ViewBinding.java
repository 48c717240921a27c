/*
 * Connects the seven fields of StudioTeachersAdapter.AddressViewHolder to views in the item layout
 * by resource id. unbind() nulls them so the holder drops the views, and a second unbind() throws
 * IllegalStateException.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioTeachersAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private StudioTeachersAdapter.AddressViewHolder target;

  public StudioTeachersAdapter$AddressViewHolder_ViewBinding(
      StudioTeachersAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Field names and ids do not always match: tvNickname is read from tv_name and tvZhuguan from
    // tv_nianxian, so a layout change must keep these ids. Each lookup throws
    // IllegalStateException when the id is missing or the view is of another class.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
    target.tvZhuguan = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tvZhuguan'", TextView.class);
    target.tvXueyuan = Utils.findRequiredViewAsType(source, R.id.tv_xueyuan, "field 'tvXueyuan'", TextView.class);
    target.tvHuashi = Utils.findRequiredViewAsType(source, R.id.tv_huashi, "field 'tvHuashi'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.rlRootviewLayout = Utils.findRequiredViewAsType(source, R.id.rl_rootview_layout, "field 'rlRootviewLayout'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioTeachersAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvZhuguan = null;
    target.tvXueyuan = null;
    target.tvHuashi = null;
    target.rivHeader = null;
    target.rlRootviewLayout = null;
    target.tvLabel = null;
  }
}
