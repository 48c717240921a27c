/*
 * Connects RankingListActivity's nine bound fields to views in its layout. Clicks on four of them,
 * both tab texts and both indicator images, go to onViewClicked through debouncing listeners.
 * unbind nulls the nine fields, detaches the four listeners, and may be called only once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null here to detect a repeated call.
   */
  private RankingListActivity target;

  /**
   * Same object as target.tvInstitutions. The next three fields pair with viewInstitutions,
   * tvStudents and viewStudents in the same way, so their listeners can be removed after those
   * fields are nulled.
   */
  private View tvInstitutionsClickView;

  private View viewInstitutionsClickView;

  private View tvStudentsClickView;

  private View viewStudentsClickView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found uncast, cast into its field, remembered, then given a listener.
    // A missing id or wrong class throws, and the quoted description appears in the message.
    view = Utils.findRequiredView(source, R.id.tv_institutions, "field 'tvInstitutions' and method 'onViewClicked'");
    target.tvInstitutions = Utils.castView(view, R.id.tv_institutions, "field 'tvInstitutions'", TextView.class);
    tvInstitutionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method; RankingListActivity tells the views apart with a
        // switch on clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_institutions, "field 'viewInstitutions' and method 'onViewClicked'");
    target.viewInstitutions = Utils.castView(view, R.id.view_institutions, "field 'viewInstitutions'", ImageView.class);
    viewInstitutionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_students, "field 'tvStudents' and method 'onViewClicked'");
    target.tvStudents = Utils.castView(view, R.id.tv_students, "field 'tvStudents'", TextView.class);
    tvStudentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_students, "field 'viewStudents' and method 'onViewClicked'");
    target.viewStudents = Utils.castView(view, R.id.view_students, "field 'viewStudents'", ImageView.class);
    viewStudentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining five views take no clicks, so each is found and cast in a single call.
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.reyGoods = Utils.findRequiredViewAsType(source, R.id.rey_goods, "field 'reyGoods'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    target.tvSharePaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_share_payment_total, "field 'tvSharePaymentTotal'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstitutions = null;
    target.viewInstitutions = null;
    target.tvStudents = null;
    target.viewStudents = null;
    target.linearLayout3 = null;
    target.reyGoods = null;
    target.srlRefreshe = null;
    target.tvSharePaymentTotal = null;
    target.llType = null;

    // Each listener is detached before its reference is cleared; swapping a pair would call
    // setOnClickListener on null.
    tvInstitutionsClickView.setOnClickListener(null);
    tvInstitutionsClickView = null;
    viewInstitutionsClickView.setOnClickListener(null);
    viewInstitutionsClickView = null;
    tvStudentsClickView.setOnClickListener(null);
    tvStudentsClickView = null;
    viewStudentsClickView.setOnClickListener(null);
    viewStudentsClickView = null;
  }
}
