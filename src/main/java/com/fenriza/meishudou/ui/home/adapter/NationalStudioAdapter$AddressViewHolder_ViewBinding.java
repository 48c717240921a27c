/*
 * Binds the six views of a hot-list card (picture, label, title, date, top block and item root) to
 * the holder, and clears them on unbind. A binding can be unbound only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class NationalStudioAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private NationalStudioAdapter.AddressViewHolder target;

  public NationalStudioAdapter$AddressViewHolder_ViewBinding(
      NationalStudioAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Lookups run against the inflated row. Each fails at construction if its id is absent or of
    // another type, and the error names the quoted field.
    target.rivPicture = Utils.findRequiredViewAsType(source, R.id.riv_picture, "field 'rivPicture'", RoundedImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The top block is bound as a RelativeLayout. The adapter resizes it on every bind.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NationalStudioAdapter.AddressViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPicture = null;
    target.tvLabel = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.relTop = null;
    target.llItem = null;
  }
}
