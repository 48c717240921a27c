/*
 * Fills ARefundReasonPopop's three @BindView fields from its inflated layout by id, checking each
 * view's type, and sets them back to null on unbind. ButterKnife.bind(this, view) in the popup
 * finds this class by its name.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ARefundReasonPopop_ViewBinding implements Unbinder {
  private ARefundReasonPopop target;

  public ARefundReasonPopop_ViewBinding(ARefundReasonPopop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.reySelecet = Utils.findRequiredViewAsType(source, R.id.rey_selecet, "field 'reySelecet'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
  }

  @Override
  public void unbind() {
    ARefundReasonPopop target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.reySelecet = null;
    target.tvCommit = null;
  }
}
