/*
 * Binds the single tv_name text view of a TextAdapter.MyHolder and releases it in unbind, which
 * throws if the binding was already cleared by an earlier call.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TextAdapter$MyHolder_ViewBinding implements Unbinder {
  private TextAdapter.MyHolder target;

  public TextAdapter$MyHolder_ViewBinding(TextAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    TextAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
