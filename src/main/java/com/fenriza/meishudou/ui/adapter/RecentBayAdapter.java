package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.TwoLineHolder;
import com.fenriza.meishudou.bean.response.RecentBayBean;

import java.util.List;

/**
 * Who bought a goods lately: avatar, nickname, goods and time.
 */
public class RecentBayAdapter extends AFinalRecyclerViewAdapter<RecentBayBean> {
    public RecentBayAdapter(Context context) {
        super(context);
    }

    /** The goods detail's recent buyers, replacing the rows. */
    public void setBeanList(List<RecentBayBean> list) {
        refreshList(list);
    }

    /** One page of buyers, added after the rows already there. */
    public void setBayBeanList(List<RecentBayBean> list) {
        appendToList(list);
    }

    /** The rows' list itself: clearing it empties the list for the next first page. */
    public List<RecentBayBean> getBayBeanList() {
        return getList();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        RecentBayBean bean = getItem(position);
        TwoLineHolder h = (TwoLineHolder) holder;
        ImageUtils.getCircularPic(bean.getHead_img(), h.ivPic, m_Context, 0, R.mipmap.ic_default_header);
        h.tvTitle.setText(bean.getUser_nickname());
        h.tvSub.setText(bean.getGoods_name() == null ? "购买了该商品" : "购买了" + bean.getGoods_name());
        h.tvRight.setText(bean.getCreate_time());
    }
}
