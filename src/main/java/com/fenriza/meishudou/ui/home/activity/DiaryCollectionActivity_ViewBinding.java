/*
 * Binds the views of the DiaryCollectionActivity layout to the activity's fields and wires six
 * clickable views to its onViewClicked handler, under ButterKnife's Unbinder contract. The
 * constructor looks up each id under a root view and assigns it to a target field. For each
 * clickable view it also keeps the raw view here, so that unbind can detach the listener later.
 * unbind must run at most once after construction: it nulls the target's fields, drops the
 * listeners and clears its own references.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class DiaryCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private DiaryCollectionActivity target;

  /**
   * Each view* field keeps the raw view of one clickable id, so unbind can still remove its
   * listener after the target's matching field has been nulled.
   */
  private View viewIvClose;

  private View viewTvForcous;

  private View viewTvPublishRiji;

  private View viewTvPositiveOrder;

  private View viewTvReverseOrder;

  private View viewTvEditor;

  public DiaryCollectionActivity_ViewBinding(DiaryCollectionActivity target) {
    // The activity variant searches the whole window from its decor view, so every bound id must
    // be in the content the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryCollectionActivity_ViewBinding(final DiaryCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is absent, so
    // a layout missing any of these ids stops binding at that point.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before its re-enable post has
    // run on the main thread, and forwards accepted clicks to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked(View) and pass the clicked view itself.
        target.onViewClicked(v);
      }
    });
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forcous, "field 'tvForcous' and method 'onViewClicked'");
    target.tvForcous = Utils.castView(view, R.id.tv_forcous, "field 'tvForcous'", TextView.class);
    viewTvForcous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_riji, "field 'tvPublishRiji' and method 'onViewClicked'");
    target.tvPublishRiji = Utils.castView(view, R.id.tv_publish_riji, "field 'tvPublishRiji'", TextView.class);
    viewTvPublishRiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive_order, "field 'tvPositiveOrder' and method 'onViewClicked'");
    target.tvPositiveOrder = Utils.castView(view, R.id.tv_positive_order, "field 'tvPositiveOrder'", TextView.class);
    viewTvPositiveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverse_order, "field 'tvReverseOrder' and method 'onViewClicked'");
    target.tvReverseOrder = Utils.castView(view, R.id.tv_reverse_order, "field 'tvReverseOrder'", TextView.class);
    viewTvReverseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields are found and cast in one call, and no view is kept here because unbind only
    // has to null them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    viewTvEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiaryCollectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call trips the guard above.
    this.target = null;

    target.viewHeight = null;
    target.ivClose = null;
    target.ivIdentity = null;
    target.rivHeader = null;
    target.tvForcous = null;
    target.tvPublishRiji = null;
    target.tvPositiveOrder = null;
    target.tvReverseOrder = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvNum = null;
    target.rlvList = null;
    target.srlRefreshe = null;
    target.tvEditor = null;
    target.rlEdit = null;

    // Listeners are detached through the stored views, because the target's fields were already
    // set to null above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvForcous.setOnClickListener(null);
    viewTvForcous = null;
    viewTvPublishRiji.setOnClickListener(null);
    viewTvPublishRiji = null;
    viewTvPositiveOrder.setOnClickListener(null);
    viewTvPositiveOrder = null;
    viewTvReverseOrder.setOnClickListener(null);
    viewTvReverseOrder = null;
    viewTvEditor.setOnClickListener(null);
    viewTvEditor = null;
  }
}
