/*
 * Looks up the six views of one institution comment item by id and assigns them to an
 * InstitutionCommnetAdapter.AddressViewHolder. unbind releases them by nulling the same fields and
 * the holder reference.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class InstitutionCommnetAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind.
   */
  private InstitutionCommnetAdapter.AddressViewHolder target;

  public InstitutionCommnetAdapter$AddressViewHolder_ViewBinding(
      InstitutionCommnetAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw an exception that names the
    // quoted field.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNikname = Utils.findRequiredViewAsType(source, R.id.tv_nikname, "field 'tvNikname'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstitutionCommnetAdapter.AddressViewHolder target = this.target;
    // Calling unbind twice fails here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvNikname = null;
    target.ivIdentity = null;
    target.tvDate = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
