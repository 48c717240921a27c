/*
 * Fills AllCityPopu's RecyclerView and root LinearLayout fields from the pop_all_city view by id
 * and sets them to null on unbind.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class AllCityPopu_ViewBinding implements Unbinder {
  private AllCityPopu target;

  public AllCityPopu_ViewBinding(AllCityPopu target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or wrong view type throws during construction.
    target.rlvMeetProvince = Utils.findRequiredViewAsType(source, R.id.rlv_meet_province, "field 'rlvMeetProvince'", RecyclerView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCityPopu target = this.target;
    // unbind works once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMeetProvince = null;
    target.llRoootView = null;
  }
}
