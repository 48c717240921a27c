/*
 * Shows a list of WorksFragmentBean items in a RecyclerView, one item_works_recv row per item.
 * Rows are inflated in onCreateCustomerViewHolder and wrapped in an AddressViewHolder, whose
 * fields Butter Knife binds in its constructor. onBindCustomerViewHolder then fills that holder
 * from the item at the given position. Tapping a row opens WorksDetailActivity with the item's
 * user id and title.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.activity.WorksDetailActivity;
import com.fenriza.meishudou.ui.home.bean.WorksFragmentBean;

public class WorksFragmentAdapter extends AFinalRecyclerViewAdapter<WorksFragmentBean> {

    public WorksFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it; the RecyclerView attaches the row itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_works_recv, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.riv_picture)
        RoundedImageView rivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhangshu)
        TextView tvZhangshu;
        @BindView(R.id.rl_works)
        RelativeLayout rlWorks;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // The four @BindView fields stay null until this call fills them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final WorksFragmentBean fragmentBean, final  int position) {
            // The listener is set again on each bind, so a recycled row opens the item it shows
            // now, not the one it showed before.
            rlWorks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Appending an empty string turns the value into text; a null title becomes
                    // the text "null".
                    bundle.putString("user_id", fragmentBean.getUser_id()+"");
                    bundle.putString("cate", fragmentBean.getTitle()+ "");
                    // type is fixed at "2" for every row of this adapter.
                    bundle.putString("type","2");
                    MyApplication.openActivity(m_Activity,WorksDetailActivity.class, bundle);
                }
            });
            tvName.setText(fragmentBean.getTitle());
            // Shows the total count followed by 张; for example, 12 gives "12张".
            tvZhangshu.setText(fragmentBean.getTotal_num()+"张");
            // Loads the image into the rounded view, with ic_default_shape passed as the default
            // image resource.
            ImageUtils.getPic(fragmentBean.getImage(),rivPicture,m_Activity,R.mipmap.ic_default_shape);

        }
    }

}
