/*
 * Connects MyCollectionActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's field and attaches debounced click listeners that call the activity's
 * onViewClicked methods. Views that carry a listener are also kept here so unbind can later remove
 * the listener and drop every reference. unbind may run once; a second call throws.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MyCollectionActivity target;

  /**
   * The views kept in these fields are the ones given listeners, held only so unbind can detach
   * them.
   */
  private View tvInstitutionsClickView;

  private View viewInstitutionsClickView;

  private View tvStudentsClickView;

  private View viewStudentsClickView;

  private View rightTitleClickView;

  private View tvGoodsClickView;

  private View imgBackClickView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, so a layout lacking any of these
   * views fails here rather than later.
   */
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    // Found once, then cast for the field and reused for the listener; the description text names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_institutions, "field 'tvInstitutions' and method 'onViewClicked'");
    target.tvInstitutions = Utils.castView(view, R.id.tv_institutions, "field 'tvInstitutions'", TextView.class);
    tvInstitutionsClickView = view;
    // Passes the clicked view on, so the activity's switch on its id picks the tab or edit action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to the same method, though the activity has no case for this id, so the click has no
    // effect.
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
    // Bound with no listener, so these views are not kept for unbind to detach.
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.clView = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other two indicators, view_goods gets no listener.
    target.viewGoods = Utils.findRequiredViewAsType(source, R.id.view_goods, "field 'viewGoods'", ImageView.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    // No field for the back arrow; it only calls the no-argument onViewClicked, which finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Releases the bindings so the activity's views are no longer referenced from here.
   */
  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Guards against a second call, which would otherwise hit the click fields after they were set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field on the activity, including those with no listener.
    target.llTobar = null;
    target.tvInstitutions = null;
    target.viewInstitutions = null;
    target.tvStudents = null;
    target.viewStudents = null;
    target.linearLayout3 = null;
    target.clView = null;
    target.rightTitle = null;
    target.tvGoods = null;
    target.viewGoods = null;
    target.vpMain = null;
    target.rbtView = null;
    target.tvDelete = null;
    target.clItem = null;

    // Removes each listener before dropping the view, so the views stop calling into the activity.
    tvInstitutionsClickView.setOnClickListener(null);
    tvInstitutionsClickView = null;
    viewInstitutionsClickView.setOnClickListener(null);
    viewInstitutionsClickView = null;
    tvStudentsClickView.setOnClickListener(null);
    tvStudentsClickView = null;
    viewStudentsClickView.setOnClickListener(null);
    viewStudentsClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    tvGoodsClickView.setOnClickListener(null);
    tvGoodsClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
