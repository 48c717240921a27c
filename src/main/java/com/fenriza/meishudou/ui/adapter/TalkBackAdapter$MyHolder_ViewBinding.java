/*
 * Connects a TalkBackAdapter.MyHolder to its row view: the constructor finds the tv_back_content
 * TextView in the source view and stores it in tvBackContent, and unbind clears that field again.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TalkBackAdapter$MyHolder_ViewBinding implements Unbinder {
  private TalkBackAdapter.MyHolder target;

  public TalkBackAdapter$MyHolder_ViewBinding(TalkBackAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvBackContent = Utils.findRequiredViewAsType(source, R.id.tv_back_content, "field 'tvBackContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkBackAdapter.MyHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBackContent = null;
  }
}
