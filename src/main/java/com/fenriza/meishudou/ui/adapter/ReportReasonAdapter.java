/*
 * Shows report reasons as text labels and remembers the one picked reason by its text, not by its
 * position. A tap stores the text and redraws every label, and each label is marked selected when
 * its text equals the stored one. setList clears the pick before loading new reasons.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.ReasonBean;

import java.util.List;

/**
 * The report reasons; a tap picks one, read back with getChosed.
 */
public class ReportReasonAdapter extends AFinalRecyclerViewAdapter<ReasonBean> {
    private String mChosed;

    public ReportReasonAdapter(Context context) {
        super(context);
    }

    public void setList(List<ReasonBean> list) {
        mChosed = null;
        refreshList(list);
    }

    /** The picked reason's text, null before any pick. */
    public String getChosed() {
        return mChosed;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        String value = getItem(position).getValue();
        TextView tv = (TextView) holder.itemView;
        tv.setText(value);
        // Matching is by text, so two reasons with equal text are highlighted together, and a null
        // text never matches.
        tv.setSelected(value != null && value.equals(mChosed));
        tv.setOnClickListener(v -> {
            mChosed = value;
            // Redraws every label so the previous pick loses its selected look.
            notifyDataSetChanged();
        });
    }
}
