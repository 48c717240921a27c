/*
 * Connects the fragment's list and refresh-layout fields to the views with the matching ids in the
 * given root view, and sets those fields back to null on unbind.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class UserInfoHomeDaynamicFragment_ViewBinding implements Unbinder {
  private UserInfoHomeDaynamicFragment target;

  public UserInfoHomeDaynamicFragment_ViewBinding(UserInfoHomeDaynamicFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // field name is given in the message.
    target.rlvUserInfoList = Utils.findRequiredViewAsType(source, R.id.rlv_user_info_list, "field 'rlvUserInfoList'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoHomeDaynamicFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvUserInfoList = null;
    target.srlRefreshe = null;
  }
}
