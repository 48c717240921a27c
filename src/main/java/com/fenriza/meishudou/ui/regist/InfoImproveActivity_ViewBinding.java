/*
 * Connects InfoImproveActivity's view fields to the views in its layout and routes clicks to its
 * OnClick method. The constructor looks up each id in the source view and assigns the typed view
 * to the target field. For the six clickable views it also attaches a debouncing listener and
 * keeps the view in a private field. unbind reverses this: it clears the target's fields and
 * removes those listeners, and may run only once per binding.
 */
package com.fenriza.meishudou.ui.regist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class InfoImproveActivity_ViewBinding implements Unbinder {
  private InfoImproveActivity target;

  /**
   * Each view* field keeps one clicked view, so that unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View viewRbtInviteCode;

  private View viewRbtNoCode;

  private View viewLlMan;

  private View viewLlWomen;

  private View viewImgBack;

  private View viewBtnNext;

  public InfoImproveActivity_ViewBinding(InfoImproveActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InfoImproveActivity_ViewBinding(final InfoImproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'OnClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops repeated clicks that arrive before the previous click has been
    // handled. All six listeners forward the clicked view to the same target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rbtMan and rbtWomen get fields here but no click listener.
    target.rbtMan = Utils.findRequiredViewAsType(source, R.id.rbt_man, "field 'rbtMan'", RadioButton.class);
    target.rbtWomen = Utils.findRequiredViewAsType(source, R.id.rbt_women, "field 'rbtWomen'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'OnClick'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    viewLlMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'OnClick'");
    target.llWomen = Utils.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
    viewLlWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'edtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_invite_code, "field 'rbtInviteCode' and method 'OnClick'");
    target.rbtInviteCode = Utils.castView(view, R.id.rbt_invite_code, "field 'rbtInviteCode'", RadioButton.class);
    viewRbtInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_no_code, "field 'rbtNoCode' and method 'OnClick'");
    target.rbtNoCode = Utils.castView(view, R.id.rbt_no_code, "field 'rbtNoCode'", RadioButton.class);
    viewRbtNoCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoImproveActivity target = this.target;
    // A second unbind fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    target.imgBack = null;
    target.rbtMan = null;
    target.rbtWomen = null;
    target.llMan = null;
    target.llWomen = null;
    target.edtInviteCode = null;
    target.rbtInviteCode = null;
    target.rbtNoCode = null;
    target.btnNext = null;

    // Listeners are removed from the stored views, so the debouncing listeners, which capture
    // target, stop referencing the activity.
    viewRbtInviteCode.setOnClickListener(null);
    viewRbtInviteCode = null;
    viewRbtNoCode.setOnClickListener(null);
    viewRbtNoCode = null;
    viewLlMan.setOnClickListener(null);
    viewLlMan = null;
    viewLlWomen.setOnClickListener(null);
    viewLlWomen = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
