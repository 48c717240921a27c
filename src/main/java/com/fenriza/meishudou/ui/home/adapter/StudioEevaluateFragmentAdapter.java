/*
 * Shows a list of comment beans as rows. Each row is inflated from item_pingjia_list, and its
 * views are bound in the holder constructor. setContent fills the row from the bean at that
 * position: avatar, name, text, image grid, view, comment and like counts, and the like icon. Row
 * clicks, long presses and like-icon taps go to the base class's mOnItemClickListener.
 * setItemChange updates the like state and count in the stored bean, then triggers a rebind of
 * that row so setContent redraws the icon and count.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.util.List;

public class StudioEevaluateFragmentAdapter extends AFinalRecyclerViewAdapter<StudioHomePageCommentBean.DataBean> {

    public StudioEevaluateFragmentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_msg)
        ExpandTextView01 tvMsg;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.tv_eyes_num)
        TextView tvEyesNum;
        @BindView(R.id.tv_meesage_num)
        TextView tvMeesageNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.iv_like)
        ImageView ivLike;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(final StudioHomePageCommentBean.DataBean dataBean, final int position) {
            // The header image loads from the user's head_img, with a default image resource as
            // the placeholder.
            ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_wide);
            tvNickname.setText(dataBean.getUser().getUser_name());
            tvMsg.setText(dataBean.getContent());
            ninegridview.setUrlList(dataBean.getImages());
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int totalChildCount, List<String> imgeUrl, List<View> viewList) {

                }
            });

            // The view count is shown as its raw number, while the comment and like counts are
            // formatted by NumberUtils.getLikeCount from their string form.
            tvEyesNum.setText(dataBean.getView_num() + "");
            tvMeesageNum.setText(NumberUtils.getLikeCount(dataBean.getComment_num() + ""));
            tvLikeNum.setText(NumberUtils.getLikeCount(dataBean.getLike_num() + ""));

            // Only an is_like value of 1 shows the red icon; any other value shows the gray one.
            if (dataBean.getIs_like() == 1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red);
            }else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }

            // Listeners are attached only if a listener exists when the row is bound. A listener
            // set later reaches only rows bound after that point.
            if (mOnItemClickListener != null) {
                ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position and bean passed on are the ones captured when this row was
                        // bound.
                        mOnItemClickListener.onItemClick(ivLike, position, dataBean);
                    }
                });
                llRoootView.setOnClickListener(v1 -> {
                    mOnItemClickListener.onItemClick(llRoootView, position, dataBean);
                });

                llRoootView.setOnLongClickListener(v1 -> {
                    mOnItemClickListener.onItemLongClick(llRoootView, position, dataBean);
                    // Returning true reports the long press as consumed.
                    return true;
                });
            }
        }
    }

    /**
     * A status of 1 marks the item liked and adds one to its count, and any other status marks it
     * unliked and subtracts one. For example, a like_num of 5 becomes 6 with status 1 and 4 with
     * status 0.
     */
    public void setItemChange(int status, int pos) {
        int like_num = getItem(pos).getLike_num();
        if (status == 1) {
            getItem(pos).setIs_like(1);
            like_num++;
        }else {
            like_num--;
            getItem(pos).setIs_like(0);
        }
        getItem(pos).setLike_num(like_num);
        // Notifying the change makes the RecyclerView call onBindCustomerViewHolder again for this
        // row, so the new icon and count appear.
        notifyItemChanged(pos);
    }
}
