/*
 * Connects the six @BindView fields of NationalActivityWebDetail to views in its layout and clears
 * them again on unbind. The single-argument constructor searches the activity window's decor view,
 * and the other constructor searches a given root. Every lookup is required, so a missing id or a
 * wrong view class throws during construction.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.TopProgressWebView;
import com.fenriza.meishudou.R;

public class NationalActivityWebDetail_ViewBinding implements Unbinder {
  private NationalActivityWebDetail target;

  public NationalActivityWebDetail_ViewBinding(NationalActivityWebDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public NationalActivityWebDetail_ViewBinding(NationalActivityWebDetail target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is declared as a plain View, so it is found without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tpWebview = Utils.findRequiredViewAsType(source, R.id.tp_webview, "field 'tpWebview'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    NationalActivityWebDetail target = this.target;
    // A second unbind throws, since the first call nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tpWebview = null;
  }
}
