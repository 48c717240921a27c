/*
 * Connects a StudioCertificationActivity to its layout. The constructor looks up each required
 * view by id under the source view and stores it in the matching activity field. It also sends
 * clicks on the back row and on the confirm button to the activity's onViewClicked. unbind undoes
 * this by clearing the activity's view fields and both click listeners, and it may run only once
 * per binding.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class StudioCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses a null value here to detect a second unbind call.
   */
  private StudioCertificationActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; btnConfirmClickView
   * has the same role for the confirm button.
   */
  private View rlBackClickView;

  private View btnConfirmClickView;

  public StudioCertificationActivity_ViewBinding(StudioCertificationActivity target) {
    // Binds against the window's decor view, so every id looked up below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public StudioCertificationActivity_ViewBinding(final StudioCertificationActivity target,
      View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener filters out rapid repeated clicks before passing the click on to the
    // activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlSelectTeacher = Utils.findRequiredViewAsType(source, R.id.rl_select_teacher, "field 'rlSelectTeacher'", RelativeLayout.class);
    target.rlStudioInstitution = Utils.findRequiredViewAsType(source, R.id.rl_studio_institution, "field 'rlStudioInstitution'", RelativeLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudioCertificationActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvTitleName = null;
    target.rlSelectTeacher = null;
    target.rlStudioInstitution = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.btnConfirm = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
