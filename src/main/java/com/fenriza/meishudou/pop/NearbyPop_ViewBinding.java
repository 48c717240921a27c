/*
 * ButterKnife binding for NearbyPop: looks up the finish button, search box and result list in the
 * layout, assigns them to the target, and nulls them on unbind.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class NearbyPop_ViewBinding implements Unbinder {
  private NearbyPop target;

  @UiThread
  public NearbyPop_ViewBinding(NearbyPop target, View source) {
    this.target = target;

    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.edtFriends = Utils.findRequiredViewAsType(source, R.id.edt_friends, "field 'edtFriends'", EditText.class);
    // Each lookup throws if the view is missing or has another type.
    target.recNearby = Utils.findRequiredViewAsType(source, R.id.rec_nearby, "field 'recNearby'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPop target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
    target.edtFriends = null;
    target.recNearby = null;
  }
}
