package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.MyBean;

/**
 * Lists one row's remarks with a check icon. A tap flips the remark, flips back the one tapped
 * before it (kept in lastTappedBean), and then reports the tap.
 */
public class ProductEvaluationChildAdapter extends AFinalRecyclerViewAdapter<MyBean.RemarkBean> {

    public ProductEvaluationChildAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_evaluating_child_recv,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position),position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_check_box)
        ImageView ivCheckBox;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MyBean.RemarkBean bean, int position) {
            if (bean.isChecked()) {
                ivCheckBox.setImageResource(R.mipmap.icon_common_check);
            } else {
                ivCheckBox.setImageResource(R.mipmap.icon_common_not_check);
            }
            tvTitle.setText(bean.getName());
            llRootView.setOnClickListener(view -> {
                // lastTappedBean is shared by the whole adapter. Tapping the same remark twice in a row
                // flips it twice in this handler, so its checked state stays as it was.
                if (lastTappedBean != null) {
                    lastTappedBean.setChecked(!lastTappedBean.isChecked());
                }
                bean.setChecked(!bean.isChecked());
                lastTappedBean = bean;
                // Redraws every row so both changed icons update.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRootView, position, bean);
                }
            });
        }


    }

    private MyBean.RemarkBean lastTappedBean;


}
