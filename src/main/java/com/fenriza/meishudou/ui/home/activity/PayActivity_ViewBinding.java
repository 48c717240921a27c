/*
 * Connects PayActivity's twelve view fields to the layout and sends clicks on the back icon, both
 * payment rows and the confirm button to onViewClicked. Each of those four clickable views is also
 * kept in its own field, so unbind can detach its listener after the target's fields are cleared.
 * Lookups fail with the field name when a view is missing or of the wrong type, and unbind can run
 * only once.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    /**
     * Held apart from the activity's fields so the listeners can still be removed after those
     * fields are set to null.
     */
    private View imgBackView;
    private View llAliView;
    private View llWechatView;
    private View tvSureView;

    public PayActivity_ViewBinding(PayActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call onViewClicked on it.
     */
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view, and the view is stored in its own
        // field right after the cast.
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener lets only one of several near-simultaneous taps reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rbtAli = Utils.findRequiredViewAsType(source, R.id.rbt_ali, "field 'rbtAli'", RadioButton.class);
        // The row, not the radio button, receives the tap, and onViewClicked then sets both
        // buttons.
        view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
        target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        llAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbtWechat = Utils.findRequiredViewAsType(source, R.id.rbt_wechat, "field 'rbtWechat'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // A tap on the confirm button reaches payMoney through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTobar = null;
        target.tvPrice = null;
        target.rbtAli = null;
        target.llAli = null;
        target.rbtWechat = null;
        target.llWechat = null;
        target.tvSure = null;

        // Removing the listeners stops clicks from reaching an activity whose fields are already
        // null.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llAliView.setOnClickListener(null);
        llAliView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
