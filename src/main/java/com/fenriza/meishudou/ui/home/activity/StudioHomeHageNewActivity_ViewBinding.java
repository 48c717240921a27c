/*
 * Wires the studio home screen's views into the fields of StudioHomeHageNewActivity and connects
 * nine clickable views to its single onViewClicked handler, under ButterKnife's Unbinder contract.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * stores it on the target. Each clickable view is also kept in a private field here so that unbind
 * can detach its listener later. unbind must run at most once, after the constructor. It nulls the
 * target's view fields, removes the listeners and drops the reference to the activity.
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

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.PersonalViewpager;

/**
 * 工作室首页
 *
 */
public class StudioHomeHageNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set in the constructor and cleared by unbind, which
     * uses the null value to detect a second call.
     */
    private StudioHomeHageNewActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners. tvCallPhoneView
     * has no matching field on the activity.
     */
    private View ivPlayView;
    private View tvLookMapView;
    private View ivCloseView;
    private View ivShareView;
    private View tvEditorCommnetView;
    private View tvForfusView;
    private View tvChatView;
    private View tvGetDijiaView;
    private View tvCallPhoneView;

    /**
     * Uses the window's decor view as the search root, so every bound id may sit anywhere in the
     * activity's inflated window.
     */
    public StudioHomeHageNewActivity_ViewBinding(StudioHomeHageNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudioHomeHageNewActivity_ViewBinding(final StudioHomeHageNewActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException that names the quoted field when the id
        // is absent. A layout missing any of these ids therefore fails here instead of leaving a
        // null field on the activity.
        target.viewHight = Utils.findRequiredView(source, R.id.view_hight, "field 'viewHight'");
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // A clickable view is looked up once as a plain View, then cast for the field and kept for
        // unbind. The description names both the field and the method, so a failure message points
        // at either one.
        View view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, then passes the view to onViewClicked. Every clickable view here shares
        // that one handler, so it has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJigouName = Utils.findRequiredViewAsType(source, R.id.tv_jigou_name, "field 'tvJigouName'", TextView.class);
        target.rlTitles = Utils.findRequiredViewAsType(source, R.id.rl_titles, "field 'rlTitles'", RelativeLayout.class);
        target.tvBaomingNum = Utils.findRequiredViewAsType(source, R.id.tv_baoming_num, "field 'tvBaomingNum'", TextView.class);
        target.tvPeixunNum = Utils.findRequiredViewAsType(source, R.id.tv_peixun_num, "field 'tvPeixunNum'", TextView.class);
        target.tvJiaoxueJingyan = Utils.findRequiredViewAsType(source, R.id.tv_jiaoxue_jingyan, "field 'tvJiaoxueJingyan'", TextView.class);
        target.tvFenshi = Utils.findRequiredViewAsType(source, R.id.tv_fenshi, "field 'tvFenshi'", TextView.class);
        target.tvJigouRenzhneg = Utils.findRequiredViewAsType(source, R.id.tv_jigou_renzhneg, "field 'tvJigouRenzhneg'", TextView.class);
        target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
        target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
        target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
        target.ivStarFoure = Utils.findRequiredViewAsType(source, R.id.iv_star_foure, "field 'ivStarFoure'", ImageView.class);
        target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
        target.tvRexiao = Utils.findRequiredViewAsType(source, R.id.tv_rexiao, "field 'tvRexiao'", TextView.class);
        target.rlvTab = Utils.findRequiredViewAsType(source, R.id.rlv_tab, "field 'rlvTab'", RecyclerView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        // Same pattern as the play button: the map link routes to the shared onViewClicked, which
        // must branch on the clicked view's id to recognise it.
        view = Utils.findRequiredView(source, R.id.tv_look_map, "field 'tvLookMap' and method 'onViewClicked'");
        target.tvLookMap = Utils.castView(view, R.id.tv_look_map, "field 'tvLookMap'", TextView.class);
        tvLookMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These plain views get no listener and are only stored on the activity for it to fill or
        // show later.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_editor_commnet, "field 'tvEditorCommnet' and method 'onViewClicked'");
        target.tvEditorCommnet = Utils.castView(view, R.id.tv_editor_commnet, "field 'tvEditorCommnet'", TextView.class);
        tvEditorCommnetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forfus, "field 'tvForfus' and method 'onViewClicked'");
        target.tvForfus = Utils.castView(view, R.id.tv_forfus, "field 'tvForfus'", TextView.class);
        tvForfusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        tvChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_dijia, "field 'tvGetDijia' and method 'onViewClicked'");
        target.tvGetDijia = Utils.castView(view, R.id.tv_get_dijia, "field 'tvGetDijia'", TextView.class);
        tvGetDijiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", PersonalViewpager.class);
        target.tbyHome = Utils.findRequiredViewAsType(source, R.id.tby_home, "field 'tbyHome'", TabLayout.class);
        // This view is only a click target. The activity has no field for it, so unbind removes
        // its listener but has nothing to null on the target.
        view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onViewClicked'");
        tvCallPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the reference into a local before clearing the field, so the rest of the method
        // can still reach the activity.
        StudioHomeHageNewActivity target = this.target;
        // A second call finds null here and throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding the view tree once
        // the binding is released.
        target.viewHight = null;
        target.ivBg = null;
        target.ivPlay = null;
        target.tvJigouName = null;
        target.rlTitles = null;
        target.tvBaomingNum = null;
        target.tvPeixunNum = null;
        target.tvJiaoxueJingyan = null;
        target.tvFenshi = null;
        target.tvJigouRenzhneg = null;
        target.ivStarOne = null;
        target.ivStarTwo = null;
        target.ivStarThree = null;
        target.ivStarFoure = null;
        target.ivStarFive = null;
        target.tvRexiao = null;
        target.rlvTab = null;
        target.tvAdress = null;
        target.tvLookMap = null;
        target.llBottom = null;
        target.rivHeader = null;
        target.ivClose = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.tvEditorCommnet = null;
        target.tvForfus = null;
        target.tvChat = null;
        target.tvGetDijia = null;
        target.tvLable = null;
        target.rlComment = null;
        target.vpView = null;
        target.tbyHome = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener, which captured target. Each field is then cleared so this binding no
        // longer holds the view.
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        tvLookMapView.setOnClickListener(null);
        tvLookMapView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvEditorCommnetView.setOnClickListener(null);
        tvEditorCommnetView = null;
        tvForfusView.setOnClickListener(null);
        tvForfusView = null;
        tvChatView.setOnClickListener(null);
        tvChatView = null;
        tvGetDijiaView.setOnClickListener(null);
        tvGetDijiaView = null;
        tvCallPhoneView.setOnClickListener(null);
        tvCallPhoneView = null;
    }
}
