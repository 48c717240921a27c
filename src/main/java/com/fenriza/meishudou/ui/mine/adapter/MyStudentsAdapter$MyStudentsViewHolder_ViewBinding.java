/*
 * Attaches a MyStudentsViewHolder to its row. The constructor resolves ten views from source by id
 * into the holder's fields, and unbind clears them and refuses to run a second time. Nine lookups
 * cast to a declared type, and a type mismatch makes the lookup throw; any missing id also throws.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class MyStudentsAdapter$MyStudentsViewHolder_ViewBinding implements Unbinder {
  private MyStudentsAdapter.MyStudentsViewHolder target;

  public MyStudentsAdapter$MyStudentsViewHolder_ViewBinding(
      MyStudentsAdapter.MyStudentsViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field tvClassesTime is filled from the id tv_course_time, so code using that field is
    // reading the course-time view.
    target.tvClassesTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvClassesTime'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvStudentStatus = Utils.findRequiredViewAsType(source, R.id.tv_student_status, "field 'tvStudentStatus'", TextView.class);
    target.smlItem = Utils.findRequiredViewAsType(source, R.id.sml_item, "field 'smlItem'", ConstraintLayout.class);
    // viewItem is kept as a plain View with no cast, so any view type under view_item in the
    // layout is accepted; the holder uses it only as a click area.
    target.viewItem = Utils.findRequiredView(source, R.id.view_item, "field 'viewItem'");
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MyStudentsAdapter.MyStudentsViewHolder target = this.target;
    // target doubles as the bound flag: null means the holder is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvClassesTime = null;
    target.tvCourseName = null;
    target.tvStudentStatus = null;
    target.smlItem = null;
    target.viewItem = null;
    target.rbtView = null;
  }
}
