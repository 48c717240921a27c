/*
 * Binds comment rows into a RecyclerView in one of two layouts, chosen by the type given to the
 * constructor: 0, 1 and 2 use the goods evaluation layout, and any other value uses the review
 * list layout. The same type decides which views the holder looks up and which branch of
 * setContent fills them, so a holder only touches views it found. Taps are forwarded to the shared
 * item click listener, and long presses are forwarded only while delete mode is on. Tapping a like
 * count posts a like or unlike request, and only its success flips the row's liked flag and count
 * and redraws the list.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.DateUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.CommentNumBean;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.utils.VUtils;
import com.fenriza.meishudou.widget.ExpandTextView01;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.io.IOException;

import okhttp3.Call;

public class CommentNumAdapter extends AFinalRecyclerViewAdapter<CommentNumBean.DataBean> {

    /**
     * When false, long presses are not forwarded and return false, so they fall through to normal
     * handling.
     */
    private boolean isDelete = false;
    /**
     * Fixed for the adapter's lifetime; it picks the layout, the views looked up and the binding
     * branch for every row.
     */
    private int type;

    /**
     * Read when a long press happens, not at bind time, so switching it takes effect on rows
     * already on screen without rebinding.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public CommentNumAdapter(Activity context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every branch returns type itself, so all rows share one view type; an adapter built with
        // 5 reports 5 for each position.
        if (type == 0) {
            return type;
        } else if (type == 1) {
            return type;
        } else if (type == 2) {
            return type;
        }
        return type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Types 0 to 2 inflate item_evaluate_goods, and any other value, such as 3 or -1, falls to
        // item_pingjia_list; this test must match the ones in the holder constructor and
        // setContent.
        if (viewType == 0 || viewType == 1 || viewType == 2) {
            return new CommentNumViewHolder(m_Inflater.inflate(R.layout.item_evaluate_goods, parent, false));
        }
        return new CommentNumViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((CommentNumViewHolder) holder).setContent(getItem(position), position);
    }

    //数据中移除item
    public void removeItem(int position) {
        // The backing item is removed before notifying, so the list and the RecyclerView agree on
        // the item count when it animates the removal.
        getList().remove(position);
        notifyItemRemoved(position);
    }

    public class CommentNumViewHolder extends BaseRecyclerViewHolder {
        /**
         * Found in both layouts, like riv_header.
         */
        private final ImageView ivIdentity;

        public View view;
        public TextView tv_time, tv_satisfaction, tv_like_num,
                tv_nickname, tv_shangjia_huifu, tv_goods_evaluate,
                tv_date, tv_title;
        public ImageView iv_licke, iv_satisfaction, iv_like;
        public RoundedImageView riv_header;
        public LinearLayout ll_rooot_view, ll_licke;
        public ExpandTextView01 tv_msg;
        public NineGridTestLayout ninegridview;
        public TextView tv_sumiao, tv_eyes_num, tv_meesage_num, tv_licke_num;
        public RelativeLayout rl_parent;


        public CommentNumViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivIdentity = itemView.findViewById(R.id.iv_identity);
            // Tests the adapter's type rather than the view type, which is the same value; views
            // that belong only to the other layout stay null and must not be used.
            if (type == 0 || type == 1 || type == 2) {
                riv_header = itemView.findViewById(R.id.riv_header);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_goods_evaluate = itemView.findViewById(R.id.tv_goods_evaluate);
                tv_shangjia_huifu = itemView.findViewById(R.id.tv_shangjia_huifu);
                iv_licke = itemView.findViewById(R.id.iv_licke);
                tv_licke_num = itemView.findViewById(R.id.tv_licke_num);
                ll_licke = itemView.findViewById(R.id.ll_licke);
                rl_parent = itemView.findViewById(R.id.rl_parent);
            } else {
                riv_header = itemView.findViewById(R.id.riv_header);
                tv_nickname = itemView.findViewById(R.id.tv_nickname);
                iv_satisfaction = itemView.findViewById(R.id.iv_satisfaction);
                tv_satisfaction = itemView.findViewById(R.id.tv_satisfaction);
                tv_sumiao = itemView.findViewById(R.id.tv_sumiao);
                tv_msg = itemView.findViewById(R.id.tv_msg);
                ninegridview = itemView.findViewById(R.id.ninegridview);
                tv_eyes_num = itemView.findViewById(R.id.tv_eyes_num);
                tv_meesage_num = itemView.findViewById(R.id.tv_meesage_num);
                iv_like = itemView.findViewById(R.id.iv_like);
                tv_like_num = itemView.findViewById(R.id.tv_like_num);
                tv_time = itemView.findViewById(R.id.tv_time);
                ll_rooot_view = itemView.findViewById(R.id.ll_rooot_view);
            }

        }

        /**
         * Fills the views found by the constructor for the same type and sets listeners again on
         * each bind, so a recycled holder never keeps handlers that capture the previous row's
         * bean.
         */
        private void setContent(CommentNumBean.DataBean dataBean, int position) {

            if (dataBean.getUser() == null) {
                // The avatar comes from the nested user when there is one, otherwise from the
                // row's own head_img field.
                ImageUtils.getPic(dataBean.getHead_img(), riv_header, m_Activity);
            } else {
                ImageUtils.getPic(dataBean.getUser().getHead_img(), riv_header, m_Activity);
            }
            if (dataBean.getUser() != null) {
                //身份标识
                dataBean.getUser().setIdentyImg(ivIdentity);
            } else {
                VUtils.setIdentyImg(0, ivIdentity);
            }

            if (type == 0 || type == 1 || type == 2) {
                if (dataBean.getUser() == null) {
                    //显示用户昵称
                    tv_title.setText(dataBean.getUser_nickname());
                } else {
                    // Prefers the nickname and falls back to the account name when the nickname is
                    // empty.
                    if (!StringUtils.isEmpty(dataBean.getUser().getUser_nickname())) {
                        tv_title.setText(dataBean.getUser().getUser_nickname());
                    } else {
                        tv_title.setText(dataBean.getUser().getUser_name());
                    }
                }
                tv_date.setText(DateUtils.getShortTimeNew(dataBean.getCreate_time()));
                // In this layout the reply target does not change the text; the content is shown
                // as it is in each case.
                if (dataBean.getTo_user() != null) {
                    if (dataBean.getTo_user().getUser_name() == null) {
                        tv_goods_evaluate.setText(dataBean.getContent());
                    } else {
                        tv_goods_evaluate.setText(dataBean.getContent());
                    }
                } else {
                    tv_goods_evaluate.setText(dataBean.getContent());
                }

                if (dataBean.isLike()) {
                    iv_licke.setBackgroundResource(R.mipmap.icon_zan_red);
                } else {
                    iv_licke.setBackgroundResource(R.mipmap.icon_zan_gray);
                }
                tv_licke_num.setText(NumberUtils.getLikeCount("" + dataBean.getPraise_num()));
                // Only the count text starts a like; the icon and number change after the server
                // confirms.
                tv_licke_num.setOnClickListener(v -> {
                    thumb(dataBean);
                });

                rl_parent.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the reported position stays
                        // right after rows above this one are removed with removeItem.
                        mOnItemClickListener.onItemClick(rl_parent, getAdapterPosition(), dataBean);
                    }
                });

                rl_parent.setOnLongClickListener(v -> {
                    if (mOnItemClickListener != null && isDelete) {
                        mOnItemClickListener.onItemLongClick(rl_parent, getAdapterPosition(), dataBean);
                        // Consuming the long press keeps the platform from also delivering a
                        // click when the finger is lifted.
                        return true;
                    }
                    return false;
                });
            } else {

                // Without a user the row's own nickname is shown.
                if (dataBean.getUser() == null) {
                    // In this layout the name shown is the account name, not the nickname.
                    tv_nickname.setText(dataBean.getUser_nickname());
                } else {
                    ImageUtils.getPic(dataBean.getUser().getHead_img(), riv_header, m_Activity);
                    tv_nickname.setText(dataBean.getUser().getUser_name());
                }
                // create_time is shown as raw concatenated text, without the date formatting the
                // other layout applies.
                tv_time.setText(dataBean.getCreate_time()+"");

                tv_like_num.setText(NumberUtils.getLikeCount("" + dataBean.getPraise_num()));
                if (dataBean.getIs_like() == 1) {
                    // setCompoundDrawables draws nothing until a drawable has bounds, which is why
                    // changeBtnTop sets them; the icon goes in the left slot.
                    tv_like_num.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
                } else {
                    tv_like_num.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
                }
                tv_like_num.setOnClickListener(v -> {
                    setLike(dataBean);
                });
                if (dataBean.getTo_user() != null) {
                    if (dataBean.getTo_user().getUser_name() == null) {
                        tv_msg.setText(dataBean.getContent());
                    } else {
                        String toName = dataBean.getTo_user().getUser_name();
                        // A null content becomes an empty string; for example, toName "Ann" and
                        // content "hi" give "Ann: hi".
                        SpannableStringBuilder builder = new SpannableStringBuilder(toName + ": " + (dataBean.getContent() == null ? "" : dataBean.getContent()));
                        ForegroundColorSpan blueSpan = new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.color_68B0FA));
                        // Colours only the name: for "Ann: hi" the span covers offsets 0 to 3, and
                        // the colon and message keep the default colour.
                        builder.setSpan(blueSpan, 0, toName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tv_msg.setText(builder);
                    }
                } else {
                    tv_msg.setText(dataBean.getContent());
                }

                // The listener is checked at bind time here, so rows bound before a listener was
                // set get no click handlers until they are rebound, while isDelete is still read
                // at press time.
                if (mOnItemClickListener != null) {
                    ll_rooot_view.setOnClickListener(v -> mOnItemClickListener.onItemClick(ll_rooot_view, getAdapterPosition(), dataBean));

                    ll_rooot_view.setOnLongClickListener(v -> {
                        if (isDelete) {
                            mOnItemClickListener.onItemLongClick(ll_rooot_view, getAdapterPosition(), dataBean);
                            return true;
                        }
                        return false;
                    });
                }
            }
            // Avatar taps in both layouts go through onItemClick with the avatar view, so the
            // listener tells them apart from row taps by the view it receives.
            riv_header.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(riv_header, getAdapterPosition(), dataBean);
                }
            });
        }

        //加载图片并按其固有尺寸设置边界
        private Drawable changeBtnTop(int draw) {
            Drawable drawable = m_Activity.getResources().getDrawable(draw);
            // Minimum width and height are the drawable's intrinsic size, or 0 if it has none, so
            // the icon keeps its natural size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            return drawable;
        }

        //点赞
        private void setLike(CommentNumBean.DataBean dataBean) {
            // Posts a like or unlike for a comment in the review list layout, using the row's
            // current is_like to choose the direction.
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.LIKE_SETE)
                    .addParam("comment", 2)
                    .addParam("type", (dataBean.getIs_like() == 1) ? 2 : 1)
                    .addParam("comment_id", dataBean.getId())
                    .post()
                    .build()
                    .enqueue(m_Activity, new BaseCallBack<String>() {

                        @Override
                        public void onSuccess(String result, String msg) {
                            ToastUtils.show(m_Activity, msg);
                            // Local state changes only after the server succeeds; for example, a
                            // liked row with 8 praises becomes unliked with 7, and
                            // notifyDataSetChanged rebinds every visible row.
                            if (dataBean.getIs_like() == 1) {
                                dataBean.setIs_like(0);
                                dataBean.setPraise_num(dataBean.getPraise_num() - 1);
                                notifyDataSetChanged();
                            } else {
                                dataBean.setIs_like(1);
                                dataBean.setPraise_num(dataBean.getPraise_num() + 1);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // The server's message is shown and the row keeps its previous state.
                            ToastUtils.show(m_Activity, msg);
                        }
                    });
        }

        /**
         * Makes the same toggle as setLike against the diary comment endpoint, sending diary_id
         * and comment_id, with every parameter as a string.
         */
        private void thumb(CommentNumBean.DataBean dataBean) {

            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.LIKE_DIARY_CONNTE)
                    .addParam("type", (dataBean.getIs_like() == 1) ? "2" : "1")
                    .addParam("diary_id", dataBean.getDiary_id() + "")
                    .addParam("comment_id", dataBean.getId() + "")
                    .post()
                    .build()
                    .enqueue(m_Activity, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String result, String msg) {
                            ToastUtils.show(m_Activity, msg);
                            // The direction comes from getIs_like, the same flag that chose the
                            // request type, so the local toggle follows the request that was sent.
                            if (dataBean.getIs_like() == 1) {
                                dataBean.setIs_like(0);
                                dataBean.setPraise_num(dataBean.getPraise_num() - 1);
                            } else {
                                dataBean.setIs_like(1);
                                dataBean.setPraise_num(dataBean.getPraise_num() + 1);
                            }
                            // Runs for both directions and redraws the whole list, not just this
                            // row.
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.show(m_Activity, msg);
                        }
                    });
        }
    }
}
