/*
 * Lists cancellation reasons as rows with a checkbox and keeps the selection single. A checkbox
 * tap clears the flag on every selected bean and then marks the tapped one. Each bean receives its
 * row's CheckBox when bound, and the box is clickable only while the bean is flagged as selected.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.CancellationReasonInformationListBean;

public class ARefundReasonAdapter extends AFinalRecyclerViewAdapter<CancellationReasonInformationListBean> {

    public ARefundReasonAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // m_Inflater comes from the base adapter.
        return new ARefundReasonHolder(m_Inflater.inflate(R.layout.layout_a_reason_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ARefundReasonHolder) holder).setContent(getItem(position), position);
    }

    protected class ARefundReasonHolder extends BaseRecyclerViewHolder {

        TextView tvContent;
        CheckBox ivCheckBox;


        public ARefundReasonHolder(View itemView) {
            super(itemView);
            ivCheckBox = itemView.findViewById(R.id.ch_selcetor);
            tvContent = itemView.findViewById(R.id.tv_content);
        }

        private void setContent(CancellationReasonInformationListBean reasonInformationBean, int position) {
            // The bean keeps this row's CheckBox; since rows are recycled, the same CheckBox may
            // be handed to several beans over time.
            reasonInformationBean.setCheckBox(ivCheckBox);
            tvContent.setText(reasonInformationBean.getReason());
            ivCheckBox.setClickable(reasonInformationBean.isSelector());
            ivCheckBox.setOnClickListener(view -> {

                // clear any previous selection so only this reason stays selected
                for (int i = 0; i < getList().size(); i++) {
                    // Flipping a selected bean sets it to false; only the beans change here, and
                    // the adapter is not notified.
                    if (getList().get(i).isSelector())
                        getList().get(i).setSelector(!getList().get(i).isSelector());
                }
                // Set last, so the tapped bean ends selected even if the loop just cleared it.
                // Example: A selected, B not; tapping B leaves A false and B true.
                reasonInformationBean.setSelector(true);
            });

        }
    }
}
