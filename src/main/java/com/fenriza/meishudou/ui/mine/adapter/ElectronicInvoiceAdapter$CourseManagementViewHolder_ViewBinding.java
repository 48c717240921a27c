/*
 * ButterKnife binding for the order row holder of ElectronicInvoiceAdapter: the constructor looks
 * up the row's four views in the inflated item view and stores them on the holder's fields, and
 * unbind clears them again.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ElectronicInvoiceAdapter$CourseManagementViewHolder_ViewBinding implements Unbinder {
  private ElectronicInvoiceAdapter.CourseManagementViewHolder target;

  public ElectronicInvoiceAdapter$CourseManagementViewHolder_ViewBinding(ElectronicInvoiceAdapter.CourseManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent from the item layout or the
    // view is not of the stated class. The quoted field name is used only in that error message.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTransferToRegularStudent = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_regular_student, "field 'tvTransferToRegularStudent'", TextView.class);
    target.rlyShopMassg = Utils.findRequiredViewAsType(source, R.id.rly_shop_massg, "field 'rlyShopMassg'", RecyclerView.class);
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_item, "field 'clOrderItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicInvoiceAdapter.CourseManagementViewHolder target = this.target;
    // A second unbind fails fast instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvTransferToRegularStudent = null;
    target.rlyShopMassg = null;
    target.clOrderItem = null;
  }
}
