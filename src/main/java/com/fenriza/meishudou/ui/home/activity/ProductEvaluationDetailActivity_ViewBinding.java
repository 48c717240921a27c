/*
 * Connects the evaluation activity's fields to the views in its layout and routes clicks to its
 * handler. The constructor looks up each view by id and stores it in the matching field. Close,
 * share and submit each get a DebouncingOnClickListener that forwards to onViewClicked. unbind
 * reverses all of this: it clears the fields, detaches the three listeners, and may be called only
 * once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ProductEvaluationDetailActivity_ViewBinding implements Unbinder {
  private ProductEvaluationDetailActivity target;

  /**
   * These references to the clickable views are kept so that unbind can remove their listeners.
   */
  private View closeView;
  private View shareView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ProductEvaluationDetailActivity_ViewBinding(ProductEvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductEvaluationDetailActivity_ViewBinding(final ProductEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener filters out rapid repeated clicks before calling the activity
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvProductEvaluetion = Utils.findRequiredViewAsType(source, R.id.rlv_product_evaluetion, "field 'rlvProductEvaluetion'", RecyclerView.class);
    target.etImprovement = Utils.findRequiredViewAsType(source, R.id.et_improvement, "field 'etImprovement'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etFeatures = Utils.findRequiredViewAsType(source, R.id.et_features, "field 'etFeatures'", EditText.class);
    target.tvNumber01 = Utils.findRequiredViewAsType(source, R.id.tv_number01, "field 'tvNumber01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductEvaluationDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.ivClose = null;
    target.ivShare = null;
    target.rlvProductEvaluetion = null;
    target.etImprovement = null;
    target.tvNumber = null;
    target.etFeatures = null;
    target.tvNumber01 = null;
    target.btnSubmit = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Detaching the listeners drops their references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
