/*
 * Binds a UserInfoHomeDiaryFragment's list and refresh views from its inflated layout and clears
 * them again: the constructor looks both up in the given source view and assigns them onto the
 * fragment, and unbind nulls them.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserInfoHomeDiaryFragment_ViewBinding implements Unbinder {
  private UserInfoHomeDiaryFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view is of another type, so
   * source must be the fragment's inflated root.
   */
  public UserInfoHomeDiaryFragment_ViewBinding(final UserInfoHomeDiaryFragment target, View source) {
    this.target = target;

    target.rlvUserInfoList = Utils.findRequiredViewAsType(source, R.id.rlv_user_info_list, "field 'rlvUserInfoList'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoHomeDiaryFragment target = this.target;
    // target doubles as the guard, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvUserInfoList = null;
    target.srlRefreshe = null;
  }
}
