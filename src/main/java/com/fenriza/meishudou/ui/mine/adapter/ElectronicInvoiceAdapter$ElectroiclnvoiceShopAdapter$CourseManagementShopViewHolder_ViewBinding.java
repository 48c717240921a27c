/*
 * ButterKnife binding for one goods row inside an order's nested list. The constructor resolves
 * seven views from the row layout into the holder's fields. unbind detaches the holder and nulls
 * those fields, after which they must not be used.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ElectronicInvoiceAdapter$ElectroiclnvoiceShopAdapter$CourseManagementShopViewHolder_ViewBinding implements Unbinder {
  private ElectronicInvoiceAdapter.ElectroiclnvoiceShopAdapter.CourseManagementShopViewHolder target;

  public ElectronicInvoiceAdapter$ElectroiclnvoiceShopAdapter$CourseManagementShopViewHolder_ViewBinding(ElectronicInvoiceAdapter.ElectroiclnvoiceShopAdapter.CourseManagementShopViewHolder target,
      View source) {
    this.target = target;

    // Every typed lookup throws IllegalStateException when the ID is missing or the view has a
    // different class, so the layout and the holder must stay in step.
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSchooleMessg = Utils.findRequiredViewAsType(source, R.id.tv_schoole_messg, "field 'tvSchooleMessg'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // findRequiredView skips the type check because viewLine is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The field named clOrderItem is filled from cl_order_items, the goods-row container, not from
    // cl_order_item, which the order-row binding uses.
    target.clOrderItem = Utils.findRequiredViewAsType(source, R.id.cl_order_items, "field 'clOrderItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicInvoiceAdapter.ElectroiclnvoiceShopAdapter.CourseManagementShopViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMessg = null;
    target.tvTitle = null;
    target.tvSchooleMessg = null;
    target.tvMony = null;
    target.tvNum = null;
    target.viewLine = null;
    target.clOrderItem = null;
  }
}
