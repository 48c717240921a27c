/*
 * Shows diary entries as cards in a two-column feed, sizing each cover image so that heights
 * alternate between tall and short. The adapter makes one AddressViewHolder per inflated item. On
 * each bind, setContent fills the author, title and like count from a HomeDiaryBean.DataBean and
 * attaches click, long-click and like handlers. A like tap calls thumb, which posts the toggle to
 * the server. On success, thumb flips the bean's like state and count, then redraws the list.
 * getLikeCount turns the raw count string into the label under the card.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryBean;
import com.fenriza.meishudou.utils.DensityUtils;

import java.io.IOException;

import okhttp3.Call;

public class HomeListFragmentAdapter extends AFinalRecyclerViewAdapter<HomeDiaryBean.DataBean> {
    /**
     * Supplies screen width and dp-to-pixel conversion for sizing the covers. It is built once per
     * adapter from the activity.
     */
    DensityUtils utils;


    public HomeListFragmentAdapter(Activity context) {
        super(context);
        utils = new DensityUtils(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same layout. attachToRoot is false so the RecyclerView attaches
        // the item itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_home_reccoment, parent, false));
    }

    /**
     * Every holder comes from onCreateCustomerViewHolder, so the cast holds. The position is
     * passed on because it drives both the cover height and the click callbacks.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }


    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_img)
        RoundedImageView rivImg;
        @BindView(R.id.iv_top_value)
        ImageView ivTopValue;
        @BindView(R.id.tv_top_value)
        TextView tvTopValue;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.riv_home_header)
        RoundedImageView rivHomeHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.iv_home_like)
        ImageView ivHomeLike;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.tv_home_like)
        TextView tvHomeLike;
        @BindView(R.id.cl_item_parent)
        ConstraintLayout clItemParent;
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, including for recycled holders. Because each set...Listener call
         * keeps only the latest listener, handlers are replaced rather than stacked.
         */
        private void setContent(HomeDiaryBean.DataBean dataBean, int position) {
            if (dataBean.getUser() != null) {
                dataBean.getUser().setIdentyImg(ivIdentity);
            }
            // The top-value row is hidden for every item in this feed.
            rlTop.setVisibility(View.GONE);

            // The lambda captures this bind's position and bean, so a click reports the item that
            // was shown when it was bound.
            llRoootView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(llRoootView, position, dataBean);
                }
            });
            if (dataBean.getUser() != null) {
                dataBean.getUser().setIdentyImg(ivIdentity);
            }
            // Two columns share the screen width less 43dp. For example, on a 1080px screen where
            // 43dp is 129px, width is (1080 - 129) / 2 = 475px, and a tall cell adds 30dp (90px)
            // for 565px.
            int width = (utils.getScreenWidth() - utils.dip2px(43)) / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rivImg.getLayoutParams();
            params.width = width;

            // Alternate tall and short cells for the staggered two-column layout
            if (position == 0) {
                params.height = width + utils.dip2px(30);
            } else if (position == 1) {
                params.height = width;
            } else if (position > 1) {
                // From position 2 on, the last two items override the alternating pattern: the
                // second-last is short and the last is tall.
                if (position == getItemCount() - 2) {
                    params.height = width;
                } else if (position == getItemCount() - 1) {
                    params.height = width + utils.dip2px(30);
                } else if (position / 2 % 2 == 1) {
                    // Otherwise, pairs of positions alternate. Positions 2 and 3 give 2 / 2 % 2 =
                    // 1, which is tall. Positions 4 and 5 give 0, which is short. Positions 6 and
                    // 7 are tall again.
                    params.height = width + utils.dip2px(30);
                } else {
                    params.height = width;
                }
            }
            // Setting the params back requests a new layout, so the changed width and height take
            // effect.
            rivImg.setLayoutParams(params);
            ImageUtils.getPic(dataBean.getThumb(), rivImg, m_Activity, R.mipmap.ic_default_shape);

            // The nickname falls back to the plain user name when it is empty.
            if (dataBean.getUser() != null && rivHomeHeader != null) {
                ImageUtils.getPic(dataBean.getUser().getHead_img(), rivHomeHeader, m_Activity, R.mipmap.ic_default_header);
                if (!StringUtils.isEmpty(dataBean.getUser().getUser_nickname())) {
                    tvNickname.setText(dataBean.getUser().getUser_nickname());
                } else {
                    tvNickname.setText(dataBean.getUser().getUser_name());
                }
            }
            tvHomeName.setText(dataBean.getDiary_title());

            // An is_like of 0 shows the plain heart; any other value shows the red icon.
            if (dataBean.getIs_like() == 0) {
                ivHomeLike.setImageResource(R.mipmap.heart);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            }
            // praise_num is a numeric string, shortened by getLikeCount only when it is above
            // 10000.
            tvHomeLike.setText(getLikeCount(dataBean.getPraise_num()));

            // The like area sends a server request through thumb instead of notifying the item
            // listener.
            llLike.setOnClickListener(view -> {
                thumb(dataBean, ivHomeLike, tvHomeLike);
            });


            clItemParent.setOnLongClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(clItemParent, position, dataBean);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }


    }

    /**
     * Up to 10000, the string is returned unchanged, so "10000" stays "10000". Above that, the
     * last four digits are dropped and the first of them is kept as one truncated decimal with a w
     * suffix. For "12345", the prefix is "1" and digits[5 - 4] is "2", giving "1.2w". "19999"
     * gives "1.9w". The input must parse as a long, or parseLong throws NumberFormatException.
     */
    private String getLikeCount(String praise_num) {
        long count = Long.parseLong(praise_num);
        if (count > 10000) {
            // split("") yields one-character pieces, so digits[length - 4] is the digit just after
            // the kept prefix.
            String[] digits = praise_num.split("");
            praise_num = praise_num.substring(0, praise_num.length() - 4) + "." + digits[digits.length - 4] + "w";
        }
        return praise_num;
    }

    /**
     * Posts a like or unlike for one diary. The bean and the display change only after the server
     * reports success.
     */
    private void thumb(HomeDiaryBean.DataBean dataBean, ImageView ivHomeLike, TextView tvHomeLike) {
        // Type "2" is sent when the bean is currently liked and "1" otherwise. The diary id is
        // sent as a string.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", dataBean.getIs_like() == 1 ? "2" : "1")
                .addParam("id", dataBean.getId() + "")
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String message) {
                        ToastUtils.show(m_Activity, message);
                        // Flips is_like and moves praise_num by one. Here praise_num must parse as
                        // an int; for example, "41" becomes "42" on a new like.
                        if (dataBean.getIs_like() == 1) {
                            dataBean.setIs_like(0);
                            dataBean.setPraise_num((Integer.parseInt(dataBean.getPraise_num()) - 1) + "");
                        } else {
                            dataBean.setIs_like(1);
                            dataBean.setPraise_num((Integer.parseInt(dataBean.getPraise_num()) + 1) + "");
                        }
                        // Redraws all rows. This rebinds this item with the new icon and count,
                        // and attaches its listeners again.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors only show the message; the bean keeps its previous state.
                        ToastUtils.show(m_Activity, msg);
                    }
                });
    }
}
