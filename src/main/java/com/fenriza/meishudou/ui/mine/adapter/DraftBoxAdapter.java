/*
 * Lists saved drafts with a cover, title and last-edit time, built on AFinalRecyclerViewAdapter,
 * and binds each row through DraftBoxViewHolder.setContent. Each row has three tap targets: the
 * swipe container, the delete button and the inner content layout. All three forward to the single
 * mOnItemClickListener with the tapped view, the position and the item.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.DraftBoxBean;

public class DraftBoxAdapter extends AFinalRecyclerViewAdapter<DraftBoxBean.DataBean> {
    private boolean isVisible = false;

    public DraftBoxAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new DraftBoxViewHolder(m_Inflater.inflate(R.layout.layout_draft_box_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        DraftBoxViewHolder viewHolder = (DraftBoxViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class DraftBoxViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.sml_item)
        SwipeMenuLayout smlItem;

        @BindView(R.id.cl_item)
        ConstraintLayout clItem;

        public DraftBoxViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(DraftBoxBean.DataBean bean, int position) {
            ImageUtils.getLocalPic(bean.getThumb(), ivHeader, m_Context, R.mipmap.ic_default_header);
            tvName.setText(bean.getDiary_title());
            // Builds "于 <update_time> 最后编辑", meaning last edited at that time, with update_time
            // inserted exactly as the bean returns it.
            tvStatus.setText("于 "+bean.getUpdate_time()+" 最后编辑");
            // All three listeners are set again on each bind, so the position and bean they
            // capture belong to the item this recycled holder now shows.
            smlItem.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(smlItem, position, bean);
                }
            });
            // Position and bean are the same for all three listeners, so passing btnDelete as the
            // view is what lets the receiver tell a delete tap from a row tap.
            btnDelete.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(btnDelete, position, bean);
                }
            });
            clItem.setOnClickListener(view ->  {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(clItem, position, bean);
                }
            });
        }
    }
}
