/*
 * Shows a list of friends as two-line rows with a circular avatar, a nickname and a right-hand
 * label, where each row works as a toggle. The check state is kept on each FriendBean, not in the
 * adapter. Callers find out who was picked by reading the beans back, for example through
 * getListData.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.TwoLineHolder;
import com.fenriza.meishudou.bean.response.FriendsListBean;

import java.util.List;

/**
 * Friends to mention; a tap toggles a friend's check (1 checked, 0 not).
 */
public class FriendsAdapter extends AFinalRecyclerViewAdapter<FriendsListBean.FriendBean> {
    public FriendsAdapter(Context context) {
        super(context);
    }

    public void setListData(List<FriendsListBean.FriendBean> list) {
        refreshList(list);
    }

    public List<FriendsListBean.FriendBean> getListData() {
        return getList();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        FriendsListBean.FriendBean bean = getItem(position);
        TwoLineHolder h = (TwoLineHolder) holder;
        ImageUtils.getCircularPic(bean.getHead_img(), h.ivPic, m_Context, 0, R.mipmap.ic_default_header);
        h.tvTitle.setText(bean.getUser_nickname());
        // The label and the selected look both depend on check == 1. Any other value, not only 0,
        // is drawn as unchecked.
        h.tvRight.setText(bean.getCheck() == 1 ? "已选" : "选择");
        h.tvRight.setSelected(bean.getCheck() == 1);
        h.itemView.setOnClickListener(v -> {
            // Flips the bean's check (1 becomes 0, anything else becomes 1) and then rebinds only
            // this row. The rebind redraws the label and the selected look from the new value.
            bean.setCheck(bean.getCheck() == 1 ? 0 : 1);
            notifyItemChanged(position);
        });
    }
}
