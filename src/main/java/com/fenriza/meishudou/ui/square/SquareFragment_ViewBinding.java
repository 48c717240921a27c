/*
 * Binds SquareFragment's fourteen view fields from a root view supplied by the caller. Taps on
 * four rows (recommend, mark, real time and search) are sent to onViewClicked(View). Unlike the
 * activity bindings, there is no constructor that finds the view tree itself, so the caller passes
 * the fragment's inflated root. unbind nulls all fields, detaches the four listeners and throws if
 * it is called again.
 */
package com.fenriza.meishudou.ui.square;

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

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  private View viewLlRecommend;

  private View viewLlMark;

  private View viewLlRealTime;

  private View viewLlSearch;

  /**
   * source must be the root that holds every id below; a missing id or a wrong type throws at
   * binding time.
   */
  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // imgRecommend comes from v_recommend, and imgMark and imgRealTime use the same v_ prefix, so
    // the field and id names differ for all three images.
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.v_recommend, "field 'imgRecommend'", ImageView.class);
    // Clickable rows are kept in private view* fields as well as the fragment's fields, because
    // unbind nulls the fragment's copies before detaching listeners.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    viewLlRecommend = view;
    // Debounced, so repeated taps are ignored until the main thread re-enables clicks. All four
    // rows end up in the same onViewClicked, which must branch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.imgMark = Utils.findRequiredViewAsType(source, R.id.v_mark, "field 'imgMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onViewClicked'");
    target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    viewLlMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealTime = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    target.imgRealTime = Utils.findRequiredViewAsType(source, R.id.v_real_time, "field 'imgRealTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_real_time, "field 'llRealTime' and method 'onViewClicked'");
    target.llRealTime = Utils.castView(view, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    viewLlRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // Fails on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code running after unbind must not use
    // them.
    target.recSquare = null;
    target.tvRecommend = null;
    target.imgRecommend = null;
    target.llRecommend = null;
    target.tvMark = null;
    target.imgMark = null;
    target.llMark = null;
    target.tvRealTime = null;
    target.imgRealTime = null;
    target.llRealTime = null;
    target.refreshLayout = null;
    target.llytNoData = null;
    target.llParent = null;
    target.llSearch = null;

    // Listeners are detached through the private copies, since the fragment's own fields were
    // already nulled above.
    viewLlRecommend.setOnClickListener(null);
    viewLlRecommend = null;
    viewLlMark.setOnClickListener(null);
    viewLlMark = null;
    viewLlRealTime.setOnClickListener(null);
    viewLlRealTime = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
