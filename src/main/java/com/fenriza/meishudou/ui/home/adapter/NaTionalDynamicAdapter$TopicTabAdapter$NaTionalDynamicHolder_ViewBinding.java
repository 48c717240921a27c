/*
 * Binds and clears the single nickname text field of the topic chip holder used inside the
 * dynamic-post rows; as with the other bindings, a second unbind throws.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class NaTionalDynamicAdapter$TopicTabAdapter$NaTionalDynamicHolder_ViewBinding implements Unbinder {
  private NaTionalDynamicAdapter.TopicTabAdapter.NaTionalDynamicHolder target;

  public NaTionalDynamicAdapter$TopicTabAdapter$NaTionalDynamicHolder_ViewBinding(NaTionalDynamicAdapter.TopicTabAdapter.NaTionalDynamicHolder target,
      View source) {
    this.target = target;

    // Fails with the field name in the message if the layout has no tv_nickname text view.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    NaTionalDynamicAdapter.TopicTabAdapter.NaTionalDynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
  }
}
