/*
 * Connects TheRefundOrderFragment to its layout. The constructor finds the list, the refresh
 * layout and the empty-state layout in the given root view and assigns them to the fragment's
 * fields, and unbind clears those fields again. The constructor has to run before initData uses
 * the fields, and findRequiredViewAsType fails if an id is missing or has another type.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class TheRefundOrderFragment_ViewBinding implements Unbinder {
  private TheRefundOrderFragment target;

  public TheRefundOrderFragment_ViewBinding(TheRefundOrderFragment target, View source) {
    this.target = target;

    target.reyToSignUp = Utils.findRequiredViewAsType(source, R.id.rey_to_sign_up, "field 'reyToSignUp'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TheRefundOrderFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reyToSignUp = null;
    target.srlRefreshe = null;
    target.include_null = null;
  }
}
