/*
 * Shows one list row per comment item: commenter avatar and name, text, image grid, a star level
 * mapped to an icon and label, a type label, counts, time and a like icon.
 * onCreateCustomerViewHolder inflates item_pingjia_list into an AddressViewHolder, and
 * onBindCustomerViewHolder hands the item at that position to setContent, which fills the views.
 * Taps leave through mOnItemClickListener and through the PhotoAndVideoOnClicke given to
 * setPhotoAndVideoOnClicke, both read when the tap happens. setItemChange edits the like flag and
 * count on the stored item and has that row rebound.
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
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.StudioHomePageCommentBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.util.List;

public class HomePagePingJiaAdapter extends AFinalRecyclerViewAdapter<StudioHomePageCommentBean.DataBean> {

    public HomePagePingJiaAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    /**
     * The cast relies on each holder passed here coming from onCreateCustomerViewHolder, which
     * builds AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_satisfaction)
        TextView tvSatisfaction;
        @BindView(R.id.tv_sumiao)
        TextView tvSumiao;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.iv_satisfaction)
        ImageView ivSatisfaction;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated AddressViewHolder_ViewBinding, so the annotated
            // fields are set before any bind.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Apart from the click handlers, every path sets each view, so a recycled row keeps no
         * text, image or state from the item it showed before.
         */
        private void setContent(StudioHomePageCommentBean.DataBean dataBean, int position) {
            // A missing user falls back to the default header image and an empty name.
            if (dataBean.getUser() != null) {
                ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
                tvNickname.setText(dataBean.getUser().getUser_name());
            } else {
                rivHeader.setImageResource(R.mipmap.ic_default_header);
                tvNickname.setText("");
            }
            tvMsg.setText(dataBean.getContent());
            ninegridview.setUrlList(dataBean.getImages());
            // Star is matched as an exact string. Half steps count as the lower level ("4.5" shows
            // index 3). Values not listed, such as "0" or "5.0", clear both image and text. A
            // null star throws NullPointerException.
            switch (dataBean.getStar()) {
                case "5":
                    ivSatisfaction.setImageResource(icon[4]);
                    tvSatisfaction.setText(name[4]);
                    break;
                case "4.5":
                case "4":
                    ivSatisfaction.setImageResource(icon[3]);
                    tvSatisfaction.setText(name[3]);
                    break;
                case "3.5":
                case "3":
                    ivSatisfaction.setImageResource(icon[2]);
                    tvSatisfaction.setText(name[2]);
                    break;
                case "2.5":
                case "2":
                    ivSatisfaction.setImageResource(icon[1]);
                    tvSatisfaction.setText(name[1]);
                    break;
                case "1.5":
                case "1":
                    ivSatisfaction.setImageResource(icon[0]);
                    tvSatisfaction.setText(name[0]);
                    break;
                default:
                    ivSatisfaction.setImageDrawable(null);
                    tvSatisfaction.setText("");
                    break;
            }
            if (!StringUtils.isEmpty(dataBean.getType())) {
                tvSumiao.setText(dataBean.getType());
            } else {
                tvSumiao.setText("");
            }
            // The listener is replaced on each bind so it carries this row's item;
            // photoAndVideoOnClicke is read at tap time, so a callback set after binding still
            // gets taps, and while none is set taps are ignored.
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int i, List<String> urlList, List<View> imageView) {
                    if(photoAndVideoOnClicke == null){
                        return;
                    }
                    photoAndVideoOnClicke.photoOnClicke(dataBean, i, imageView);
                }
            });

            // The view count is shown raw, while comment and like counts pass through
            // NumberUtils.getLikeCount as strings.
            tvEyesNum.setText(dataBean.getView_num() + "");
            tvMeesageNum.setText(NumberUtils.getLikeCount(dataBean.getComment_num() + ""));
            tvLikeNum.setText(NumberUtils.getLikeCount(dataBean.getLike_num() + ""));
            tvTime.setText(dataBean.getCreate_time() + "");
            // Handlers are attached only if a listener exists at bind time, and each reports the
            // position and item captured at this bind.
            if (mOnItemClickListener != null) {
                ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(ivLike, position, dataBean);
                    }
                });
                llRoootView.setOnClickListener(v -> mOnItemClickListener.onItemClick(llRoootView, position, dataBean));
                llRoootView.setOnLongClickListener(v -> {
                    mOnItemClickListener.onItemLongClick(llRoootView, position, dataBean);
                    // Returning true consumes the long press, so no click follows on release.
                    return true;
                });
            }
            // Only 1 shows the red icon; any other value shows the gray one.
            if (dataBean.getIs_like() == 1) {
                ivLike.setImageResource(R.mipmap.icon_zan_red);
            } else {
                ivLike.setImageResource(R.mipmap.icon_zan_gray);
            }
        }
    }


    /**
     * icon and name are index-aligned; setContent picks index star level minus one, so "3" or
     * "3.5" uses index 2.
     */
    int[] icon = {R.mipmap.very_dissatisfied,
            R.mipmap.very_very_dissatisfied,
            R.mipmap.satisfied,
            R.mipmap.verry_satisfied,
            R.mipmap.verry_verry_satisfied};
    String[] name = {"很不满意", "不满意", "满意", "很满意", "非常满意",};

    /**
     * Adds one to like_num when itemState is 1 and subtracts one otherwise, setting is_like to
     * match. Example: like_num 7 with itemState 1 becomes 8 with the red icon; with itemState 0 it
     * becomes 6 with the gray one.
     */
    public void setItemChange(int itemState, int position) {
        int count = getItem(position).getLike_num();
        if (itemState == 1) {
            getItem(position).setIs_like(1);
            count++;
        } else {
            count--;
            getItem(position).setIs_like(0);
        }
        getItem(position).setLike_num(count);
        // The rebind lets setContent redraw the like icon and count from the updated item.
        notifyItemChanged(position);
    }

    private PhotoAndVideoOnClicke photoAndVideoOnClicke;

    /**
     * photoOnClicke receives the row's item, the index the image grid reports for the tap and the
     * grid's image views.
     */
    public interface PhotoAndVideoOnClicke {
        void photoOnClicke(StudioHomePageCommentBean.DataBean homePageCommentBean, int position, List<View> imageView);

        void videoOnClicke(StudioHomePageCommentBean.DataBean homePageCommentBean);

    }


    /**
     * Null is allowed and makes image taps do nothing.
     */
    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }


    private onClickListener onClickListener;


    public interface onClickListener {
        void onItemClick(String status);
    }

}
