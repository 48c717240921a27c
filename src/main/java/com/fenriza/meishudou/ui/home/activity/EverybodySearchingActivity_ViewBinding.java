/*
 * Finds the five views of the EverybodySearchingActivity layout by id, casts them and assigns them
 * to its @BindView fields; unbind clears the same fields and may run only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class EverybodySearchingActivity_ViewBinding implements Unbinder {
  private EverybodySearchingActivity target;

  public EverybodySearchingActivity_ViewBinding(EverybodySearchingActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EverybodySearchingActivity_ViewBinding(EverybodySearchingActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field from the
    // quoted text.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.labelsHotSearch = Utils.findRequiredViewAsType(source, R.id.labels_hot_search, "field 'labelsHotSearch'", LabelsView.class);
  }

  @Override
  public void unbind() {
    EverybodySearchingActivity target = this.target;
    // The target is cleared before the fields, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.labelsHotSearch = null;
  }
}
