/*
 * Binds the cover image, the three text inputs and the submit button of
 * CourseSaveAndReleaseActivity. Taps on both the cover and submit go to the one onViewClicked
 * method, which tells them apart by view id. The listeners debounce rapid repeat taps. unbind
 * nulls the fields and detaches both listeners, and it throws if called a second time.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class CourseSaveAndReleaseActivity_ViewBinding implements Unbinder {
  private CourseSaveAndReleaseActivity target;

  private View viewIvCover;

  private View viewTvCommit;

  public CourseSaveAndReleaseActivity_ViewBinding(CourseSaveAndReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSaveAndReleaseActivity_ViewBinding(final CourseSaveAndReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The cover is both a field and a click source. It is found once and then cast, so the field
    // and the listener share the same view instance.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    // The cast throws if the view under this id is not an ImageView.
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    viewIvCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    // Submit has no field on the activity, so viewTvCommit keeps it only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSaveAndReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.edtName = null;
    target.edtExplain = null;
    target.edtPrice = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewIvCover.setOnClickListener(null);
    viewIvCover = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
