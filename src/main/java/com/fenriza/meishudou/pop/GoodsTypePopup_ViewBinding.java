/*
 * Fills GoodsTypePopup's ten view fields from the source view and attaches a debouncing listener
 * to each of its five clickable views. Every one of those listeners calls onViewClicked, which
 * tells them apart by view id. The five view7f fields keep those clickable views so that unbind
 * can detach their listeners, and unbind also clears the target's fields. Unbinding can happen
 * only once.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.MaxHeightRecyclerView;

public class GoodsTypePopup_ViewBinding implements Unbinder {
  private GoodsTypePopup target;

  /**
   * Holds the img_goods view so its listener can be removed.
   */
  private View view7f0902bb;

  /**
   * Holds the tv_close view.
   */
  private View view7f090765;

  /**
   * Holds the tv_cut_down view.
   */
  private View view7f090794;

  /**
   * Holds the tv_add view.
   */
  private View view7f090708;

  /**
   * Holds the tv_sure view.
   */
  private View view7f090941;

  public GoodsTypePopup_ViewBinding(final GoodsTypePopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no img_goods; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_goods, "field 'imgGoods' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before assigning it.
    target.imgGoods = Utils.castView(view, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and type-checked in one step, and no reference to
    // them is kept here.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvLastCount = Utils.findRequiredViewAsType(source, R.id.tv_last_count, "field 'tvLastCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view7f090765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recGoodsType = Utils.findRequiredViewAsType(source, R.id.rec_goods_type, "field 'recGoodsType'", MaxHeightRecyclerView.class);
    // Quantity changes go through onViewClicked, which ignores them in kill mode.
    view = Utils.findRequiredView(source, R.id.tv_cut_down, "field 'tvCutDown' and method 'onViewClicked'");
    target.tvCutDown = Utils.castView(view, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090941 = view;
    // The confirm button goes through the same debounce, so a quick double tap reports the choice
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypePopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the popup's references to its views.
    target.imgGoods = null;
    target.tvGoodName = null;
    target.tvLastCount = null;
    target.tvPrice = null;
    target.tvClose = null;
    target.recGoodsType = null;
    target.tvCutDown = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.tvSure = null;

    // The listeners are removed so that these views no longer call into the popup.
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f090708.setOnClickListener(null);
    view7f090708 = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
  }
}
