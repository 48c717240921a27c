/*
 * Links the header, label and nickname views of one teacher item to the AddressViewHolder of
 * HomePageFacultyTeamAdapter. unbind clears them and may run only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class HomePageFacultyTeamAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private HomePageFacultyTeamAdapter.AddressViewHolder target;

  public HomePageFacultyTeamAdapter$AddressViewHolder_ViewBinding(HomePageFacultyTeamAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageFacultyTeamAdapter.AddressViewHolder target = this.target;
    // Nulling this.target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.tvTabName = null;
    target.tvNickname = null;
  }
}
