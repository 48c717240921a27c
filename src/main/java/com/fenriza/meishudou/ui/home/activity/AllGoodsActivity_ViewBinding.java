/*
 * Connects AllGoodsActivity's annotated view fields to the views found by id under a source view,
 * and sends clicks on the back button to onViewClicked. Each view that is looked up must exist and
 * have the declared type, or construction throws. unbind reverses this: it nulls the target's
 * fields and removes the click listener, and calling it a second time throws.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class AllGoodsActivity_ViewBinding implements Unbinder {
  private AllGoodsActivity target;

  private View imgBackView;

  /**
   * Searches for views under the activity window's decor view.
   */
  public AllGoodsActivity_ViewBinding(AllGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllGoodsActivity_ViewBinding(final AllGoodsActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is not found, and the description string names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    imgBackView = view;
    // The debouncing listener filters out rapid repeat clicks before passing a click on to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining field is looked up and cast to its declared type, and construction throws if
    // a view is missing or has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recAllGoods = Utils.findRequiredViewAsType(source, R.id.rec_all_goods, "field 'recAllGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AllGoodsActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.recAllGoods = null;
    target.refreshLayout = null;
    target.llParent = null;
    target.llytNoData = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // Removing the listener means the back button no longer holds a reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
