/*
 * Connects BayInfoActivity's annotated fields to views in its layout and routes clicks on five of
 * them to onViewClicked. Each view is looked up under a root view, cast to the field's type and
 * assigned. The clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind clears every bound field and listener, and it may be called only once per
 * instance.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class BayInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private BayInfoActivity target;

    /**
     * Clickable views, kept only so unbind can remove their listeners. In order they hold the
     * back, registration, submit, bill and coupon views.
     */
    private View view2131296938;
    private View view2131297263;
    private View view2131298623;
    private View view2131297253;
    private View view2131297272;

    public BayInfoActivity_ViewBinding(BayInfoActivity target) {
        // Uses the activity's decor view as the root, so each id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public BayInfoActivity_ViewBinding(final BayInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not found under the root. The description text
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view2131296938 = view;
        // The debouncing listener ignores a click that follows another too closely, so one quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that have no click handler are found and cast in one call and are not kept in this
        // class.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ll_cmplete_info, "field 'llCmpleteInfo' and method 'onViewClicked'");
        target.llCmpleteInfo = Utils.castView(view, R.id.ll_cmplete_info, "field 'llCmpleteInfo'", LinearLayout.class);
        view2131297263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131298623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bills, "field 'llBills' and method 'onViewClicked'");
        target.llBills = Utils.castView(view, R.id.ll_bills, "field 'llBills'", LinearLayout.class);
        view2131297253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_conpon, "field 'llConpon' and method 'onViewClicked'");
        target.llConpon = Utils.castView(view, R.id.ll_conpon, "field 'llConpon'", LinearLayout.class);
        view2131297272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvCoupom = Utils.findRequiredViewAsType(source, R.id.tv_coupom, "field 'tvCoupom'", TextView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.tvPricePayable = Utils.findRequiredViewAsType(source, R.id.tv_price_payable, "field 'tvPricePayable'", TextView.class);
    }

    @Override
    public void unbind() {
        BayInfoActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer references these views.
        target.imgBack = null;
        target.imgGoods = null;
        target.cvView = null;
        target.llCmpleteInfo = null;
        target.tvSubmit = null;
        target.llBills = null;
        target.llParent = null;
        target.llConpon = null;
        target.tvGoodsName = null;
        target.tvSchoolName = null;
        target.tvPrice = null;
        target.tvGoodsPrice = null;
        target.tvCoupom = null;
        target.tvPriceAll = null;
        target.tvPricePayable = null;

        // Removes each listener, because the anonymous listeners hold a reference to the activity,
        // and then drops the kept view.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131297263.setOnClickListener(null);
        view2131297263 = null;
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297253.setOnClickListener(null);
        view2131297253 = null;
        view2131297272.setOnClickListener(null);
        view2131297272 = null;
    }
}
