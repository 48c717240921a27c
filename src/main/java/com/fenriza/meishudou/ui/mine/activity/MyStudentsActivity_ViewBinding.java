/*
 * Binds the views of MyStudentsActivity to its fields and sends clicks from six views to its
 * onViewClicked. The constructor looks up each view in the source tree and casts the ones that
 * have a field. It keeps every clickable view in its own field so that unbind can remove that
 * view's listener. Each listener is a DebouncingOnClickListener that forwards the clicked view.
 * unbind clears the target's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class MyStudentsActivity_ViewBinding implements Unbinder {
  private MyStudentsActivity target;

  private View view7f09081f;

  private View view7f09093a;

  private View view7f09095a;

  private View view7f09051b;

  private View view7f09091f;

  private View view7f0902aa;

  /**
   * Uses the window's decor view as the root, so the activity's content has to be set before
   * binding.
   */
  public MyStudentsActivity_ViewBinding(MyStudentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is not found under source, so every id below must exist in
   * the layout.
   */
  public MyStudentsActivity_ViewBinding(final MyStudentsActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // A clickable view is first found as a plain View, so one reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_institutions, "field 'tvInstitutions' and method 'onViewClicked'");
    target.tvInstitutions = Utils.castView(view, R.id.tv_institutions, "field 'tvInstitutions'", TextView.class);
    view7f09081f = view;
    // The anonymous listener holds the final target and passes the clicked view through, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewInstitutions = Utils.findRequiredViewAsType(source, R.id.view_institutions, "field 'viewInstitutions'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_students, "field 'tvStudents' and method 'onViewClicked'");
    target.tvStudents = Utils.castView(view, R.id.tv_students, "field 'tvStudents'", TextView.class);
    view7f09093a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewStudents = Utils.findRequiredViewAsType(source, R.id.view_students, "field 'viewStudents'", ImageView.class);
    target.recyActivity = Utils.findRequiredViewAsType(source, R.id.recy_activity, "field 'recyActivity'", RecyclerView.class);
    target.sfyLayout = Utils.findRequiredViewAsType(source, R.id.sfy_layout, "field 'sfyLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_the_editor, "field 'tvTheEditor' and method 'onViewClicked'");
    target.tvTheEditor = Utils.castView(view, R.id.tv_the_editor, "field 'tvTheEditor'", TextView.class);
    view7f09095a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_future_generations, "field 'rbFutureGenerations' and method 'onViewClicked'");
    target.rbFutureGenerations = Utils.castView(view, R.id.rb_future_generations, "field 'rbFutureGenerations'", CheckBox.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_settlement and img_back get only the click handler; the target has no field for either.
    view = Utils.findRequiredView(source, R.id.tv_settlement, "method 'onViewClicked'");
    view7f09091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target right after the null check makes a repeated call fail at that check instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    MyStudentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvInstitutions = null;
    target.viewInstitutions = null;
    target.tvStudents = null;
    target.viewStudents = null;
    target.recyActivity = null;
    target.sfyLayout = null;
    target.tvTheEditor = null;
    target.clBottom = null;
    target.rbFutureGenerations = null;

    // Removing the listeners stops each view from holding the activity through its anonymous
    // listener.
    view7f09081f.setOnClickListener(null);
    view7f09081f = null;
    view7f09093a.setOnClickListener(null);
    view7f09093a = null;
    view7f09095a.setOnClickListener(null);
    view7f09095a = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f09091f.setOnClickListener(null);
    view7f09091f = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
