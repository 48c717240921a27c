/*
 * Looks up the single image view of the square image cell by id, stores it on the holder, and
 * nulls it again on unbind. A second unbind throws IllegalStateException.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SquareImgAdapter$MyHolder_ViewBinding implements Unbinder {
  private SquareImgAdapter.MyHolder target;

  public SquareImgAdapter$MyHolder_ViewBinding(SquareImgAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquareImgAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
