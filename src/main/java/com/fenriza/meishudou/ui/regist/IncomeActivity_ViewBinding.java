/*
 * Wires IncomeActivity to its layout. Every annotated view is found in the root view and assigned
 * to the activity's field. Each of the seven clickable views (the back image, five rows and the
 * next button) gets a click listener that forwards to onViewClicked. The clickable views are also
 * kept in this object's own fields, so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.fenriza.meishudou.ui.regist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * The views with click listeners are held here so unbind can still reach them after the
   * activity's fields are set to null.
   */
  private View imgBackView;
  private View llIncomeView;
  private View llHouseView;
  private View llMarryView;
  private View llAgeBeginView;
  private View llAgeEndView;
  private View btnIncomeNextView;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap on Next does not start PictureActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views are only displayed, so they are bound without a listener or a field kept
    // here.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    llIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'llHouse' and method 'onViewClicked'");
    target.llHouse = Utils.castView(view, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    llHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tv_marry, "field 'tvMarry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marry, "field 'llMarry' and method 'onViewClicked'");
    target.llMarry = Utils.castView(view, R.id.ll_marry, "field 'llMarry'", LinearLayout.class);
    llMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgeBegin = Utils.findRequiredViewAsType(source, R.id.tv_age_begin, "field 'tvAgeBegin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_age_begin, "field 'llAgeBegin' and method 'onViewClicked'");
    target.llAgeBegin = Utils.castView(view, R.id.ll_age_begin, "field 'llAgeBegin'", LinearLayout.class);
    llAgeBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgeEnd = Utils.findRequiredViewAsType(source, R.id.tv_age_end, "field 'tvAgeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_age_end, "field 'llAgeEnd' and method 'onViewClicked'");
    target.llAgeEnd = Utils.castView(view, R.id.ll_age_end, "field 'llAgeEnd'", LinearLayout.class);
    llAgeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_next, "field 'btnIncomeNext' and method 'onViewClicked'");
    target.btnIncomeNext = Utils.castView(view, R.id.btn_income_next, "field 'btnIncomeNext'", Button.class);
    btnIncomeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first. The listeners are removed below through this
    // object's own copies of those views.
    target.imgBack = null;
    target.tvIncome = null;
    target.llIncome = null;
    target.tvHouse = null;
    target.llHouse = null;
    target.tvMarry = null;
    target.llMarry = null;
    target.tvAgeBegin = null;
    target.llAgeBegin = null;
    target.tvAgeEnd = null;
    target.llAgeEnd = null;
    target.btnIncomeNext = null;

    // Each anonymous listener holds the activity as target, so removing the listeners stops the
    // views from keeping the activity alive.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    llHouseView.setOnClickListener(null);
    llHouseView = null;
    llMarryView.setOnClickListener(null);
    llMarryView = null;
    llAgeBeginView.setOnClickListener(null);
    llAgeBeginView = null;
    llAgeEndView.setOnClickListener(null);
    llAgeEndView = null;
    btnIncomeNextView.setOnClickListener(null);
    btnIncomeNextView = null;
  }
}
