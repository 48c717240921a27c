/*
 * Attaches StudentDetailsActivity's fields to the views of its layout and sends clicks on five of
 * those views to the activity's onViewClicked(View). The constructor looks up each view by id
 * under a root view, checks its type and assigns it to the activity, while keeping its own
 * reference to each view that gets a click listener. unbind() reverses this by nulling every
 * assigned field and detaching those listeners, and it can run only once per binding. Binding must
 * finish before the activity reads any of these fields, and after unbind every one of them is null
 * again.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;

/**
 * Holds the bound activity until unbind; a null target marks this binding as already cleared.
 */
public class StudentDetailsActivity_ViewBinding implements Unbinder {
  private StudentDetailsActivity target;

  /**
   * The five View fields keep only the views that carry click listeners, so unbind can detach
   * those listeners without looking the views up again.
   */
  private View imgBackView;

  private View tvToBeDeterminedView;

  private View tvTransferToRegularStudentView;

  private View tvOtherView;

  private View tvEditorView;

  @UiThread
  public StudentDetailsActivity_ViewBinding(StudentDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDetailsActivity_ViewBinding(final StudentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a layout missing the back button fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the view really is an ImageView and throws with the field name if it is
    // not.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive before the main thread
    // re-enables it, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the single onViewClicked method can tell the five
        // clickable views apart by id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that are
    // bound as fields but get no listener.
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is bound as a plain View, so no type check beyond existence is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.imgMessg = Utils.findRequiredViewAsType(source, R.id.img_messg, "field 'imgMessg'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMony = Utils.findRequiredViewAsType(source, R.id.tv_mony, "field 'tvMony'", TextView.class);
    target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameMessg = Utils.findRequiredViewAsType(source, R.id.tv_name_messg, "field 'tvNameMessg'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSexMessg = Utils.findRequiredViewAsType(source, R.id.tv_sex_messg, "field 'tvSexMessg'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvClassMessg = Utils.findRequiredViewAsType(source, R.id.tv_class_messg, "field 'tvClassMessg'", TextView.class);
    target.tvSchoole = Utils.findRequiredViewAsType(source, R.id.tv_schoole, "field 'tvSchoole'", TextView.class);
    target.tvSchooleMessg = Utils.findRequiredViewAsType(source, R.id.tv_schoole_messg, "field 'tvSchooleMessg'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneMessg = Utils.findRequiredViewAsType(source, R.id.tv_phone_messg, "field 'tvPhoneMessg'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvQqMessg = Utils.findRequiredViewAsType(source, R.id.tv_qq_messg, "field 'tvQqMessg'", TextView.class);
    target.tvWecat = Utils.findRequiredViewAsType(source, R.id.tv_wecat, "field 'tvWecat'", TextView.class);
    target.tvWecatMessg = Utils.findRequiredViewAsType(source, R.id.tv_wecat_messg, "field 'tvWecatMessg'", TextView.class);
    target.tvProfessionalCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_professional_course_level, "field 'tvProfessionalCourseLevel'", TextView.class);
    target.tvProfessionalCourseLevelMessg = Utils.findRequiredViewAsType(source, R.id.tv_professional_course_level_messg, "field 'tvProfessionalCourseLevelMessg'", TextView.class);
    target.tvAcademicLevel = Utils.findRequiredViewAsType(source, R.id.tv_academic_level, "field 'tvAcademicLevel'", TextView.class);
    target.tvAcademicLevelMessg = Utils.findRequiredViewAsType(source, R.id.tv_academic_level_messg, "field 'tvAcademicLevelMessg'", TextView.class);
    target.tvProvinces = Utils.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvProvinces'", TextView.class);
    target.tvAddrese = Utils.findRequiredViewAsType(source, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The same pattern as the back button: the view is both assigned to a field and given a click
    // listener, and the shared local view is reused for each such case.
    view = Utils.findRequiredView(source, R.id.tv_to_be_determined, "field 'tvToBeDetermined' and method 'onViewClicked'");
    target.tvToBeDetermined = Utils.castView(view, R.id.tv_to_be_determined, "field 'tvToBeDetermined'", TextView.class);
    tvToBeDeterminedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvThePrivateChat is bound as a field only; clicks on it are not routed by this binding.
    target.tvThePrivateChat = Utils.findRequiredViewAsType(source, R.id.tv_the_private_chat, "field 'tvThePrivateChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_to_regular_student, "field 'tvTransferToRegularStudent' and method 'onViewClicked'");
    target.tvTransferToRegularStudent = Utils.castView(view, R.id.tv_transfer_to_regular_student, "field 'tvTransferToRegularStudent'", TextView.class);
    tvTransferToRegularStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEditor is the last clickable view; together with imgBack, tvToBeDetermined,
    // tvTransferToRegularStudent and tvOther it makes five views whose clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    tvEditorView = view;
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
    StudentDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the views are released, so the check above catches any later
    // call even if the rest of this method throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no view references after
    // unbinding.
    target.imgBack = null;
    target.ivIdentity = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.imgMessg = null;
    target.tvTitle = null;
    target.tvMony = null;
    target.constraintLayout8 = null;
    target.tv = null;
    target.tvName = null;
    target.tvNameMessg = null;
    target.tvSex = null;
    target.tvSexMessg = null;
    target.tvClass = null;
    target.tvClassMessg = null;
    target.tvSchoole = null;
    target.tvSchooleMessg = null;
    target.tvPhone = null;
    target.tvPhoneMessg = null;
    target.tvQq = null;
    target.tvQqMessg = null;
    target.tvWecat = null;
    target.tvWecatMessg = null;
    target.tvProfessionalCourseLevel = null;
    target.tvProfessionalCourseLevelMessg = null;
    target.tvAcademicLevel = null;
    target.tvAcademicLevelMessg = null;
    target.tvProvinces = null;
    target.tvAddrese = null;
    target.tv01 = null;
    target.etContent = null;
    target.tvToBeDetermined = null;
    target.tvThePrivateChat = null;
    target.tvTransferToRegularStudent = null;
    target.tvOther = null;
    target.tvEditor = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvToBeDeterminedView.setOnClickListener(null);
    tvToBeDeterminedView = null;
    tvTransferToRegularStudentView.setOnClickListener(null);
    tvTransferToRegularStudentView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
  }
}
