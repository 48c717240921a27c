/*
 * Connects the problem-list row holder's tvTitle and tvMsg to the views with ids tv_title and
 * tv_msg in the inflated row through ButterKnife, and nulls both fields on unbind.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TheProblemAdapter$TheRfundOrderViewHolder_ViewBinding implements Unbinder {
  private TheProblemAdapter.TheRfundOrderViewHolder target;

  public TheProblemAdapter$TheRfundOrderViewHolder_ViewBinding(
      TheProblemAdapter.TheRfundOrderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    TheProblemAdapter.TheRfundOrderViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
  }
}
