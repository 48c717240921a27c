/*
 * Binds a DraftBoxViewHolder to its row: the constructor finds six views by resource id in the
 * source and stores them in the holder's fields, and unbind clears those fields and the stored
 * target.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class DraftBoxAdapter$DraftBoxViewHolder_ViewBinding implements Unbinder {
  private DraftBoxAdapter.DraftBoxViewHolder target;

  public DraftBoxAdapter$DraftBoxViewHolder_ViewBinding(DraftBoxAdapter.DraftBoxViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // btnDelete must be a Button and smlItem a SwipeMenuLayout in the layout, otherwise the lookup
    // throws IllegalStateException.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.smlItem = Utils.findRequiredViewAsType(source, R.id.sml_item, "field 'smlItem'", SwipeMenuLayout.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DraftBoxAdapter.DraftBoxViewHolder target = this.target;
    // target is nulled on the first unbind, so any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvStatus = null;
    target.btnDelete = null;
    target.smlItem = null;
    target.clItem = null;
  }
}
