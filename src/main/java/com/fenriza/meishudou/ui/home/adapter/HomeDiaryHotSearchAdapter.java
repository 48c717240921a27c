/*
 * Fills topic-square cards for recommended topics using BaseQuickAdapter. convert loads the
 * thumbnail with a wide default image and sets the name, the subheading and a discussion-count
 * text built by toNumber. Taps on ll_rooot_view are registered as child clicks, so the host
 * receives them through the adapter's child click listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryHotSearchBean;

import java.math.BigDecimal;

public class HomeDiaryHotSearchAdapter extends BaseQuickAdapter<HomeDiaryHotSearchBean.RecommendTopicBean.DataBean, BaseViewHolder> {

    public HomeDiaryHotSearchAdapter() {
        super(R.layout.item_topic_square);
        addChildClickViewIds(R.id.ll_rooot_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDiaryHotSearchBean.RecommendTopicBean.DataBean item) {

        RoundedImageView rivHeader = holder.getView(R.id.riv_header);
        ImageUtils.getPic(item.getThumb(), rivHeader, getContext(), R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_home_name, item.getTopic_name())
                .setText(R.id.tv_huati, item.getSubheading())
                .setText(R.id.tv_taolun, toNumber(item.getDiscussion_num()));
    }

    /**
     * A zero or negative count gives an empty text, and counts below 10000 are shown whole. Larger
     * counts are divided by 10000 and rounded half up to one decimal: 12345 gives 1.2, 12500 gives
     * 1.3 and 10000 gives 1.0, before the 万 suffix.
     */
    private String toNumber(int num) {
        String str;
        if (num <= 0) {
            str = "";
        } else if (num < 10000) {
            str = num + "人在讨论";
        } else {
            double p = num;
            BigDecimal decimal = new BigDecimal(p / 10000);
            decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            double val = decimal.doubleValue();
            str = val + "万人在讨论";
        }
        return str;
    }
}
