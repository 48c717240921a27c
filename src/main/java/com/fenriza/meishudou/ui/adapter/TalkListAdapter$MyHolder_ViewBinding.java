/*
 * Connects a TalkListAdapter.MyHolder to its comment row: the constructor finds each of the nine
 * child views by id in the source view and assigns it to the matching holder field, and unbind
 * nulls them all. Each lookup is required, so a layout that lacks any of these ids fails during
 * construction instead of leaving a null field.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TalkListAdapter$MyHolder_ViewBinding implements Unbinder {
  private TalkListAdapter.MyHolder target;

  public TalkListAdapter$MyHolder_ViewBinding(TalkListAdapter.MyHolder target, View source) {
    this.target = target;

    // The description string only names the field in the error raised for a missing or mistyped
    // view.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.recItemTalk = Utils.findRequiredViewAsType(source, R.id.rec_item_talk, "field 'recItemTalk'", RecyclerView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TalkListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of nulling the fields
    // twice.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.content = null;
    target.rlItem = null;
    target.recItemTalk = null;
    target.tvReply = null;
    target.llItem = null;
  }
}
