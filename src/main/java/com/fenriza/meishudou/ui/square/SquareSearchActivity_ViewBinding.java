/*
 * Connects SquareSearchActivity's annotated view fields to views found by id under a root view,
 * and routes clicks on the back, cancel, delete and search views to onViewClicked. The constructor
 * does every lookup at once and fails if a required view is missing or has the wrong type. unbind
 * reverses it by nulling the fields and detaching the four click listeners, and may run only once
 * per binding.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SquareSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private SquareSearchActivity target;

  /**
   * The click-bound views are held separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View imgBackView;

  private View tvCancelView;

  private View imgDeleteView;

  private View imgSearchView;

  public SquareSearchActivity_ViewBinding(SquareSearchActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SquareSearchActivity_ViewBinding(final SquareSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and is used in the error raised when this id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener swallows clicks that arrive in quick succession, so one tap cannot
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recSearchHistory = Utils.findRequiredViewAsType(source, R.id.rec_search_history, "field 'recSearchHistory'", RecyclerView.class);
    target.recSearchHot = Utils.findRequiredViewAsType(source, R.id.rec_search_hot, "field 'recSearchHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SquareSearchActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llSearch = null;
    target.tvCancel = null;
    target.imgDelete = null;
    target.recSearchHistory = null;
    target.recSearchHot = null;
    target.imgSearch = null;
    target.tvTitle = null;
    target.etSearch = null;

    // Listeners are detached so these views no longer reach the activity through them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
