/*
 * ButterKnife binding for FansInstitutionsAdapter's row holder. It resolves six views from the
 * institutions item layout into the holder, and clears them exactly once on unbind.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class FansInstitutionsAdapter$FansViewHolder_ViewBinding implements Unbinder {
  private FansInstitutionsAdapter.FansViewHolder target;

  public FansInstitutionsAdapter$FansViewHolder_ViewBinding(FansInstitutionsAdapter.FansViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing from
    // layout_fans_institutions_item or has another view class.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.tvFavorableRating = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rating, "field 'tvFavorableRating'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    FansInstitutionsAdapter.FansViewHolder target = this.target;
    // Calling unbind twice throws here instead of nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the inflated views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvAddrese = null;
    target.tvFavorableRating = null;
    target.tvPersonNum = null;
    target.ivStatus = null;
  }
}
