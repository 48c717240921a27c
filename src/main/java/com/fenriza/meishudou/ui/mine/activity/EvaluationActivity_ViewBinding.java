/*
 * Connects EvaluationActivity's annotated view fields and its onViewClicked handler to the views
 * of a layout, and undoes that in unbind. Each required view is looked up by id and cast, failing
 * with the quoted field description if it is missing. The check box, goods card, commit button and
 * back button forward clicks through debouncing listeners, and this class keeps those four views
 * so unbind can detach their listeners.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.CustomRecyclerView;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Held only so unbind can remove the click listener; the other three View fields below serve the
   * same purpose.
   */
  private View ivCheckBoxView;

  private View viewGoodsView;

  private View tvCommitView;

  private View imgBackView;

  /**
   * Binds against the activity window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    // The check box is both a bound field and a click source, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_check_box, "field 'ivCheckBox' and method 'onViewClicked'");
    target.ivCheckBox = Utils.castView(view, R.id.iv_check_box, "field 'ivCheckBox'", CheckBox.class);
    ivCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_goods, "field 'viewGoods' and method 'onViewClicked'");
    target.viewGoods = view;
    viewGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reySatisfaction = Utils.findRequiredViewAsType(source, R.id.rey_satisfaction, "field 'reySatisfaction'", RecyclerView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    // The commit and back buttons have no field on the activity; they are only found here to
    // receive click listeners.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from holding the view tree after unbinding.
    target.rlvPhoto = null;
    target.ivCheckBox = null;
    target.etMessage = null;
    target.imgMessg = null;
    target.tvTitle = null;
    target.tvSku = null;
    target.tvShopNum = null;
    target.tvMony = null;
    target.viewGoods = null;
    target.reySatisfaction = null;
    target.labels = null;

    // Removing the listeners drops the closures that capture the activity, so the views no longer
    // reference it.
    ivCheckBoxView.setOnClickListener(null);
    ivCheckBoxView = null;
    viewGoodsView.setOnClickListener(null);
    viewGoodsView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
