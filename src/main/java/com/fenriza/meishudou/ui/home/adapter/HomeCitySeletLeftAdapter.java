/*
 * Renders each city entry in the left sidebar of the city picker and highlights the entry whose
 * checked flag is set. Taps on a row are reported through the adapter's child-click mechanism, and
 * the caller updates the flags.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeCityLeftBean;

/**
 * @Description: 城市左侧的侧边栏
 */
public class HomeCitySeletLeftAdapter extends BaseQuickAdapter<HomeCityLeftBean, BaseViewHolder> {

    public HomeCitySeletLeftAdapter() {
        super(R.layout.category_rv_item);

        // Registers rl_layout so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCityLeftBean item) {
        RelativeLayout layout = holder.getView(R.id.rl_layout);
        TextView item_name = holder.getView(R.id.item_name);
        // A checked row shows the indicator and hot icon on a white background, and an unchecked
        // row removes both with setGone on a light gray background. Both branches set every one of
        // these, so a recycled row does not keep the other state.
        if (item.isChecked()) {
            holder.setVisible(R.id.item_view, true)
                    .setVisible(R.id.iv_hot_search, true)
                    .setText(R.id.item_name, item.getName())
                    .setTextColor(R.id.item_name, R.color.theme);
            layout.setBackgroundResource(R.color.white);
            // This explicit color is applied last, so it is the color the checked row's text ends
            // up with.
            item_name.setTextColor(Color.parseColor("#0DD1C9"));
        } else {
            holder.setGone(R.id.item_view, true)
                    .setGone(R.id.iv_hot_search, true)
                    .setText(R.id.item_name, item.getName());
            layout.setBackgroundResource(R.color.color_gray_f5f5f5);
            item_name.setTextColor(Color.parseColor("#333333"));
        }
    }
}
