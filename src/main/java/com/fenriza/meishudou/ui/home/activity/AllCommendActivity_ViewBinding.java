/*
 * Looks up the two RecyclerView fields of AllCommendActivity by id, either in the window's decor
 * view or in a given root view, and assigns them. unbind clears both fields and may run only once
 * per binding.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class AllCommendActivity_ViewBinding implements Unbinder {
  private AllCommendActivity target;

  @UiThread
  public AllCommendActivity_ViewBinding(AllCommendActivity target) {
    // The decor view is the window's root, so lookups cover the whole content the activity has
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommendActivity_ViewBinding(AllCommendActivity target, View source) {
    this.target = target;

    target.recEvaluateType = Utils.findRequiredViewAsType(source, R.id.rec_evaluate_type, "field 'recEvaluateType'", RecyclerView.class);
    target.recAllEvaluate = Utils.findRequiredViewAsType(source, R.id.rec_all_evaluate, "field 'recAllEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllCommendActivity target = this.target;
    // A second unbind on the same binding throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recEvaluateType = null;
    target.recAllEvaluate = null;
  }
}
