/*
 * Binds the eight views of a CouponsAdapter.CouponsViewHolder from its row and releases them on
 * unbind. Each id under source is looked up, cast to TextView or ConstraintLayout, and written to
 * the holder's field. unbind nulls target and then those fields, and throws IllegalStateException
 * if it is called again.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class CouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.CouponsViewHolder target;

  public CouponsAdapter$CouponsViewHolder_ViewBinding(CouponsAdapter.CouponsViewHolder target,
      View source) {
    this.target = target;

    target.tvMonys = Utils.findRequiredViewAsType(source, R.id.tv_monys, "field 'tvMonys'", TextView.class);
    target.tv_fuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tv_fuhao'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    // tvmony and tvMonys are distinct fields, bound to tv_mony and tv_monys respectively.
    target.tvmony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvmony'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The field is resolved on the static type CouponsAdapter.CouponsViewHolder, so this assigns
    // that holder's own ConstraintLayout itemView field from R.id.item_view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.CouponsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonys = null;
    target.tv_fuhao = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvmony = null;
    target.tvCommit = null;
    target.itemView = null;
  }
}
