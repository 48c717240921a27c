/*
 * Shows a list of comments (AllCommentBean) in a RecyclerView using the item_pingjia_list_new
 * layout. Binding a row fills in the avatar and nickname, the image grid, a satisfaction label and
 * icon chosen from the star value, the content, the date and a like counter. Tapping the counter
 * posts a like request to one of two endpoints, chosen by pageType. On success the bean's is_like
 * switches between "1" and "2", praise_num moves by one and every row is rebound. Long presses go
 * to the base adapter's item listener, and each like tap also notifies the optional
 * onClickListener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.AllCommentBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllCommentAdapter extends AFinalRecyclerViewAdapter<AllCommentBean> {
    private List<String> imgs = new ArrayList<>();
    /**
     * Optional callback that receives the comment each time its like counter is tapped. It may
     * stay null.
     */
    private onClickListener mOnClickListener;
    /**
     * 1 routes like taps to the course comment endpoint, and any other value, including the
     * default 0, routes them to the dynamic comment endpoint. Set it before rows are tapped,
     * because the click handler reads it at tap time.
     */
    private int pageType = 0;
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public AllCommentAdapter(Activity pActivity) {
        super(pActivity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list_new, parent, false));
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever returns this adapter's
     * AddressViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_after)
        ImageView ivAfter;
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.rlv_pingjia_child_pic)
        RecyclerView rlvPingjiaChildPic;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        LinearLayout llRoootView;
        @BindView(R.id.iv_happy_level)
        ImageView ivLevel;
        @BindView(R.id.tv_happy_text)
        TextView tvHappyText;
        @BindView(R.id.tv_comment_after)
        TextView tvCommentAfter;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_prise)
        TextView tvPrise;
        @BindView(R.id.tv_date)
        TextView tvDate;


        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            llRoootView = view.findViewById(R.id.ll_rooot_view);
        }

        NaTionalDynamicChildapter childapter;

        /**
         * Rebinding a recycled holder overwrites every view and listener, so nothing from the
         * previous comment carries over.
         */
        private void setContent(final AllCommentBean bean, final int position) {

            childapter = new NaTionalDynamicChildapter(m_Activity);

            // getThumb must not be null. A first entry of "0" counts as no images, so the grid is
            // hidden just as it is for an empty list.
            int size = bean.getThumb().size();
            if (size > 0) {
                if ("0".equals(bean.getThumb().get(0))) {
                    ninegridview.setVisibility(View.GONE);
                } else {
                    ninegridview.setVisibility(View.VISIBLE);
                    ninegridview.setUrlList(bean.getThumb());
                }
            } else {
                ninegridview.setVisibility(View.GONE);
            }
            // The type label stays hidden for every row.
            tvType.setVisibility(View.GONE);
            // The concatenation turns a null nickname into "null", so this comparison cannot
            // throw. For the anonymous name the default avatar is shown.
            if (!"匿名用户".equals("" + getItem(position).getUser_nickname())) {
                ImageUtils.getPic(bean.getHead_img(), rivHeader, m_Activity, R.mipmap.ic_default_header);
            } else {
                rivHeader.setImageResource(R.mipmap.ic_default_header);
            }
            tvNickname.setText(bean.getUser_nickname());

            // Star "1" to "5" maps to level 0 to 4. Example: "3" gives 2, then "满意" with the
            // satisfied icon. Other values leave -1, and the second switch clears text and icon. A
            // null star throws in the String switch.
            int intHappyLevel = -1;
            switch (bean.getStar()) {
                case "1":
                    intHappyLevel = 0;
                    break;
                case "2":
                    intHappyLevel = 1;
                    break;
                case "3":
                    intHappyLevel = 2;
                    break;
                case "4":
                    intHappyLevel = 3;
                    break;
                case "5":
                    intHappyLevel = 4;
                    break;
            }
            switch (intHappyLevel) {
                case 0:
                    tvHappyText.setText("很不满意");
                    ivLevel.setImageResource(R.mipmap.very_very_dissatisfied);
                    break;
                case 1:
                    tvHappyText.setText("不满意");
                    ivLevel.setImageResource(R.mipmap.very_dissatisfied);
                    break;
                case 2:
                    tvHappyText.setText("满意");
                    ivLevel.setImageResource(R.mipmap.satisfied);
                    break;
                case 3:
                    tvHappyText.setText("很满意");
                    ivLevel.setImageResource(R.mipmap.verry_satisfied);
                    break;
                case 4:
                    tvHappyText.setText("非常满意");
                    ivLevel.setImageResource(R.mipmap.verry_verry_satisfied);
                    break;
                default:
                    tvHappyText.setText("");
                    ivLevel.setImageDrawable(null);
                    break;
            }
            // The date text is shown exactly as the server sends it.
            tvDate.setText(bean.getCreate_time());
            // Empty content collapses the text view completely, so the row leaves no blank space.
            if (StringUtils.isEmpty(bean.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
            }
            // NumberUtils formats the stored praise_num string for display.
            tvPrise.setText(NumberUtils.getLikeCount(bean.getPraise_num()));
            tvPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request is asynchronous, so the later call to onClickDetail sees the
                    // bean as it was before the toggle.
                    if (pageType == 1) {
                        thumbReplyGoods(bean);
                    } else {
                        thumbReply(bean);
                    }
                    // getItem(position) uses the position captured at bind time.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickDetail(getItem(position));
                    }
                }
            });

            // getIs_like must not be null. Only "1" counts as liked, and any other value shows the
            // gray icon.
            if (bean.getIs_like().equals("1")) {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            tvPrise.setText(NumberUtils.getLikeCount(bean.getPraise_num()));
            if (bean.getIs_like().equals("1")) {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            rivHeader.setOnClickListener(v -> {

            });

            // Returning false leaves the long press unconsumed, so other handlers may still
            // receive it.
            llRoootView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(llRoootView, position, bean);
                }
                return false;
            });

        }

    }

    /**
     * Replaces any earlier listener, and null turns the callback off.
     */
    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Callback fired on each like tap, after the request has started but before the server has
     * answered.
     */
    public interface onClickListener {
        void onClickDetail(AllCommentBean bean);
    }


    /**
     * 点赞课程评论
     */
    private void thumbReplyGoods(final AllCommentBean item) {
        // The loading dialog is shown before the request, and each of the three callbacks closes
        // it.
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COURSE_COMMENT_PRISE)
                .addParam("comment_id", item.getId())
                .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
                // Flips the like locally instead of reloading the list. For example, is_like "1"
                // with praise_num "12" becomes "2" with "11". parseInt throws if praise_num is not
                // a number.
                if (item.getIs_like().equals("1")) {
                    item.setIs_like("2");
                    item.setPraise_num("" + (Integer.parseInt(item.getPraise_num()) - 1));
                    // Rebinds every row, which redraws the counter and icon from the updated bean.
                    notifyDataSetChanged();
                } else {
                    item.setIs_like("1");
                    item.setPraise_num("" + (Integer.parseInt(item.getPraise_num()) + 1));
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
            }

            // A network failure only closes the dialog and shows no message, unlike onError.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 圈子评论点赞
     */
    private void thumbReply(final AllCommentBean item) {
        // Same flow as thumbReplyGoods, but this endpoint also needs the dynamic's id and the
        // requested action.
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.THUMB_DYNAMIC_COMMENT);
        // dynamic_id comes from the hosting activity's intent extra "id", so this branch needs an
        // activity started with that extra. type "2" is sent when the comment is already liked and
        // "1" when it is not.
        builder.addParam("dynamic_id", m_Activity.getIntent().getStringExtra("id"))
                .addParam("comment_id", item.getId())
                .addParam("type", item.getIs_like().equals("1") ? "2" : "1");
        builder.post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
                // Uses the same local toggle as thumbReplyGoods. Example: is_like "2" with
                // praise_num "0" becomes "1" with "1".
                if (item.getIs_like().equals("1")) {
                    item.setIs_like("2");
                    item.setPraise_num("" + (Integer.parseInt(item.getPraise_num()) - 1));
                    notifyDataSetChanged();
                } else {
                    item.setIs_like("1");
                    item.setPraise_num("" + (Integer.parseInt(item.getPraise_num()) + 1));
                    notifyDataSetChanged();
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable using the bounds it already has, so the bounds are set
     * here from the minimum size. Callers place the result in the left slot.
     */
    private Drawable changeBtnTop(int id) {
        Drawable drawable = m_Activity.getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Takes the item out of the list returned by getList and notifies only that one position, so
     * RecyclerView animates the row away instead of redrawing the whole list.
     */
    public void removaItem(int position) {
        getList().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Adapter over a list of strings that inflates item_dynamic_child_recv for each row.
     */
    private class NaTionalDynamicChildapter extends AFinalRecyclerViewAdapter<String> {

        public NaTionalDynamicChildapter(Activity pActivity) {
            super(pActivity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // The qualified name selects this adapter's own holder class, not the outer
            // AddressViewHolder.
            return new NaTionalDynamicChildapter.AddressViewHolder(m_Inflater.inflate(R.layout.item_dynamic_child_recv, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((NaTionalDynamicChildapter.AddressViewHolder) holder).setContent(getItem(position), position);
        }

        protected class AddressViewHolder extends BaseRecyclerViewHolder {


            public AddressViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setContent(final String thunb, final int position) {

            }
        }
    }
}
