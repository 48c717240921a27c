/*
 * Attaches the icon, label and root views of one status-choice row to
 * EditorContentAdapter.AddressViewHolder, and detaches them on unbind. ButterKnife.bind in the
 * holder constructor reaches this class by its name. A missing or wrongly typed view throws there,
 * and the message names the field.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class EditorContentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private EditorContentAdapter.AddressViewHolder target;

  public EditorContentAdapter$AddressViewHolder_ViewBinding(
      EditorContentAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", RoundedImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditorContentAdapter.AddressViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.llRootLayout = null;
  }
}
