/*
 * Lists followed institutions. Each row is inflated from layout_fans_institutions_item and bound
 * to one FcousInstitutionsBean.DataBean. Binding fills only the avatar and the nickname, and
 * registers no click handling.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.FcousInstitutionsBean;

/**
 * Items come from the base adapter's list through getItem. This class only creates and binds rows.
 */
public class FansInstitutionsAdapter extends AFinalRecyclerViewAdapter<FcousInstitutionsBean.DataBean> {

    public FansInstitutionsAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new FansViewHolder(m_Inflater.inflate(R.layout.layout_fans_institutions_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((FansViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Holds six bound views. The address, rating, count and status views are bound but not written
     * by setContent.
     */
    protected class FansViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_addrese)
        TextView tvAddrese;
        @BindView(R.id.tv_favorable_rating)
        TextView tvFavorableRating;
        @BindView(R.id.tv_person_num)
        TextView tvPersonNum;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public FansViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The position parameter is not read here, since no click listener is registered.
         */
        private void setContent(FcousInstitutionsBean.DataBean dataBean, final int position) {
            // Passes 0 in the last argument, where the other adapters in this package pass
            // R.mipmap.ic_default_wide.
            ImageUtils.getCircularPic(dataBean.getHead_img(), ivHeader, m_Context, 8, 0);
            tvName.setText(dataBean.getUser_nickname());
        }
    }
}
