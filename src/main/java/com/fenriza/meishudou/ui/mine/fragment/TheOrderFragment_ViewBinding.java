/*
 * Binds TheOrderFragment's four view fields from its inflated layout and releases them again. The
 * constructor looks up each view by id with Butter Knife's findRequiredViewAsType, which fails
 * when the view is missing or has the wrong type. unbind clears those fields and drops the target.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class TheOrderFragment_ViewBinding implements Unbinder {
  private TheOrderFragment target;

  @UiThread
  public TheOrderFragment_ViewBinding(TheOrderFragment target, View source) {
    this.target = target;

    target.reyToSignUp = Utils.findRequiredViewAsType(source, R.id.rey_to_sign_up, "field 'reyToSignUp'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", LinearLayout.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheOrderFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reyToSignUp = null;
    target.srlRefreshe = null;
    target.include_null = null;
    target.clParent = null;
  }
}
