/*
 * Attaches the tab label, close icon and tab container of one tab row to
 * EditorContentTabAdapter.AddressViewHolder, and detaches them on unbind. ButterKnife.bind in the
 * holder constructor reaches this class by its name. Each lookup throws, naming the field, if the
 * id is absent or the view has another type.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class EditorContentTabAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private EditorContentTabAdapter.AddressViewHolder target;

  public EditorContentTabAdapter$AddressViewHolder_ViewBinding(
      EditorContentTabAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.tv_tabs, "field 'tvTabs'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_tab_layout, "field 'rlTabLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditorContentTabAdapter.AddressViewHolder target = this.target;
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabs = null;
    target.ivClose = null;
    target.rlTabLayout = null;
  }
}
