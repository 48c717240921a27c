/*
 * Links GetReservePriceActivity's view fields to views found by id under a root view, and routes
 * clicks on five of them to the activity's onViewClicked. The constructor fails as soon as a
 * required id is missing or has the wrong type. unbind reverses the binding: it nulls every field,
 * removes the click listeners, and can run only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class GetReservePriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null on unbind, which marks the binding as cleared.
   */
  private GetReservePriceActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvSelectCity;

  private View viewBtnSubmit;

  private View viewImgBack;

  private View viewLlytArticle;

  private View viewLlytFashion;

  public GetReservePriceActivity_ViewBinding(GetReservePriceActivity target) {
    // The window's decor view is the default root, so this works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GetReservePriceActivity_ViewBinding(final GetReservePriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Debouncing suppresses rapid repeated clicks, and each click is passed to the same
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    viewTvSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    // The two option rows share the click handler with the other three clickable views.
    view = Utils.findRequiredView(source, R.id.llyt_article, "field 'llytArticle' and method 'onViewClicked'");
    target.llytArticle = Utils.castView(view, R.id.llyt_article, "field 'llytArticle'", LinearLayout.class);
    viewLlytArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogisticsCompanyState = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_state, "field 'tvLogisticsCompanyState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_fashion, "field 'llytFashion' and method 'onViewClicked'");
    target.llytFashion = Utils.castView(view, R.id.llyt_fashion, "field 'llytFashion'", LinearLayout.class);
    viewLlytFashion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfessionalCourseState = Utils.findRequiredViewAsType(source, R.id.tv_professional_course_state, "field 'tvProfessionalCourseState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound last but are otherwise handled like the other plain fields.
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvProfessionalCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_professional_course_level, "field 'tvProfessionalCourseLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    GetReservePriceActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.llTobar = null;
    target.etRealName = null;
    target.tvRealName = null;
    target.viewLine = null;
    target.etMobile = null;
    target.tvMobile = null;
    target.tvSelectCity = null;
    target.tvCity = null;
    target.etClass = null;
    target.tvClass = null;
    target.llytArticle = null;
    target.tvLogisticsCompanyState = null;
    target.llytFashion = null;
    target.tvProfessionalCourseState = null;
    target.btnSubmit = null;
    target.tvLogisticsCompany = null;
    target.tvProfessionalCourseLevel = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click handlers, which hold the target.
    viewTvSelectCity.setOnClickListener(null);
    viewTvSelectCity = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlytArticle.setOnClickListener(null);
    viewLlytArticle = null;
    viewLlytFashion.setOnClickListener(null);
    viewLlytFashion = null;
  }
}
