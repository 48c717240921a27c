/*
 * Binds the home recommend fragment's fields to views found by id under a root view and sends
 * clicks on the day, week and month rank rows to the fragment's onViewClicked. unbind undoes the
 * constructor: it clears every bound field and detaches the three row listeners. The rows are kept
 * in private fields so unbind can reach their listeners later. A binding can be cleared only once,
 * and a second unbind call throws.
 */
package com.fenriza.meishudou.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.MagnificationHeightBanner;
import com.fenriza.meishudou.widget.TextBannerView;
import com.youth.banner.Banner;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled. unbind sets it to null, and that null marks the
     * binding as already cleared.
     */
    private HomeRecommendFragment target;

    /**
     * These three fields keep the clickable rank rows so that unbind can remove the listeners set
     * on them in the constructor.
     */
    private View view7f09042b;
    private View view7f090401;
    private View view7f090461;

    public HomeRecommendFragment_ViewBinding(final HomeRecommendFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when the id is missing or the
        // view is of another class. The field is never left silently null.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MagnificationHeightBanner.class);
        target.rlvCatogry = Utils.findRequiredViewAsType(source, R.id.rlv_catogry, "field 'rlvCatogry'", RecyclerView.class);
        target.tvDayRank = Utils.findRequiredViewAsType(source, R.id.tv_day_rank, "field 'tvDayRank'", TextView.class);
        target.ivDayRank = Utils.findRequiredViewAsType(source, R.id.iv_day_rank, "field 'ivDayRank'", ImageView.class);
        // Looked up as a plain View first so that the same instance can be cast into the field and
        // also given the click listener. The description names both uses for any error.
        view = Utils.findRequiredView(source, R.id.ll_day_rank, "field 'llDayRank' and method 'onViewClicked'");
        target.llDayRank = Utils.castView(view, R.id.ll_day_rank, "field 'llDayRank'", LinearLayout.class);
        view7f090401 = view;
        // The debounced listener hands the clicked view to onViewClicked, so one handler can tell
        // the three rows apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeekRank = Utils.findRequiredViewAsType(source, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
        target.ivWeekRank = Utils.findRequiredViewAsType(source, R.id.iv_week_rank, "field 'ivWeekRank'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_week_rank, "field 'llWeekRank' and method 'onViewClicked'");
        target.llWeekRank = Utils.castView(view, R.id.ll_week_rank, "field 'llWeekRank'", LinearLayout.class);
        view7f090461 = view;
        // Same pattern as the day row: the field, a kept reference for unbind, and a forwarding
        // click listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMounthRank = Utils.findRequiredViewAsType(source, R.id.tv_mounth_rank, "field 'tvMounthRank'", TextView.class);
        target.ivMounthRank = Utils.findRequiredViewAsType(source, R.id.iv_mounth_rank, "field 'ivMounthRank'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_mounth_rank, "field 'llMounthRank' and method 'onViewClicked'");
        target.llMounthRank = Utils.castView(view, R.id.ll_mounth_rank, "field 'llMounthRank'", LinearLayout.class);
        view7f09042b = view;
        // The month row follows the same pattern and is the third kept view whose listener unbind
        // removes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvHomeRecomment = Utils.findRequiredViewAsType(source, R.id.rlv_home_recomment, "field 'rlvHomeRecomment'", RecyclerView.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        target.imgAdverty = Utils.findRequiredViewAsType(source, R.id.img_adverty, "field 'imgAdverty'", Banner.class);
        target.cvAdverty = Utils.findRequiredViewAsType(source, R.id.cv_adverty, "field 'cvAdverty'", CardView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nsvParen = Utils.findRequiredViewAsType(source, R.id.nsv_paren, "field 'nsvParen'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local and checked before the field is cleared, so a repeated call finds null
        // and throws instead of clearing everything twice.
        HomeRecommendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views that belong to a view tree it
        // no longer uses.
        target.homeBanner = null;
        target.rlvCatogry = null;
        target.tvDayRank = null;
        target.ivDayRank = null;
        target.llDayRank = null;
        target.tvWeekRank = null;
        target.ivWeekRank = null;
        target.llWeekRank = null;
        target.tvMounthRank = null;
        target.ivMounthRank = null;
        target.llMounthRank = null;
        target.rlvHomeRecomment = null;
        target.tvBanner = null;
        target.imgAdverty = null;
        target.cvAdverty = null;
        target.refreshLayout = null;
        target.nsvParen = null;

        // Removing the listeners drops each row's reference back to the fragment, which the
        // anonymous listener held through target.
        view7f090401.setOnClickListener(null);
        view7f090401 = null;
        view7f090461.setOnClickListener(null);
        view7f090461 = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
    }
}
