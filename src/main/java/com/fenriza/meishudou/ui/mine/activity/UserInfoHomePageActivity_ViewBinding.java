/*
 * Connects the user home page's views to fields of UserInfoHomePageActivity. These are the header
 * images, title bar, the riv_top_header image, follow and name texts, counters, the like, collect
 * and llDianzan rows, tab texts, the fans and follow rows, and two NoScrollViewPager pages.
 * Fourteen of those views also get a debounced click listener, and every one calls the same
 * onViewClicked, so that method must branch on the view it is given. The constructor does all
 * lookups in order and keeps each clickable view in a private field. unbind nulls the target's
 * fields, then removes and forgets each listener, and refuses a second call.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class UserInfoHomePageActivity_ViewBinding implements Unbinder {
    private UserInfoHomePageActivity target;

    /**
     * One field per clickable view, fourteen in all, so unbind can reach them; views bound without
     * a click handler have no entry here.
     */
    private View imgBackView;
    private View imgShareView;
    private View rivTopHeaderView;
    private View tvFollowView;
    private View tvUserNameView;
    private View tvGexingqianmingView;
    private View llLikeView;
    private View llCollectView;
    private View llDianzanView;
    private View tvDynamickView;
    private View tvDiaryView;
    private View tvChatView;
    private View llOtherFansiView;
    private View llOtherFollowView;

    public UserInfoHomePageActivity_ViewBinding(UserInfoHomePageActivity target) {
        // Uses the window's decor view as the lookup root, so it belongs after the content view is
        // set; a missing id throws during binding rather than leaving a null field.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoHomePageActivity_ViewBinding(final UserInfoHomePageActivity target, View source) {
        this.target = target;

        View view;
        target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
        // Each clickable binding runs the same three steps: find the required view, cast it to the
        // field type, and store it in its private View field before the shared local is
        // reassigned.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.riv_top_header, "field 'rivTopHeader' and method 'onViewClicked'");
        // The element with id riv_top_header must be a RoundedImageView, since castView rejects
        // any other class at bind time.
        target.rivTopHeader = Utils.castView(view, R.id.riv_top_header, "field 'rivTopHeader'", RoundedImageView.class);
        rivTopHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // Stored without a cast, so the target's field only needs to accept a plain View.
        target.viewHiegt = Utils.findRequiredView(source, R.id.view_hiegt, "field 'viewHiegt'");
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        // Like every listener here, it defers to onViewClicked; once a click is accepted, further
        // debounced clicks are dropped until the re-enable runnable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        tvUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gexingqianming, "field 'tvGexingqianming' and method 'onViewClicked'");
        target.tvGexingqianming = Utils.castView(view, R.id.tv_gexingqianming, "field 'tvGexingqianming'", TextView.class);
        tvGexingqianmingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Counter and icon views are bound for display only and get no listener.
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
        target.tvLikeCollect = Utils.findRequiredViewAsType(source, R.id.tv_like_collect, "field 'tvLikeCollect'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
        target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        llLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_dianzan, "field 'llDianzan' and method 'onViewClicked'");
        target.llDianzan = Utils.castView(view, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
        llDianzanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dynamick, "field 'tvDynamick' and method 'onViewClicked'");
        target.tvDynamick = Utils.castView(view, R.id.tv_dynamick, "field 'tvDynamick'", TextView.class);
        tvDynamickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diary, "field 'tvDiary' and method 'onViewClicked'");
        target.tvDiary = Utils.castView(view, R.id.tv_diary, "field 'tvDiary'", TextView.class);
        tvDiaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is tvChat but the layout id is tv_to_chat; renaming either side needs the
        // matching change here, and the quoted string names the field in error messages.
        view = Utils.findRequiredView(source, R.id.tv_to_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_to_chat, "field 'tvChat'", TextView.class);
        tvChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_fansi, "field 'llOtherFansi' and method 'onViewClicked'");
        target.llOtherFansi = Utils.castView(view, R.id.ll_other_fansi, "field 'llOtherFansi'", LinearLayout.class);
        llOtherFansiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_follow, "field 'llOtherFollow' and method 'onViewClicked'");
        target.llOtherFollow = Utils.castView(view, R.id.ll_other_follow, "field 'llOtherFollow'", LinearLayout.class);
        llOtherFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both pagers must be NoScrollViewPager instances in the layout, otherwise the type check
        // throws.
        target.vpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user_info, "field 'vpUserInfo'", NoScrollViewPager.class);
        target.vpUserInfoDiary = Utils.findRequiredViewAsType(source, R.id.vp_user_info_diary, "field 'vpUserInfoDiary'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        UserInfoHomePageActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are reset through the local copy, since this.target is already null at this
        // point.
        target.ivBgImg = null;
        target.imgBack = null;
        target.imgShare = null;
        target.rlTitle = null;
        target.rivTopHeader = null;
        target.llLayout = null;
        target.viewHiegt = null;
        target.tvFollow = null;
        target.tvUserName = null;
        target.tvGexingqianming = null;
        target.tvFansNum = null;
        target.tvFollowNum = null;
        target.tvLikeCollect = null;
        target.tvLike = null;
        target.ivLike = null;
        target.ivIdentity = null;
        target.llLike = null;
        target.tvCollect = null;
        target.ivCollect = null;
        target.llCollect = null;
        target.tvDianzan = null;
        target.ivDianzan = null;
        target.llDianzan = null;
        target.llLayoutView = null;
        target.tvDynamick = null;
        target.tvDiary = null;
        target.tvChat = null;
        target.llOtherFansi = null;
        target.llOtherFollow = null;
        target.vpUserInfo = null;
        target.vpUserInfoDiary = null;

        // Listeners are detached after the field resets, and each View field is nulled right after
        // use, so this binding no longer holds the window's views.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        rivTopHeaderView.setOnClickListener(null);
        rivTopHeaderView = null;
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        tvUserNameView.setOnClickListener(null);
        tvUserNameView = null;
        tvGexingqianmingView.setOnClickListener(null);
        tvGexingqianmingView = null;
        llLikeView.setOnClickListener(null);
        llLikeView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llDianzanView.setOnClickListener(null);
        llDianzanView = null;
        tvDynamickView.setOnClickListener(null);
        tvDynamickView = null;
        tvDiaryView.setOnClickListener(null);
        tvDiaryView = null;
        tvChatView.setOnClickListener(null);
        tvChatView = null;
        llOtherFansiView.setOnClickListener(null);
        llOtherFansiView = null;
        llOtherFollowView.setOnClickListener(null);
        llOtherFollowView = null;
    }
}
