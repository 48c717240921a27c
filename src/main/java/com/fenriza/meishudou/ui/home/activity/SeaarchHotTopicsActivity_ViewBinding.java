/*
 * Connects SeaarchHotTopicsActivity's annotated fields to views found in a source view and sends
 * taps on the close and share icons to its onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source, and the two-argument constructor does the lookups.
 * Each lookup is required and fails if the view is missing or has the wrong type. unbind nulls the
 * fields and removes both click listeners, and any later call to it throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenriza.meishudou.R;

public class SeaarchHotTopicsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind call is detected.
     */
    private SeaarchHotTopicsActivity target;

    /**
     * The close and share views are kept so that unbind can remove their listeners.
     */
    private View view7f090318;
    private View view7f09036c;

    public SeaarchHotTopicsActivity_ViewBinding(SeaarchHotTopicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SeaarchHotTopicsActivity_ViewBinding(final SeaarchHotTopicsActivity target, View source) {
        this.target = target;

        View view;
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
        // Looked up once and used both as the field value and as the click source. The description
        // string names both uses so that errors report them.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090318 = view;
        // The debounced listener forwards to the activity's single click handler, which tells
        // close and share apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rlvHotTopics = Utils.findRequiredViewAsType(source, R.id.rlv_hot_topics, "field 'rlvHotTopics'", RecyclerView.class);
        target.tvTiopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_tiopic_title, "field 'tvTiopicTitle'", TextView.class);
        target.tvTopicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_topic_introduce, "field 'tvTopicIntroduce'", TextView.class);
        target.tvTopicDiary = Utils.findRequiredViewAsType(source, R.id.tv_topic_diary, "field 'tvTopicDiary'", TextView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refreshe, "field 'srlRefreshe'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SeaarchHotTopicsActivity target = this.target;
        // Bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicture = null;
        target.viewHeight = null;
        target.ivClose = null;
        target.ivShare = null;
        target.rlTitle = null;
        target.llTop = null;
        target.rlvHotTopics = null;
        target.tvTiopicTitle = null;
        target.tvTopicIntroduce = null;
        target.tvTopicDiary = null;
        target.srlRefreshe = null;

        // Clearing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
