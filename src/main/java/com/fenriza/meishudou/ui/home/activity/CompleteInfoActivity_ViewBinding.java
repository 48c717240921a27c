/*
 * Connects the views of a CompleteInfoActivity screen to the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor finds each view by
 * id under a root view and casts it to the field's type. For each clickable view it also attaches
 * a debouncing listener and keeps the view in a field of its own. unbind reverses this once: it
 * drops the activity reference, nulls every bound field, then detaches the six listeners through
 * the kept views.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that null to reject
   * a second call.
   */
  private CompleteInfoActivity target;

  /**
   * Kept apart from target.llProvince because unbind clears the target's fields before it detaches
   * listeners and still needs this view to do so; the same holds for the other five ...View fields
   * below.
   */
  private View llProvinceView;

  private View tvSureView;

  private View llSexView;

  private View llGradeView;

  private View llProfessionView;

  private View llCultureView;

  /**
   * Searches the whole window through its decor view, so it can only find the views once the
   * activity's content view is set; before that the first required lookup throws.
   */
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws, naming the field
   * in the message. The layout under source must therefore hold all 24 ids with matching types.
   */
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    View view;
    // Clickable views are fetched as a plain View first, so one reference can be cast for the
    // field, saved for unbind and given a listener; the description names both the field and the
    // handler for the error text.
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    llProvinceView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once; all six views share that handler,
    // which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is kept as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "field 'llGrade' and method 'onViewClicked'");
    target.llGrade = Utils.castView(view, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    llGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Bound as EditText, so the view at tv_wx must be an EditText or a subclass or the cast
    // throws.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onViewClicked'");
    target.llProfession = Utils.castView(view, R.id.ll_profession, "field 'llProfession'", LinearLayout.class);
    llProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_culture, "field 'llCulture' and method 'onViewClicked'");
    target.llCulture = Utils.castView(view, R.id.ll_culture, "field 'llCulture'", LinearLayout.class);
    llCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'tvCulture'", TextView.class);
    // The field edtRemarks is looked up under the id tv_remarks; field name and id need not match,
    // only the id decides which view is found.
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'edtRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before any other work makes a repeated unbind
    // throw instead of touching views a second time.
    CompleteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvGrade = null;
    target.tvSchool = null;
    target.tvPhone = null;
    target.tvQq = null;
    target.tvProvince = null;
    target.llProvince = null;
    target.tvSure = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.llSex = null;
    target.llGrade = null;
    target.llParent = null;
    target.tvWx = null;
    target.llProfession = null;
    target.llCulture = null;
    target.tvProfession = null;
    target.tvCulture = null;
    target.edtRemarks = null;

    // Listeners are removed after the target's fields are cleared, hence the saved references;
    // left attached, the anonymous listeners would keep the activity reachable from these views.
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llGradeView.setOnClickListener(null);
    llGradeView = null;
    llProfessionView.setOnClickListener(null);
    llProfessionView = null;
    llCultureView.setOnClickListener(null);
    llCultureView = null;
  }
}
