/*
 * Binds MasterCertificationActivity's views and connects eight clickable views to its
 * onViewClicked. Views bound with a listener are found with findRequiredView, cast, stored on the
 * activity and also kept in a view field here; the others use findRequiredViewAsType.
 * rl_selector_adress gets a listener but no field. unbind nulls all twenty activity fields, then
 * removes the eight listeners.
 */
package com.fenriza.meishudou.ui.login;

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

public class MasterCertificationActivity_ViewBinding implements Unbinder {
  private MasterCertificationActivity target;

  /**
   * The eight references held here are the clickable views, kept so unbind can remove their
   * listeners.
   */
  private View viewIvSelectorHeader;

  private View viewIvCertificateSelector;

  private View viewIvEmployeeCard;

  private View viewRlSelectTeacher;

  private View viewRlStudioInstitution;

  private View viewBtnConfirm;

  private View viewRlSelectorAdress;

  private View viewImgBack;

  public MasterCertificationActivity_ViewBinding(MasterCertificationActivity target) {
    // Delegates with the window's decor view, which holds the content only once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCertificationActivity_ViewBinding(final MasterCertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_selector_header, "field 'ivSelectorHeader' and method 'onViewClicked'");
    target.ivSelectorHeader = Utils.castView(view, R.id.iv_selector_header, "field 'ivSelectorHeader'", ImageView.class);
    viewIvSelectorHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_selector, "field 'ivCertificateSelector' and method 'onViewClicked'");
    target.ivCertificateSelector = Utils.castView(view, R.id.iv_certificate_selector, "field 'ivCertificateSelector'", ImageView.class);
    viewIvCertificateSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_employee_card, "field 'ivEmployeeCard' and method 'onViewClicked'");
    target.ivEmployeeCard = Utils.castView(view, R.id.iv_employee_card, "field 'ivEmployeeCard'", ImageView.class);
    viewIvEmployeeCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_teacher, "field 'rlSelectTeacher' and method 'onViewClicked'");
    target.rlSelectTeacher = Utils.castView(view, R.id.rl_select_teacher, "field 'rlSelectTeacher'", RelativeLayout.class);
    viewRlSelectTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_studio_institution, "field 'rlStudioInstitution' and method 'onViewClicked'");
    target.rlStudioInstitution = Utils.castView(view, R.id.rl_studio_institution, "field 'rlStudioInstitution'", RelativeLayout.class);
    viewRlStudioInstitution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // Bound as a plain View, so any view type at that id is accepted.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMobileMsg = Utils.findRequiredViewAsType(source, R.id.tv_mobile_msg, "field 'tvMobileMsg'", TextView.class);
    // tvSchooleMessg is typed EditText, so the view at that id must be an EditText or the cast
    // throws.
    target.tvSchooleMessg = Utils.findRequiredViewAsType(source, R.id.tv_schoole_messg, "field 'tvSchooleMessg'", EditText.class);
    target.tvAdressMsg = Utils.findRequiredViewAsType(source, R.id.tv_adress_msg, "field 'tvAdressMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
    // Only the listener is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_selector_adress, "method 'onViewClicked'");
    viewRlSelectorAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws.
    MasterCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivSelectorHeader = null;
    target.ivCertificateSelector = null;
    target.ivEmployeeCard = null;
    target.tvTitleName = null;
    target.rlSelectTeacher = null;
    target.tvStudioName = null;
    target.rlStudioInstitution = null;
    target.edtName = null;
    target.viewLine = null;
    target.tvMobile = null;
    target.tvMobileMsg = null;
    target.tvSchooleMessg = null;
    target.tvAdressMsg = null;
    target.btnConfirm = null;
    target.tvNickname = null;
    target.llRoootView = null;

    // Each listener is removed on its own kept reference, so the order here doesn't matter.
    viewIvSelectorHeader.setOnClickListener(null);
    viewIvSelectorHeader = null;
    viewIvCertificateSelector.setOnClickListener(null);
    viewIvCertificateSelector = null;
    viewIvEmployeeCard.setOnClickListener(null);
    viewIvEmployeeCard = null;
    viewRlSelectTeacher.setOnClickListener(null);
    viewRlSelectTeacher = null;
    viewRlStudioInstitution.setOnClickListener(null);
    viewRlStudioInstitution = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewRlSelectorAdress.setOnClickListener(null);
    viewRlSelectorAdress = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
