/*
 * Wires HomeDiaryHotSearchActivity's fields to the views in its layout. Each required view is
 * looked up by id, cast to the field's type and stored in the activity. The three tappable views
 * (img_back, img_delete, tv_search) get click listeners that forward to onViewClicked, and those
 * views are kept so unbind can detach the listeners. unbind nulls every field and may be called
 * only once.
 */
package com.fenriza.meishudou.ui.home.activity;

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

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class HomeDiaryHotSearchActivity_ViewBinding implements Unbinder {
  private HomeDiaryHotSearchActivity target;

  private View view2131296938;

  private View view2131298576;

  private View view2131296950;

  @UiThread
  public HomeDiaryHotSearchActivity_ViewBinding(HomeDiaryHotSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDiaryHotSearchActivity_ViewBinding(final HomeDiaryHotSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296938 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.labelsHistorySearch = Utils.findRequiredViewAsType(source, R.id.labels_history_search, "field 'labelsHistorySearch'", LabelsView.class);
    target.labelsHotSearch = Utils.findRequiredViewAsType(source, R.id.labels_hot_search, "field 'labelsHotSearch'", LabelsView.class);
    target.rlvTopicSquare = Utils.findRequiredViewAsType(source, R.id.rlv_topic_square, "field 'rlvTopicSquare'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131298576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDiaryHotSearchActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llSearch = null;
    target.imgDelete = null;
    target.labelsHistorySearch = null;
    target.labelsHotSearch = null;
    target.rlvTopicSquare = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.llHistory = null;

    // Detaching the listeners means the views no longer reference the activity after unbinding.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
  }
}
