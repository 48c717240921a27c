/*
 * Finds the nine views of a diary row under the given root by id, checks each against its expected
 * type and stores it on the holder. unbind nulls every field and throws IllegalStateException if
 * called a second time.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class ADiaryAdapter$ADiaryViewHolder_ViewBinding implements Unbinder {
  private ADiaryAdapter.ADiaryViewHolder target;

  public ADiaryAdapter$ADiaryViewHolder_ViewBinding(ADiaryAdapter.ADiaryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails naming the quoted field if the id is absent or the view has another type,
    // so the row layout must contain all nine ids.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvLickeNum = Utils.findRequiredViewAsType(source, R.id.tv_licke_num, "field 'tvLickeNum'", TextView.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ADiaryAdapter.ADiaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the holder's references to the row's views once bindings are released.
    target.tvDay = null;
    target.tvMonth = null;
    target.tvMsg = null;
    target.llMore = null;
    target.imgHeader = null;
    target.tvName = null;
    target.imgVideo = null;
    target.tvLickeNum = null;
    target.cl_parent = null;
  }
}
