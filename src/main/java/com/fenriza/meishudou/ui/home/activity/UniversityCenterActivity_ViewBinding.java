/*
 * Binds the university center screen's views to UniversityCenterActivity fields and sends clicks
 * on the close and search icons to its single onViewClicked. The constructor looks each view up
 * under one root and casts it to the field's type. The two clickable views are kept here as well,
 * so unbind can remove their listeners after it has nulled the activity's fields. A second unbind
 * throws.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UniversityCenterActivity_ViewBinding implements Unbinder {
  private UniversityCenterActivity target;

  /**
   * Held only for unbind, which clears the activity's ivClose before removing this listener.
   */
  private View viewIvClose;

  private View viewIvSearch;

  public UniversityCenterActivity_ViewBinding(UniversityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UniversityCenterActivity_ViewBinding(final UniversityCenterActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped so the same reference can be stored, given a listener and then cast; a
    // missing id throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons reach the same handler, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.rlvCity = Utils.findRequiredViewAsType(source, R.id.rlv_city, "field 'rlvCity'", RecyclerView.class);
    // rlvShcoll is filled from R.id.rlv_shcoll; rlvCity above is a separate list.
    target.rlvShcoll = Utils.findRequiredViewAsType(source, R.id.rlv_shcoll, "field 'rlvShcoll'", RecyclerView.class);
    target.mLlytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'mLlytNoData'", LinearLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvNoData'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UniversityCenterActivity target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSearch = null;
    target.rlvCity = null;
    target.rlvShcoll = null;
    target.mLlytNoData = null;
    target.mTvNoData = null;
    target.mRefreshLayout = null;

    // Done through the stored views, since the activity's fields are already null at this point.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
