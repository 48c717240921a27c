/*
 * Lists a goods' comments in the shared two-line row, filling the avatar, title, sub-line and
 * right-hand text from each CommentBean. The rows have no click handling.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.TwoLineHolder;
import com.fenriza.meishudou.bean.response.GoodsDetail;

/**
 * The evaluations of a goods: avatar, nickname, text and date.
 */
public class GoodsDetailEvaluateAdapter extends AFinalRecyclerViewAdapter<GoodsDetail.CommentBean> {
    public GoodsDetailEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsDetail.CommentBean bean = getItem(position);
        TwoLineHolder h = (TwoLineHolder) holder;
        ImageUtils.getCircularPic(bean.getHead_img(), h.ivPic, m_Context, 0, R.mipmap.ic_default_header);
        h.tvTitle.setText(bean.getUser_nickname());
        h.tvSub.setText(bean.getContent());
        // The creation time is shown exactly as the bean holds it, with no formatting here.
        h.tvRight.setText(bean.getCreate_time());
    }
}
