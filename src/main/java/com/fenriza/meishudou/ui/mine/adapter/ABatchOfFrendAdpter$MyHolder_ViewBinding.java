/*
 * Binds the holder's tvName field to the tv_name view of a row and clears it on unbind.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ABatchOfFrendAdpter$MyHolder_ViewBinding implements Unbinder {
  private ABatchOfFrendAdpter.MyHolder target;

  public ABatchOfFrendAdpter$MyHolder_ViewBinding(ABatchOfFrendAdpter.MyHolder target,
      View source) {
    this.target = target;

    // Fails naming tvName if the row layout lacks tv_name or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ABatchOfFrendAdpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind call throws IllegalStateException.
    this.target = null;

    target.tvName = null;
  }
}
