/*
 * Shows diary types as text chips whose selected state mirrors each bean's checked flag. A tap
 * leaves exactly the tapped type checked and all others unchecked, then redraws every chip.
 */
package com.fenriza.meishudou.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.response.DiaryTypeBean;

import java.util.List;

/**
 * The diary types to publish under; a tap checks that type alone.
 */
public class DiaryTypeAdapter extends AFinalRecyclerViewAdapter<DiaryTypeBean> {
    public DiaryTypeAdapter(Context context) {
        super(context);
    }

    public void setList(List<DiaryTypeBean> list) {
        refreshList(list);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_flow_text, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DiaryTypeBean bean = getItem(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(bean.getType_name());
        tv.setSelected(bean.isCheched());
        // The root view is itemView, so this replaces the base tap handler; beans are compared by
        // identity, so two equal beans still count as different rows.
        tv.setOnClickListener(v -> {
            for (DiaryTypeBean item : getList()) {
                item.setCheched(item == bean);
            }
            notifyDataSetChanged();
        });
    }
}
