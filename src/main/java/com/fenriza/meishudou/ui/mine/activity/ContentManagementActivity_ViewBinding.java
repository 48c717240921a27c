/*
 * Binds ContentManagementActivity's annotated fields to views found by id and routes clicks on its
 * four tab views to its onViewClicked. The constructor has to run after the layout is set, because
 * each lookup searches the given root view and throws if a required id is absent. unbind reverses
 * every assignment. The four click views are kept in this object so their listeners can still be
 * removed after the activity's fields are nulled.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class ContentManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call detects that the bindings were
   * already cleared.
   */
  private ContentManagementActivity target;

  private View tvInstitutionsClickView;

  private View viewInstitutionsClickView;

  private View tvStudentsClickView;

  private View viewStudentsClickView;

  @UiThread
  public ContentManagementActivity_ViewBinding(ContentManagementActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentManagementActivity_ViewBinding(final ContentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Fields without a click handler are looked up and cast in one call. A missing id or a wrong
    // view type fails here with the field name in the message.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // Views that carry both a field and a click handler are found once, then cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_institutions, "field 'tvInstitutions' and method 'onViewClicked'");
    target.tvInstitutions = Utils.castView(view, R.id.tv_institutions, "field 'tvInstitutions'", TextView.class);
    tvInstitutionsClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has gone
    // through, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_institutions, "field 'viewInstitutions' and method 'onViewClicked'");
    target.viewInstitutions = Utils.castView(view, R.id.view_institutions, "field 'viewInstitutions'", ImageView.class);
    viewInstitutionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_students, "field 'tvStudents' and method 'onViewClicked'");
    target.tvStudents = Utils.castView(view, R.id.tv_students, "field 'tvStudents'", TextView.class);
    tvStudentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_students, "field 'viewStudents' and method 'onViewClicked'");
    target.viewStudents = Utils.castView(view, R.id.view_students, "field 'viewStudents'", ImageView.class);
    viewStudentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManagementActivity target = this.target;
    // A second unbind throws instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.vpMain = null;
    target.rightTitle = null;
    target.tvInstitutions = null;
    target.viewInstitutions = null;
    target.tvStudents = null;
    target.viewStudents = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captured target.
    tvInstitutionsClickView.setOnClickListener(null);
    tvInstitutionsClickView = null;
    viewInstitutionsClickView.setOnClickListener(null);
    viewInstitutionsClickView = null;
    tvStudentsClickView.setOnClickListener(null);
    tvStudentsClickView = null;
    viewStudentsClickView.setOnClickListener(null);
    viewStudentsClickView = null;
  }
}
