/*
 * Binds official-content rows from HomeLunboBean.DataBean, each showing an image and its add time.
 * Taps on the row layout reach the child-click listener.
 */
package com.fenriza.meishudou.ui.chat.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.home.bean.HomeLunboBean;

public class MeSuDouOfficialAdapter extends BaseQuickAdapter<HomeLunboBean.DataBean, BaseViewHolder> {
    public MeSuDouOfficialAdapter() {
        super(R.layout.item_mei_shu_dou_recv);
        addChildClickViewIds(R.id.ll_official_yout);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLunboBean.DataBean item) {
        RoundedImageView rivHeader = helper.getView(R.id.riv_offocail_list);
        // Logs the image URL at error level on every bind.
        Log.e("TAG", item.getImg_url());
        ImageUtils.getPicss(item.getImg_url(), rivHeader, getContext(), R.mipmap.ic_default_wide);
        // String concatenation turns add_time into text whatever its type.
        helper.setText(R.id.tv_time, item.getAdd_time() + "");
    }
}
