/*
 * Binds the publish popup's views by id into fields of a PublishPoPup and sends clicks on the
 * diary row, the activity row and the close image to its onViewClicked. The constructor does every
 * lookup at once and unbind undoes them. The three clicked views are kept in fields of their own,
 * so their listeners can still be removed after the target's fields are cleared.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PublishPoPup_ViewBinding implements Unbinder {
  private PublishPoPup target;

  /**
   * Held apart from target.rlPublishDiary so unbind can detach the listener after the target's
   * field has been nulled.
   */
  private View rlPublishDiaryClickView;

  private View rlPublishActivityClickView;

  private View tvCloseClickView;

  public PublishPoPup_ViewBinding(final PublishPoPup target, View source) {
    this.target = target;

    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    // findRequiredView throws if source has no view with this id, so a layout without it fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_publish_diary, "field 'rlPublishDiary' and method 'onViewClicked'");
    target.rlPublishDiary = Utils.castView(view, R.id.rl_publish_diary, "field 'rlPublishDiary'", RelativeLayout.class);
    rlPublishDiaryClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // once. All three handlers share that method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgView2 = Utils.findRequiredViewAsType(source, R.id.img_view_2, "field 'imgView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_activity, "field 'rlPublishActivity' and method 'onViewClicked'");
    target.rlPublishActivity = Utils.castView(view, R.id.rl_publish_activity, "field 'rlPublishActivity'", RelativeLayout.class);
    rlPublishActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    // tv_close is bound as an ImageView, and castView throws if the layout's view is of another
    // type.
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishPoPup target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.imgView = null;
    target.rlPublishDiary = null;
    target.imgView2 = null;
    target.rlPublishActivity = null;
    target.tvClose = null;
    target.llParent = null;

    // Listeners are removed after the target's fields are cleared, so the views no longer refer
    // back to the popup.
    rlPublishDiaryClickView.setOnClickListener(null);
    rlPublishDiaryClickView = null;
    rlPublishActivityClickView.setOnClickListener(null);
    rlPublishActivityClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
  }
}
