/*
 * Connects the seven views of a hot-course row to its holder's fields by ID, and later disconnects
 * them. The constructor fills the fields from the row's root view. unbind clears each field and
 * the stored holder, and throws if it is called a second time.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class StudioHomeHageAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder. A null value marks that the bindings were cleared.
   */
  private StudioHomeHageAdapter.AddressViewHolder target;

  public StudioHomeHageAdapter$AddressViewHolder_ViewBinding(
      StudioHomeHageAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if its ID is missing from the layout, and the error names the
    // field.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivManjian = Utils.findRequiredViewAsType(source, R.id.iv_manjian, "field 'ivManjian'", ImageView.class);
    target.tvExpain = Utils.findRequiredViewAsType(source, R.id.tv_expain, "field 'tvExpain'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StudioHomeHageAdapter.AddressViewHolder target = this.target;
    // Because the holder reference is cleared first, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvLabel = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.ivManjian = null;
    target.tvExpain = null;
    target.clItem = null;
  }
}
