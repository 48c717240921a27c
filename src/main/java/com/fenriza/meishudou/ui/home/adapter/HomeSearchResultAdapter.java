/*
 * Fills organisation search-result rows from HomeSearchResultBean.OrgListBean.DataBean items
 * through BaseQuickAdapter, which calls convert once for each bound row.
 */
package com.fenriza.meishudou.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeSearchResultBean;

import java.math.BigDecimal;

public class HomeSearchResultAdapter extends BaseQuickAdapter<HomeSearchResultBean.OrgListBean.DataBean, BaseViewHolder> {


    public HomeSearchResultAdapter() {
        super(R.layout.item_studio_search_recv);
        // Taps on rl_root are reported through the adapter's child-click listener rather than as
        // an item click.
        addChildClickViewIds(R.id.rl_root);//添加要点击的ids
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeSearchResultBean.OrgListBean.DataBean item) {
        RoundedImageView riv_picture = helper.getView(R.id.riv_picture);
        ImageUtils.getPic(item.getPic(), riv_picture, getContext(), R.mipmap.defalt_test_img);

        // The registration count is shown only when it is positive; zero leaves the text empty.
        helper
                .setText(R.id.tv_studio_name, item.getName())
                .setText(R.id.tv_haoping, "好评" + item.getPraise_rate())
                .setText(R.id.tv_baoming_num, item.getRegister_num() > 0 ? toNumber(item.getRegister_num()) + "人报名" : "")
                .setText(R.id.tv_address, item.getAddress())
                ;

    }

    /**
     * Numbers below 10000 are shown as they are. From 10000 up, the value is divided by 10000,
     * rounded half up to one decimal and suffixed with 万, so 12345 gives 1.2万 and 10000 gives
     * 1.0万.
     */
    private String toNumber(int num) {
        String text = "";
        if (num <= 0) {
            text = "";
        } else if (num < 10000) {
            text = String.valueOf(num);
        } else {
            text = new BigDecimal(num / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "万";
        }

        return text;
    }
}
