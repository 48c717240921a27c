/*
 * Binds the five views of a city list row to the fields of TextCityAdapter.MyHolder and clears
 * them in unbind. unbind nulls its own target first, so a second call throws instead of clearing
 * twice.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TextCityAdapter$MyHolder_ViewBinding implements Unbinder {
  private TextCityAdapter.MyHolder target;

  public TextCityAdapter$MyHolder_ViewBinding(TextCityAdapter.MyHolder target, View source) {
    this.target = target;

    // viewCity is declared as a plain View, so it is looked up without a type check. The other
    // fields are checked against their declared widget types.
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextCityAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCity = null;
    target.ivHot = null;
    target.tvCity = null;
    target.tvProvince = null;
    target.llProvince = null;
  }
}
