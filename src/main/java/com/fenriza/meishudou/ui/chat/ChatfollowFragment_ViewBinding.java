/*
 * Binds ChatfollowFragment's list, refresh layout and container fields to the views found by id
 * under source, and unbind nulls those fields again; no click handlers are attached.
 */
package com.fenriza.meishudou.ui.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class ChatfollowFragment_ViewBinding implements Unbinder {
  private ChatfollowFragment target;

  public ChatfollowFragment_ViewBinding(ChatfollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the field in the message.
    target.rlvFollow = Utils.findRequiredViewAsType(source, R.id.rlv_follow, "field 'rlvFollow'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatfollowFragment target = this.target;
    // A repeat unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFollow = null;
    target.srlRefreshe = null;
    target.list = null;
  }
}
