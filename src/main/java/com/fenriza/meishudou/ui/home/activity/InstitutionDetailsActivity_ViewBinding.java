/*
 * Connects InstitutionDetailsActivity's @BindView fields and @OnClick method to the layout's views
 * and undoes that on unbind. The constructor looks each id up under a source view, failing fast
 * when a required view is absent or of the wrong type. It routes three clickable views to
 * onViewClicked and keeps them in fields so unbind can detach their listeners.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.fenriza.meishudou.R;

public class InstitutionDetailsActivity_ViewBinding implements Unbinder {
  private InstitutionDetailsActivity target;

  private View imgBackView;

  private View tvIntroduceView;

  private View tvCommentView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public InstitutionDetailsActivity_ViewBinding(InstitutionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstitutionDetailsActivity_ViewBinding(final InstitutionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'banner'", ImageView.class);
    target.bannerPhoto = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'bannerPhoto'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops quick repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvMajor = Utils.findRequiredViewAsType(source, R.id.rlv_major, "field 'rlvMajor'", RecyclerView.class);
    target.rlvSchoolStrength = Utils.findRequiredViewAsType(source, R.id.rlv_school_strength, "field 'rlvSchoolStrength'", RecyclerView.class);
    target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // tv_comment has no field in the activity, only the click method, so it is looked up for its
    // listener but never assigned to target.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.bannerPhoto = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.tvIntroduce = null;
    target.rlvMajor = null;
    target.rlvSchoolStrength = null;
    target.rlvComment = null;
    target.tvSchoolName = null;
    target.mRefreshLayout = null;

    // Listeners are removed so the views stop holding references back to the activity after
    // unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
