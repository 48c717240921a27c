/*
 * Connects SearchTalkActivity's fields to its layout and wires its two back buttons to
 * onViewClicked(View). Seventeen fields are looked up and type-checked by id. img_back also gets a
 * debounced click listener, while img_back_content gets only a listener and no activity field.
 * unbind clears the seventeen fields and both listeners, and can be called only once.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTalkActivity_ViewBinding implements Unbinder {
  private SearchTalkActivity target;

  private View viewImgBack;

  /**
   * Holds img_back_content only so unbind can detach its listener; the activity never receives
   * this view.
   */
  private View viewImgBackContent;

  public SearchTalkActivity_ViewBinding(SearchTalkActivity target) {
    // Uses the decor view, so binding has to follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchTalkActivity_ViewBinding(final SearchTalkActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with the quoted description when the id is missing or the
    // view has another type. Every one of these ids must therefore exist in the layout used.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.recSquare = Utils.findRequiredViewAsType(source, R.id.rec_square, "field 'recSquare'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Debounced, so taps are ignored until the main thread re-enables clicks after the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.relSearchContent = Utils.findRequiredViewAsType(source, R.id.rel_search_content, "field 'relSearchContent'", RelativeLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tbyCourse = Utils.findRequiredViewAsType(source, R.id.tby_course, "field 'tbyCourse'", TabLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // relTitle comes from rel_title_top and must be a ConstraintLayout. etSearch is typed as
    // TextView, so an EditText at et_search also passes the check.
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title_top, "field 'relTitle'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    // The description names only the method because no field is bound for this id. Both back
    // buttons call the same onViewClicked, which has to branch on the id.
    view = Utils.findRequiredView(source, R.id.img_back_content, "method 'onViewClicked'");
    viewImgBackContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTalkActivity target = this.target;
    // A second unbind call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.llytNoData = null;
    target.llParent = null;
    target.ivEmpty = null;
    target.tvTitle = null;
    target.llTopic = null;
    target.recSquare = null;
    target.refreshLayout = null;
    target.imgBack = null;
    target.llSearchContent = null;
    target.relSearchContent = null;
    target.etSearchContent = null;
    target.viewPager = null;
    target.tbyCourse = null;
    target.llSearch = null;
    target.relTitle = null;
    target.etSearch = null;

    // Detaching the listeners releases the captured target from both back-button views.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgBackContent.setOnClickListener(null);
    viewImgBackContent = null;
  }
}
