/*
 * Binds the shopping-cart activity's views to its fields, and sends clicks on three of them to one
 * handler. The constructor looks up each required view under a source view and casts it to the
 * field's type. For the title text, the pay button and the check row, it also keeps the view in a
 * private field and attaches a debouncing click listener that forwards to onViewClicked. unbind
 * must run at most once: it clears the target, nulls every bound field, and detaches and drops the
 * three listeners.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

//购物车
public class ShoppingCarActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null there, which is how a second
     * unbind is detected.
     */
    private ShoppingCarActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view7f090581;
    private View view7f0907e9;
    private View view7f0903ed;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Looking up and casting are separate steps because the same view is also stored for its
        // listener; the description string names both the field and the method so a failed lookup
        // can report which binding broke.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f090581 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this one handler, so it must tell them apart by
                // view id.
                target.onViewClicked(p0);
            }
        });
        target.recShoppingCar = Utils.findRequiredViewAsType(source, R.id.rec_shopping_car, "field 'recShoppingCar'", RecyclerView.class);
        target.rbtSelectAll = Utils.findRequiredViewAsType(source, R.id.rbt_select_all, "field 'rbtSelectAll'", RadioButton.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view7f0907e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        view7f0903ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.include_null = Utils.findRequiredViewAsType(source, R.id.include_null, "field 'include_null'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingCarActivity target = this.target;
        // A second call throws instead of silently clearing bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rightTitle = null;
        target.recShoppingCar = null;
        target.rbtSelectAll = null;
        target.tvMoney = null;
        target.tvGoPay = null;
        target.tvHeji = null;
        target.llCheck = null;
        target.include_null = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view7f090581.setOnClickListener(null);
        view7f090581 = null;
        view7f0907e9.setOnClickListener(null);
        view7f0907e9 = null;
        view7f0903ed.setOnClickListener(null);
        view7f0903ed = null;
    }
}
