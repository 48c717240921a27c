/*
 * Binds the teacher list view of the teachers fragment from its layout by id and nulls it again on
 * unbind; a missing id fails in the constructor, and a second unbind throws.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

/**
 * 名师列表
 */
public class StudioTeachersFragment_ViewBinding implements Unbinder {
  private StudioTeachersFragment target;

  public StudioTeachersFragment_ViewBinding(StudioTeachersFragment target, View source) {
    this.target = target;

    target.rlvStudioTeachers = Utils.findRequiredViewAsType(source, R.id.rlv_studio_teachers, "field 'rlvStudioTeachers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudioTeachersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvStudioTeachers = null;
  }
}
