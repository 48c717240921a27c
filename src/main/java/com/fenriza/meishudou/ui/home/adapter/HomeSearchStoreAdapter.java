/*
 * Shows goods search results from HomeSearchGoodsBean.DataBean items through BaseQuickAdapter, one
 * convert call per row, with taps on cv_view delivered as child clicks.
 */
package com.fenriza.meishudou.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeSearchGoodsBean;

public class HomeSearchStoreAdapter extends BaseQuickAdapter<HomeSearchGoodsBean.DataBean, BaseViewHolder> {


    public HomeSearchStoreAdapter() {
        super(R.layout.item_search_my_store);
        addChildClickViewIds(R.id.cv_view);//添加要点击的ids
    }


    /**
     * Loads the thumbnail with a default placeholder, then sets the name, the price as given and
     * the sales count followed by 人付款.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeSearchGoodsBean.DataBean item) {
        RoundedImageView img_view = helper.getView(R.id.img_view);
        ImageUtils.getPic(item.getThumb(), img_view, getContext(), R.mipmap.defalt_test_img);

        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getShop_price())
                .setText(R.id.tv_persons, item.getSales_sum() + "人付款")
        ;
    }
}
