/*
 * Wires MasteDdataCertificationIsPerfectActivity's back image, RecyclerView and parent
 * LinearLayout to views under a source view, and routes back-image clicks to onViewClicked until
 * unbind clears the fields and the listener.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class MasteDdataCertificationIsPerfectActivity_ViewBinding implements Unbinder {
  private MasteDdataCertificationIsPerfectActivity target;

  private View imgBackView;

  /**
   * Searches the activity's whole decor view for each id.
   */
  public MasteDdataCertificationIsPerfectActivity_ViewBinding(
      MasteDdataCertificationIsPerfectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasteDdataCertificationIsPerfectActivity_ViewBinding(
      final MasteDdataCertificationIsPerfectActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reyWorks = Utils.findRequiredViewAsType(source, R.id.rey_works, "field 'reyWorks'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MasteDdataCertificationIsPerfectActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.reyWorks = null;
    target.llParent = null;

    // Clearing the listener stops the view from holding the activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
