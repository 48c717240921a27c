/*
 * Binds the views of a WriteReviewsActivity with ButterKnife: each view is looked up in the layout
 * and stored in one of the activity's fields. Clicks on the back icon and on the submit button go
 * to the activity's onViewClicked. unbind reverses the work by clearing those fields and removing
 * both click listeners, and it may run only once.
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

public class WriteReviewsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. A null value marks bindings that are already cleared.
   */
  private WriteReviewsActivity target;

  /**
   * view5b5 keeps the back icon so that unbind can detach its click listener without looking the
   * view up again.
   */
  private View view5b5;

  /**
   * view7f7 keeps the submit button for the same reason view5b5 keeps the back icon.
   */
  private View view7f7;

  public WriteReviewsActivity_ViewBinding(WriteReviewsActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public WriteReviewsActivity_ViewBinding(final WriteReviewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted description appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view5b5 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteReviewsActivity target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.etContent = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view5b5.setOnClickListener(null);
    view5b5 = null;
    view7f7.setOnClickListener(null);
    view7f7 = null;
  }
}
