/*
 * Binds the comment detail activity's views to its fields, and sends clicks on the close icon and
 * the comment bar to onViewClicked. The constructor looks up each required view under a source
 * view and casts it to the field's type. For the two clickable views, it also keeps the view in a
 * private field and attaches a debouncing listener. unbind must run at most once: it clears the
 * target, nulls every bound field, and detaches and drops both listeners.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.youth.banner.Banner;

/**
 * @description 名师评论详情
 */

public class StudioCommentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null there, which is how a second
     * unbind is detected.
     */
    private StudioCommentDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on each of these views.
     */
    private View view7f090318;
    private View view7f09076c;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public StudioCommentDetailActivity_ViewBinding(StudioCommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudioCommentDetailActivity_ViewBinding(final StudioCommentDetailActivity target, View source) {
        this.target = target;

        View view;
        // In onViewClicked, this view finishes the activity, and the comment bar below opens the
        // input dialog for a top-level comment.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090318 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
        target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
        // No cast is needed because the field's type is plain View.
        target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
        target.rlvComment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlvComment'", RecyclerView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.llLayoutView = Utils.findRequiredViewAsType(source, R.id.ll_layout_view, "field 'llLayoutView'", LinearLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view7f09076c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        StudioCommentDetailActivity target = this.target;
        // A second call throws instead of silently clearing bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivIdentity = null;
        target.rivHeader = null;
        target.bannerGoods = null;
        target.tvTitle = null;
        target.tvIntroduce = null;
        target.llview = null;
        target.viewCity = null;
        target.rlvComment = null;
        target.llComment = null;
        target.llLayoutView = null;
        target.tvNickname = null;
        target.tvComment = null;
        target.tvNumber = null;
        target.tvTime = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f09076c.setOnClickListener(null);
        view7f09076c = null;
    }
}
