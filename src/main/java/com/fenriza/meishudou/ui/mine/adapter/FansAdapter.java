/*
 * Shows a list of people, or of studios, in one row layout that holds both cards. The adapter-wide
 * type decides which card each row fills. Value 3 fills the studio card. Value 1 fills the person
 * card with a follow status, and any other value fills it with a formatted creation time. Taps on
 * the visible card go to the item-click listener with the row's bean and position.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.mine.bean.FansOrFcous;

public class FansAdapter extends AFinalRecyclerViewAdapter<FansOrFcous.DataBean> {
    /**
     * Defaults to 0, which takes the person-card path and shows the creation time.
     */
    private int type;

    /**
     * Triggers no refresh, so set it before the list is filled or rebound; otherwise rows already
     * on screen keep the old layout.
     */
    public void setType(int type) {
        this.type = type;
    }

    public FansAdapter(Context m_Context) {
        super(m_Context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FansViewHolder(m_Inflater.inflate(R.layout.layout_fans_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((FansViewHolder) holder).setContent(getItem(position), position);
    }

    protected class FansViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cl_parent)
        LinearLayout clParent;
        @BindView(R.id.cl_student_techer)
        ConstraintLayout clStudentTecher;
        @BindView(R.id.iv_msg)
        ImageView ivMsg;
        @BindView(R.id.img_certification)
        ImageView imgCertification;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tv_sign_up)
        TextView tvSignUp;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.img_identity)
        ImageView imgIdentity;
        @BindView(R.id.cl_studio)
        ConstraintLayout clStudio;

        public FansViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both branches set the visibility of both cards, so a recycled holder never shows the
         * card left over from its previous bind.
         */
        private void setContent(FansOrFcous.DataBean item, final int position) {
            // Studio mode: fills only the studio card and returns early, so none of the person
            // fields below are touched.
            if (type == 3) {
                clStudentTecher.setVisibility(View.GONE);
                clStudio.setVisibility(View.VISIBLE);
                imgCertification.setVisibility(View.VISIBLE);
                // The studio picture passes 8 where the person avatar below passes 0.
                ImageUtils.getCircularPic(item.getPic(), ivMsg, m_Context,8, R.mipmap.ic_default_wide);
                tvTitle.setText(item.getName());
                tvPraise.setText(("好评率" +item.getPraise_rate()));
                tvSignUp.setText(item.getRegister_num()+"人报名");
                // The address is plain concatenation with no separators. For example, province
                // "A", city "B", area "C" and address "D" show "地址: ABCD".
                tvAddress.setText(("地址: " +item.getProvince() +item.getCity() + item.getArea() +item.getAddress()));
                clStudio.setOnClickListener(view -> {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(clStudio, position, item);
                    }
                });
                return;
            }
            // The status label is shown only for role 0 and hidden for every other role.
            if (item.getRole() == 0){
                tvStatus.setVisibility(View.VISIBLE);
            }else {
                tvStatus.setVisibility(View.GONE);
            }
            // The identity badge view is handed to the bean to fill in.
            item.setIdentyImg(imgIdentity);
            clStudentTecher.setVisibility(View.VISIBLE);
            clStudio.setVisibility(View.GONE);
            ImageUtils.getCircularPic(item.getHead_img(), ivHeader, m_Context, 0, R.mipmap.ic_default_wide);
            tvName.setText(item.getUser_nickname());
            tvSignature.setText(item.getAutograph());
            // With type 1, the time slot shows the follow state instead of a time: is_follow 1
            // shows "已关注" (followed), and any other value shows "未关注" (not followed).
            if (type == 1) {
                if (item.getIs_follow() == 1) {
                    tvTime.setText("已关注");
                }else {
                    tvTime.setText("未关注");
                }
            }else {
                // Every other type formats create_time through DateUtils.getShortTimeNew.
                tvTime.setText(DateUtils.getShortTimeNew(item.getCreate_time()));
            }

            // The person card reports the row's adapter position and the bean; with no listener
            // set, taps do nothing.
            clStudentTecher.setOnClickListener(view -> {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(clStudentTecher, position, item);
                }
            });
        }
    }
}
