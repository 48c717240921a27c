/*
 * Binds SelectCollectionPopup's list, create text and empty text. Only the create text gets a
 * click listener, which routes to onViewClicked. unbind nulls all three fields, detaches that
 * listener, and clears target, so a second call throws.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

public class SelectCollectionPopup_ViewBinding implements Unbinder {
  private SelectCollectionPopup target;

  private View tvCreatView;

  @UiThread
  public SelectCollectionPopup_ViewBinding(SelectCollectionPopup target, View source) {
    this.target = target;

    View view;
    // The cast is checked, so a view of another type under this id throws instead of being
    // assigned.
    target.recCollection = Utils.findRequiredViewAsType(source, R.id.rec_collection, "field 'recCollection'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreat' and method 'onViewClicked'");
    target.tvCreat = Utils.castView(view, R.id.tv_create, "field 'tvCreat'", TextView.class);
    // This reference is kept only so unbind can remove the click listener.
    tvCreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCollectionPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCollection = null;
    target.tvCreat = null;
    target.tvEmpty = null;

    tvCreatView.setOnClickListener(null);
    tvCreatView = null;
  }
}
