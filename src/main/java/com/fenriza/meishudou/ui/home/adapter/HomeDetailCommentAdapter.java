/*
 * Shows the comments on a diary entry as a list and lets the user like or unlike each one. For
 * every row, AddressViewHolder.setContent fills the avatar, name, badge, relative date, text and
 * like state from a CommentBean, and attaches click handlers that forward to the base adapter's
 * item listener. Tapping the like area calls thumb, which posts the toggle to the server. On
 * success it flips the bean's like flag and count in place and rebinds the list. setOwnerId should
 * be called before rows are bound, because replies to the author are marked by comparing against
 * it.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.DiaryDetailBean;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * @Description: 文章评论
 */
public class HomeDetailCommentAdapter extends AFinalRecyclerViewAdapter<DiaryDetailBean.CommentBean> {
    /**
     * Holds the diary author's id as a string and is compared with each comment's to_user_id.
     * While it is null, no reply gets the author marker.
     */
    private String ownerId;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public HomeDetailCommentAdapter(Activity m_Activity) {
        super(m_Activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(
                m_Inflater.inflate(R.layout.item_evaluate_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_goods_evaluate)
        TextView tvGoodsEvaluate;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;
        @BindView(R.id.ll_licke)
        LinearLayout llLicke;
        @BindView(R.id.iv_licke)
        ImageView ivLicke;
        @BindView(R.id.tv_licke_num)
        TextView tvLickeNum;
        @BindView(R.id.tv_shangjia_huifu)
        TextView tvShangjiaHuifu;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is written on each call, including clears and hides, because a recycled
         * holder still shows the previous row's content.
         */
        private void setContent(DiaryDetailBean.CommentBean data, int position) {
            String title;
            if (data.getUser() != null) {
                ImageUtils.getPic(data.getUser().getHead_img(), rivHeader, m_Activity);
                // The nickname is preferred; an empty or null nickname falls back to the account
                // name.
                title = !TextUtils.isEmpty(data.getUser().getUser_nickname()) ? data.getUser().getUser_nickname() : data.getUser().getUser_name();
                data.getUser().setIdentyImg(ivIdentity);
            } else {
                // Without a user, the avatar and badge are cleared so that a recycled row does not
                // keep another commenter's images.
                rivHeader.setImageDrawable(null);
                ivIdentity.setImageDrawable(null);
                title = "";
            }
            tvTitle.setText(title);
            tvDate.setText(DateUtils.getShortTimeNew(data.getCreate_time()));
            tvShangjiaHuifu.setVisibility(View.GONE);
            tvGoodsEvaluate.setVisibility(View.VISIBLE);
            if (data.getTo_user() != null) {
                tvGoodsEvaluate.setVisibility(View.VISIBLE);
                String s;
                // to_user_id is turned into a string so it can be matched against ownerId; for
                // example, id 42 matches ownerId "42".
                if (String.valueOf(data.getTo_user_id()).equals(ownerId)) {
                    s = "回复" + data.getTo_user().getUser_nickname() + "(作者)：" + data.getContent();
                } else {
                    s = "回复" + data.getTo_user().getUser_nickname() + "：" + data.getContent();
                }
                // The blue range runs from just after the leading 回复 to the first full-width
                // colon. For nickname Ann, s is 回复Ann：hi, start is 2 and end is 5, so only Ann is
                // coloured. In the author form the range also covers the (作者) marker.
                int start = s.indexOf("回复") + 2;
                int end = s.indexOf("：");
                SpannableStringBuilder builder = new SpannableStringBuilder(s);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.color_68B0FA));
                builder.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvGoodsEvaluate.setText(builder);
            } else {
                tvGoodsEvaluate.setText(data.getContent());
            }

            if (data.isLike()) {
                ivLicke.setBackgroundResource(R.mipmap.icon_zan_red);
            } else {
                ivLicke.setBackgroundResource(R.mipmap.icon_zan_gray);
            }
            tvLickeNum.setText(NumberUtils.getLikeCount(data.getPraise_num() + ""));
            // Listeners are replaced on every bind, so each lambda captures this bind's bean and
            // position rather than those of an earlier row.
            llLicke.setOnClickListener(v -> thumb(data));
            rlParent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rlParent, position, data);
                }
            });
            rlParent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(rlParent, position, data);
                    }
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered after it.
                    return true;
                }
            });
            rivHeader.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(rivHeader, position, data);
                }
            });
        }
    }

    /**
     * Sends type 2 when the comment is already liked and type 1 otherwise, together with the diary
     * and comment ids, so the same request both likes and unlikes.
     */
    private void thumb(DiaryDetailBean.CommentBean data) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LIKE_DIARY_CONNTE)
                .addParam("type", data.getIs_like() == 1 ? "2" : "1")
                .addParam("diary_id", data.getDiary_id() + "")
                .addParam("comment_id", data.getId() + "")
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data1, String msg) {
                        ToastUtils.show(m_Activity, msg);
                        // The local bean changes only after the server accepts the request. A
                        // liked comment with 5 praises becomes unliked with 4, and an unliked one
                        // with 5 becomes liked with 6.
                        if (data.getIs_like() == 1) {
                            data.setIs_like(0);
                            data.setPraise_num(data.getPraise_num() - 1);
                        } else {
                            data.setIs_like(1);
                            data.setPraise_num(data.getPraise_num() + 1);
                        }
                        // Rebinds every row from its bean, so the changed count is displayed.
                        notifyDataSetChanged();
                    }

                    // A transport failure leaves the bean unchanged and shows no message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(m_Activity, msg);
                    }
                });
    }

    /**
     * Callback shape carrying the like icon, the count view, the comment and its position. The
     * adapter stores one through setmOnCliekLicke.
     */
    public interface MyOnCliekLicke {
        void onClik(ImageView ivLicke, TextView tvLickeNum, DiaryDetailBean.CommentBean data, int position);
    }

    private MyOnCliekLicke mOnCliekLicke;

    public void setmOnCliekLicke(MyOnCliekLicke mOnCliekLicke) {
        this.mOnCliekLicke = mOnCliekLicke;
    }
}
