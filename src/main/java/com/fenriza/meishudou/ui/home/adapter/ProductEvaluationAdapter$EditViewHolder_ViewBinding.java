/*
 * Looks up the title, the edit field and the counter text of a
 * ProductEvaluationAdapter.EditViewHolder in its row view and stores them in the holder's fields.
 * Unbind later sets those fields to null and drops the holder reference.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ProductEvaluationAdapter$EditViewHolder_ViewBinding implements Unbinder {
  private ProductEvaluationAdapter.EditViewHolder target;

  @UiThread
  public ProductEvaluationAdapter$EditViewHolder_ViewBinding(
      ProductEvaluationAdapter.EditViewHolder target, View source) {
    this.target = target;

    // The title is found under tv_et_title, not tv_title. If an id is missing or its view is of
    // another type, the lookup throws and names the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_et_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_improvement, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEvaluationAdapter.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvNumber = null;
  }
}
