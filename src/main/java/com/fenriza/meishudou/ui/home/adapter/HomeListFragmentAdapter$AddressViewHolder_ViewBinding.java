/*
 * Links the views of one list item to the AddressViewHolder of HomeListFragmentAdapter, and
 * releases those links later. The constructor finds each required view by id inside the inflated
 * item and stores it in the matching holder field. unbind then clears those same fields and the
 * stored holder. It must come after construction and may run only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomeListFragmentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding filled. A null value marks the bindings as already released, which is
   * how unbind detects a second call.
   */
  private HomeListFragmentAdapter.AddressViewHolder target;

  /**
   * Each lookup throws if source lacks the id or if the view found is not the named class. The
   * item layout must therefore contain all thirteen ids with matching types. The quoted field name
   * only labels that error.
   */
  public HomeListFragmentAdapter$AddressViewHolder_ViewBinding(HomeListFragmentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivTopValue = Utils.findRequiredViewAsType(source, R.id.iv_top_value, "field 'ivTopValue'", ImageView.class);
    target.tvTopValue = Utils.findRequiredViewAsType(source, R.id.tv_top_value, "field 'tvTopValue'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivHomeLike = Utils.findRequiredViewAsType(source, R.id.iv_home_like, "field 'ivHomeLike'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvHomeLike = Utils.findRequiredViewAsType(source, R.id.tv_home_like, "field 'tvHomeLike'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.clItemParent = Utils.findRequiredViewAsType(source, R.id.cl_item_parent, "field 'clItemParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeListFragmentAdapter.AddressViewHolder target = this.target;
    // Reading the field into a local and nulling it before clearing means a second unbind throws
    // instead of running again on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the item's views reachable
    // after unbinding.
    target.rivImg = null;
    target.ivTopValue = null;
    target.tvTopValue = null;
    target.tvHomeName = null;
    target.rivHomeHeader = null;
    target.tvNickname = null;
    target.ivHomeLike = null;
    target.ivIdentity = null;
    target.tvHomeLike = null;
    target.llRoootView = null;
    target.llLike = null;
    target.rlTop = null;
    target.clItemParent = null;
  }
}
