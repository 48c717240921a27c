/*
 * Connects FillInThOrderActivity to its layout: ten views are found by id and stored in its
 * fields, and three of them get click listeners that pass the clicked view to the activity's
 * onClick, which switches on the view id. The two address panels are both fields and click
 * targets, while the confirm view is only a click target. unbind reverses both steps and may run
 * only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

public class FillInThOrderActivity_ViewBinding implements Unbinder {
  private FillInThOrderActivity target;

  /**
   * The three views that get listeners are kept here so unbind can detach them; the confirm view
   * has no field in the activity.
   */
  private View view7f09039a;

  private View view7f09039b;

  private View view7f0907a6;

  public FillInThOrderActivity_ViewBinding(FillInThOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FillInThOrderActivity_ViewBinding(final FillInThOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener.
    View view;
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'tvLocationTitle'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    // Looked up as a plain View first so the same object can be cast for the field and kept for
    // the listener; the quoted text names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.lay_have_address, "field 'rlyHaveAddress' and method 'onClick'");
    target.rlyHaveAddress = Utils.castView(view, R.id.lay_have_address, "field 'rlyHaveAddress'", RelativeLayout.class);
    view7f09039a = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_no_address, "field 'rlyNoAddress' and method 'onClick'");
    target.rlyNoAddress = Utils.castView(view, R.id.lay_no_address, "field 'rlyNoAddress'", RelativeLayout.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'mTvNamePhone'", TextView.class);
    target.mRivGoodsImg = Utils.findRequiredViewAsType(source, R.id.riv_goods_img, "field 'mRivGoodsImg'", RoundedImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_goods_guige, "field 'mTvGoodsGuige'", TextView.class);
    // Only a listener is set here; the activity checks for an address before ordering.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onClick'");
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FillInThOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.tvLocationTitle = null;
    target.tvLocationDetail = null;
    target.rlvOrderList = null;
    target.rlyHaveAddress = null;
    target.rlyNoAddress = null;
    target.mTvNamePhone = null;
    target.mRivGoodsImg = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsGuige = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // classes that captured it.
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
  }
}
