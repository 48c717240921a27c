/*
 * Wires BillPopup's annotated fields to the inflated layout and can undo it. The constructor finds
 * each view in source by id and casts it to the field's declared type. For the four clickable
 * views (delete, person, company, sure) it also installs a debounced listener that forwards to the
 * target's single onViewClicked dispatcher. unbind clears every field and listener and can run
 * only once.
 */
package com.fenriza.meishudou.pop;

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

public class BillPopup_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind treats null as meaning the
     * bindings are already cleared.
     */
    private BillPopup target;

    /**
     * The four clickable views are held apart from the target's fields. This lets unbind remove
     * their listeners after those fields are nulled.
     */
    private View tvDeleteView;
    private View tvPersonView;
    private View tvCompanyView;
    private View tvSureView;

    public BillPopup_ViewBinding(BillPopup target, View source) {
        this.target = target;

        // Clickable views use findRequiredView and then castView, so the same View reference can
        // be stored here and given a listener. A missing id or a wrong type fails, and the error
        // names the field and method from the description string.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
        tvDeleteView = view;
        // The debouncing listener ignores taps that follow too quickly, so one burst of taps on
        // delete reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
        target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
        tvPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and typed in one call. The dividers vView1 to
        // vView3 need no cast because they are plain View fields.
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", EditText.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", TextView.class);
        target.etComName = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'etComName'", EditText.class);
        target.vView1 = Utils.findRequiredView(source, R.id.v_view1, "field 'vView1'");
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.etComNum = Utils.findRequiredViewAsType(source, R.id.et_com_num, "field 'etComNum'", EditText.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", ImageView.class);
        target.vView2 = Utils.findRequiredView(source, R.id.v_view2, "field 'vView2'");
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.vView3 = Utils.findRequiredView(source, R.id.v_view3, "field 'vView3'");
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // The confirm button is bound last. The target's onViewClicked runs paramsOk before
        // anything reaches its listener.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillPopup target = this.target;
        // Calling unbind twice throws instead of quietly nulling views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to the layout views.
        target.tvDelete = null;
        target.tvPerson = null;
        target.tvCompany = null;
        target.tvPersonName = null;
        target.llPerson = null;
        target.tvComName = null;
        target.etComName = null;
        target.vView1 = null;
        target.tvNum = null;
        target.etComNum = null;
        target.tvTip = null;
        target.vView2 = null;
        target.tvBank = null;
        target.etBank = null;
        target.vView3 = null;
        target.tvBankNum = null;
        target.etBankNum = null;
        target.rlCompany = null;
        target.tvPhone = null;
        target.etEmail = null;
        target.tvSure = null;

        // Listeners are removed from the views themselves, so the views no longer refer back to
        // the target through the anonymous listener classes.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvPersonView.setOnClickListener(null);
        tvPersonView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
