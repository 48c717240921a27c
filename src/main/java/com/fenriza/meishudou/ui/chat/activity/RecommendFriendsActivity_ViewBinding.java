/*
 * Binds the views of the recommend-friends screen into RecommendFriendsActivity's fields and
 * clears them again. Construction looks up nine views by id under a source view and assigns each
 * one to its field. unbind() later nulls the same nine fields. The two calls must pair up: bind
 * once after the layout is set, then unbind once, because a second unbind throws.
 */
package com.fenriza.meishudou.ui.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class RecommendFriendsActivity_ViewBinding implements Unbinder {
  private RecommendFriendsActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  public RecommendFriendsActivity_ViewBinding(RecommendFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendFriendsActivity_ViewBinding(RecommendFriendsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.imgBackContent = Utils.findRequiredViewAsType(source, R.id.img_back_content, "field 'imgBackContent'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.relSearchContent = Utils.findRequiredViewAsType(source, R.id.rel_search_content, "field 'relSearchContent'", RelativeLayout.class);
    target.rlvRecommet = Utils.findRequiredViewAsType(source, R.id.rlv_recommet, "field 'rlvRecommet'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFriendsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackContent = null;
    target.imgSearch = null;
    target.etSearchContent = null;
    target.llytNoData = null;
    target.llSearchContent = null;
    target.tvCancel = null;
    target.relSearchContent = null;
    target.rlvRecommet = null;
    target.refreshLayout = null;
  }
}
