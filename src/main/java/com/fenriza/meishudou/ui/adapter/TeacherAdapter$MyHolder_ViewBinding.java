/*
 * Binds the six views of a teacher list row to the fields of TeacherAdapter.MyHolder, and later
 * clears them. The constructor looks up each id under the source view and stores it in the holder.
 * unbind nulls the same fields and may run only once.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class TeacherAdapter$MyHolder_ViewBinding implements Unbinder {
  private TeacherAdapter.MyHolder target;

  public TeacherAdapter$MyHolder_ViewBinding(TeacherAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type. The quoted field name is put into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvTeach = Utils.findRequiredViewAsType(source, R.id.tv_teach, "field 'tvTeach'", TextView.class);
    target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.MyHolder target = this.target;
    // After the first unbind the target field is null, so a second call throws instead of clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInfo = null;
    target.tvSchool = null;
    target.tvTeach = null;
    target.tvGoodAt = null;
    target.imgHeader = null;
  }
}
