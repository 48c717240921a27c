/*
 * Shows the mentioned friends as "@" labels, e.g. nickname abc gives "@abc". It sets no tap
 * handler, so taps go to the base item listener.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.FriendsListBean;

import java.util.List;

/**
 * The friends mentioned in a post, shown as "@name" labels.
 */
public class RemindFriendAdapter extends AFinalRecyclerViewAdapter<FriendsListBean.FriendBean> {
    public RemindFriendAdapter(Context context) {
        super(context);
    }

    public void setList(List<FriendsListBean.FriendBean> list) {
        refreshList(list);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Binding casts this layout's root to TextView, so item_flow_text must keep a TextView
        // root.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("@" + getItem(position).getUser_nickname());
    }
}
