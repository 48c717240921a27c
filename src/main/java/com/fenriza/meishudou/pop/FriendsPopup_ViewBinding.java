/*
 * Fills FriendsPopup's four view fields from the source view and routes clicks on tv_finish to
 * onViewClicked; unbind clears the fields and that listener.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

public class FriendsPopup_ViewBinding implements Unbinder {
  private FriendsPopup target;

  /**
   * Holds the tv_finish view so that unbind can remove its click listener.
   */
  private View view7f0907d2;

  public FriendsPopup_ViewBinding(final FriendsPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f0907d2 = view;
    // The debouncing listener ignores a second tap arriving right after the first, so finish is
    // not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtFriends = Utils.findRequiredViewAsType(source, R.id.edt_friends, "field 'edtFriends'", EditText.class);
    target.recFriends = Utils.findRequiredViewAsType(source, R.id.rec_friends, "field 'recFriends'", MaxHeightRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsPopup target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
    target.edtFriends = null;
    target.recFriends = null;
    target.tvEmpty = null;

    view7f0907d2.setOnClickListener(null);
    view7f0907d2 = null;
  }
}
