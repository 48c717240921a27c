/*
 * Connects the four view fields of an InstitutionMajorAdapter.AddressViewHolder to children of its
 * row view, and disconnects them again. The constructor looks up each child by id and by expected
 * type with Utils.findRequiredViewAsType. unbind drops the holder and nulls the same four fields,
 * so each binding object can be unbound only once.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;

public class InstitutionMajorAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private InstitutionMajorAdapter.AddressViewHolder target;

  public InstitutionMajorAdapter$AddressViewHolder_ViewBinding(
      InstitutionMajorAdapter.AddressViewHolder target, View source) {
    this.target = target;

    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.tvNianxian = Utils.findRequiredViewAsType(source, R.id.tv_nianxian, "field 'tvNianxian'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
  }

  @Override
  public void unbind() {
    InstitutionMajorAdapter.AddressViewHolder target = this.target;
    // A second unbind call fails here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuanye = null;
    target.labels = null;
    target.tvNianxian = null;
    target.tvEducation = null;
  }
}
