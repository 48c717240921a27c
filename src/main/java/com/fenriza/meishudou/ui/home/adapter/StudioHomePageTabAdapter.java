/*
 * Shows a list of strings, each in a row inflated from item_jigou_recv, with convert putting the
 * string into the tv_tab text view.
 */
package com.fenriza.meishudou.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.meishudou.R;

/**
 * 工作室首页Tab列表
 */
public class StudioHomePageTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StudioHomePageTabAdapter() {
        super(R.layout.item_jigou_recv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab, item);
    }
}
