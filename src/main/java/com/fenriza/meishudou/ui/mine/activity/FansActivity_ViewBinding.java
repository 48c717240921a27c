/*
 * Binds FansActivity's views by id onto its fields and routes taps on the back icon and the screen
 * label to onViewClicked through debouncing listeners. The one-argument constructor searches from
 * the window's decor view. unbind clears every bound field and removes both listeners, and a
 * second call throws IllegalStateException.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * The two clickable views are kept here so that unbind can still remove their listeners after
   * the target's fields are nulled.
   */
  private View viewImgBack;
  private View viewTvScreen;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick, so one quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners. Each one is required and cast to the field's type,
    // so a wrong widget class in the layout fails here.
    target.reyFans = Utils.findRequiredViewAsType(source, R.id.rey_fans, "field 'reyFans'", RecyclerView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // Guards against unbinding twice; target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvScreen = null;
    target.reyFans = null;
    target.llView = null;
    target.include_null = null;
    target.editSearch = null;
    target.srlRefreshe = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
