/*
 * Binds ten views of the search result screen to fields of HomeSearchResultActivity and clears
 * them again. The constructor finds each view by id under one root view and casts it to the
 * field's type; unbind later sets the same fields back to null. No click listeners are attached
 * here, so unbind has only fields to clear and must be called at most once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSearchResultActivity_ViewBinding implements Unbinder {
  private HomeSearchResultActivity target;

  /**
   * The root is the window's decor view, so the activity's layout must already be set when this
   * constructor runs, or the required lookups fail.
   */
  public HomeSearchResultActivity_ViewBinding(HomeSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchResultActivity_ViewBinding(final HomeSearchResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type; the quoted text
    // names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etSearcValue = Utils.findRequiredViewAsType(source, R.id.et_searc_value, "field 'etSearcValue'", EditText.class);
    // The field tvSeache is filled from R.id.tv_cancel.
    target.tvSeache = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvSeache'", TextView.class);
    target.rlvSearchList = Utils.findRequiredViewAsType(source, R.id.rlv_search_list, "field 'rlvSearchList'", RecyclerView.class);
    target.sfyLayout = Utils.findRequiredViewAsType(source, R.id.sfy_layout, "field 'sfyLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tbySearch = Utils.findRequiredViewAsType(source, R.id.tby_search, "field 'tbySearch'", TabLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchResultActivity target = this.target;
    // The first call nulls target, so a second unbind ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearcValue = null;
    target.tvSeache = null;
    target.rlvSearchList = null;
    target.sfyLayout = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.tbySearch = null;
    target.llSearch = null;
    target.llytNoData = null;
  }
}
