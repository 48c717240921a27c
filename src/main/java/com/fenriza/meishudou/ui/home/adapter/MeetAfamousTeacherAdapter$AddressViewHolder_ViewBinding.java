/*
 * Looks up the eleven views of a teacher list item by id and stores them in
 * MeetAfamousTeacherAdapter.AddressViewHolder, then clears them on unbind. The constructor assigns
 * every field, and a single later unbind nulls the same eleven fields and forgets the holder.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class MeetAfamousTeacherAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after the first unbind, which marks the bindings as cleared.
   */
  private MeetAfamousTeacherAdapter.AddressViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or the view has a different
   * class; the quoted field name appears only in that error.
   */
  public MeetAfamousTeacherAdapter$AddressViewHolder_ViewBinding(MeetAfamousTeacherAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvNianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tvNianxian'", TextView.class);
    target.tvBiyeyu = Utils.findRequiredViewAsType(source, R.id.tv_biyeyu, "field 'tvBiyeyu'", TextView.class);
    target.tvRenjiao = Utils.findRequiredViewAsType(source, R.id.tv_renjiao, "field 'tvRenjiao'", TextView.class);
    target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvMingshi = Utils.findRequiredViewAsType(source, R.id.tv_mingshi, "field 'tvMingshi'", TextView.class);
    target.tvDianTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_two, "field 'tvDianTwo'", TextView.class);
    target.tvDianOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_one, "field 'tvDianOne'", TextView.class);
    // rlRootview is the view the adapter passes to the item click listener for both root and
    // avatar taps.
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeetAfamousTeacherAdapter.AddressViewHolder target = this.target;
    // Unbinding twice throws rather than clearing an already emptied holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eleven fields the constructor set.
    target.tvName = null;
    target.tvZhiye = null;
    target.tvNianxian = null;
    target.tvBiyeyu = null;
    target.tvRenjiao = null;
    target.tvShanchang = null;
    target.rivHeader = null;
    target.tvMingshi = null;
    target.tvDianTwo = null;
    target.tvDianOne = null;
    target.rlRootview = null;
  }
}
