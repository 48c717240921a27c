/*
 * Shows each trace entry of a shipment as one two-line row. It reuses the shared TwoLineHolder
 * layout with its picture hidden, and rows follow the list order held by the base adapter.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.adapter.TwoLineHolder;
import com.fenriza.meishudou.ui.mine.bean.LogisticsInformationBean;

/**
 * The shipping trace: where the parcel was and when, in the order the carrier gives.
 */
public class LogisticsInformationAdapter extends AFinalRecyclerViewAdapter<LogisticsInformationBean.MemoBean.TracesBean> {
    public LogisticsInformationAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new TwoLineHolder(m_Inflater.inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LogisticsInformationBean.MemoBean.TracesBean bean = getItem(position);
        TwoLineHolder twoLineHolder = (TwoLineHolder) holder;
        // Hidden on each bind, and set to GONE so it takes no space, since this list has no
        // picture per entry.
        twoLineHolder.ivPic.setVisibility(View.GONE);
        twoLineHolder.tvTitle.setText(bean.getAcceptStation());
        twoLineHolder.tvSub.setText(bean.getAcceptTime());
    }
}
