/*
 * Looks up the name, time and introduction texts and the rounded header image of a
 * SearcActiveAdapter.AddressViewHolder in its row view, and stores them in the holder. Unbind sets
 * all four fields to null and drops the holder.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class SearcActiveAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private SearcActiveAdapter.AddressViewHolder target;

  @UiThread
  public SearcActiveAdapter$AddressViewHolder_ViewBinding(
      SearcActiveAdapter.AddressViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws with the quoted
    // field name in the message.
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearcActiveAdapter.AddressViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveName = null;
    target.tvTime = null;
    target.tvIntroduce = null;
    target.rivHeader = null;
  }
}
