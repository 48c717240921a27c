/*
 * Shows status choices, each an icon and a label, with the chosen label drawn in blue and the
 * others in gray. Each bind colors the label from the bean's checked flag. When a checked bean
 * binds, the label and bean remembered from an earlier checked bind are turned gray and unchecked,
 * and the new pair takes their place. Taps on a row go to the item listener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.EditorSatisfiedBean;

/**
 * Adapter for the row of status choices. It tracks one highlighted entry through lastStatus and
 * lastSatisfiedBean.
 */
public class EditorContentAdapter extends AFinalRecyclerViewAdapter<EditorSatisfiedBean> {

    /**
     * Label view and bean from the last checked bind; an unchecked bind resets both to null.
     */
    private TextView lastStatus;
    private EditorSatisfiedBean lastSatisfiedBean;

    public EditorContentAdapter(Activity activity) {
        super(activity);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {

        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_satisfied_status_recv, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int position) {

        ((AddressViewHolder) baseRecyclerViewHolder).setContent(getItem(position), position);

    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.iv_status)
        RoundedImageView ivStatus;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_root_layout)
        LinearLayout llRootLayout;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(EditorSatisfiedBean satisfiedBean, int position) {
            ivStatus.setImageResource(satisfiedBean.getIcon());
            tvStatus.setText(satisfiedBean.getName());
            if (satisfiedBean.isChecked()) {
                tvStatus.setTextColor(Color.parseColor("#3394F8"));
                satisfiedBean.setChecked(!satisfiedBean.isChecked());
                // The earlier highlighted label turns gray and its bean is unchecked before this
                // row is remembered in their place.
                if (lastStatus != null) {
                    lastStatus.setTextColor(Color.parseColor("#666666"));
                }
                if (lastSatisfiedBean != null) {
                    lastSatisfiedBean.setChecked(false);
                }
                lastStatus = tvStatus;
                lastSatisfiedBean = satisfiedBean;
            } else {
                tvStatus.setTextColor(Color.parseColor("#666666"));
                satisfiedBean.setChecked(!satisfiedBean.isChecked());
                lastStatus = null;
                lastSatisfiedBean = null;
            }

            // The click listener is attached only if an item listener exists at bind time. A
            // listener set later takes effect only after the rows are bound again.
            if (mOnItemClickListener != null) {
                llRootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(llRootLayout, position, satisfiedBean);

                    }
                });
            }
        }
    }
}
