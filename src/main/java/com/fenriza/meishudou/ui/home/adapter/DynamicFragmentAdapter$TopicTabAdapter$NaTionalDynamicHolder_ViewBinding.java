/*
 * Fills the single nickname TextView of a topic holder inside DynamicFragmentAdapter from the
 * inflated view, and clears it on unbind; ButterKnife.bind in the holder constructor reaches this
 * class by its name.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class DynamicFragmentAdapter$TopicTabAdapter$NaTionalDynamicHolder_ViewBinding implements Unbinder {
  private DynamicFragmentAdapter.TopicTabAdapter.NaTionalDynamicHolder target;

  public DynamicFragmentAdapter$TopicTabAdapter$NaTionalDynamicHolder_ViewBinding(
      DynamicFragmentAdapter.TopicTabAdapter.NaTionalDynamicHolder target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicFragmentAdapter.TopicTabAdapter.NaTionalDynamicHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
  }
}
