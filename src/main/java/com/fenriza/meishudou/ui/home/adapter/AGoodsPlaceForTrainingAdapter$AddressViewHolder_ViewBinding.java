/*
 * Binds one row view of AGoodsPlaceForTrainingAdapter to its AddressViewHolder using ButterKnife.
 * The constructor finds each required view in the row and stores it in the matching holder field.
 * unbind clears those fields once and refuses a second call. No click listeners are set here,
 * because the holder sets its own while binding data.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class AGoodsPlaceForTrainingAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null on unbind so that misuse can be detected.
   */
  private AGoodsPlaceForTrainingAdapter.AddressViewHolder target;

  public AGoodsPlaceForTrainingAdapter$AddressViewHolder_ViewBinding(AGoodsPlaceForTrainingAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or if the view is not of the
    // requested class.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRenjun = Utils.findRequiredViewAsType(source, R.id.tv_renjun, "field 'tvRenjun'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvChuangyi = Utils.findRequiredViewAsType(source, R.id.tv_chuangyi, "field 'tvChuangyi'", TextView.class);
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AGoodsPlaceForTrainingAdapter.AddressViewHolder target = this.target;
    // Fails fast when unbind is called again, rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvLabel = null;
    target.tvTitleName = null;
    target.tvRenjun = null;
    target.tvAdress = null;
    target.tvChuangyi = null;
    target.rlRootview = null;
    target.llParent = null;
  }
}
