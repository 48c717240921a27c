/*
 * Assigns CourseManagementActivity's bound fields from views looked up by id in a source view and
 * routes the back image's clicks to onViewClicked; unbind reverses both. The one-argument
 * constructor uses the window's decor view as that source. Each required lookup fails with the
 * quoted field or method name when its id is not found.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class CourseManagementActivity_ViewBinding implements Unbinder {
  private CourseManagementActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View view7f0902aa;

  public CourseManagementActivity_ViewBinding(CourseManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseManagementActivity_ViewBinding(final CourseManagementActivity target, View source) {
    this.target = target;

    View view;
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.reyFans = Utils.findRequiredViewAsType(source, R.id.rey_fans, "field 'reyFans'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0902aa = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseManagementActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.viewLine = null;
    target.editSearch = null;
    target.reyFans = null;
    target.srlRefreshe = null;

    // Removing the listener drops the listener's hold on the activity through target.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
