/*
 * Binds the four views of a HomePageRecentBayAdapter row into its AddressViewHolder: the
 * constructor looks each up by id with a type check and stores it, and unbind clears those fields
 * once, throwing if called again.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomePageRecentBayAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePageRecentBayAdapter.AddressViewHolder target;

  public HomePageRecentBayAdapter$AddressViewHolder_ViewBinding(HomePageRecentBayAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view fails holder creation, naming the quoted field in the error.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageRecentBayAdapter.AddressViewHolder target = this.target;
    // target doubles as the still-bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
