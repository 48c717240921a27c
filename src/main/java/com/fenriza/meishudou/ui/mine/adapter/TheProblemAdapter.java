/*
 * Shows a list of AgreenmentBean entries, each as a layout_the_problem_item row with the bean's
 * title above its content text. ButterKnife binds the holder's views in its constructor.
 * onBindCustomerViewHolder then passes the bean at each position to setContent, which sets only
 * the two texts and adds no click handling.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.AgreenmentBean;

public class TheProblemAdapter extends AFinalRecyclerViewAdapter<AgreenmentBean> {


    public TheProblemAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {


        return new TheRfundOrderViewHolder(m_Inflater.inflate(R.layout.layout_the_problem_item,
                parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((TheRfundOrderViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Holder for one problem row; ButterKnife fills both TextViews before setContent can run.
     */
    protected class TheRfundOrderViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg)
        TextView tvMsg;


        public TheRfundOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(AgreenmentBean agreenmentBean, int position) {
            tvTitle.setText(agreenmentBean.getTitle());
            tvMsg.setText(agreenmentBean.getContent());

        }
    }
}
