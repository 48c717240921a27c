/*
 * Binds BackListActivity's views from the given root into its fields and routes clicks on the back
 * arrow to the no-argument onViewClicked(), which closes the screen. unbind clears the fields and
 * that one listener, and throws if called a second time.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class BackListActivity_ViewBinding implements Unbinder {
  private BackListActivity target;

  private View imgBackBreackView;

  /**
   * Uses the window's decor view as the search root.
   */
  public BackListActivity_ViewBinding(BackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackListActivity_ViewBinding(final BackListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_breack, "field 'imgBackBreack' and method 'onViewClicked'");
    target.imgBackBreack = Utils.castView(view, R.id.img_back_breack, "field 'imgBackBreack'", ImageView.class);
    imgBackBreackView = view;
    // Debounced click listener; the clicked view is dropped because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textView99 = Utils.findRequiredViewAsType(source, R.id.textView99, "field 'textView99'", TextView.class);
    target.rlytMineBack = Utils.findRequiredViewAsType(source, R.id.rlyt_mine_back, "field 'rlytMineBack'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackBreack = null;
    target.tvTitle = null;
    target.textView99 = null;
    target.rlytMineBack = null;
    target.srlRefreshe = null;

    // Detached through the saved reference, since target.imgBackBreack was nulled above.
    imgBackBreackView.setOnClickListener(null);
    imgBackBreackView = null;
  }
}
