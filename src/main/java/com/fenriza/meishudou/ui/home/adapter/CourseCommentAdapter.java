/*
 * Shows course comments in a RecyclerView. Each row has the commenter's avatar and name, a grid of
 * attached images, a satisfaction icon and label chosen from the star value, the comment text, and
 * a like count with a red or gray thumb icon. The base adapter creates rows through
 * onCreateCustomerViewHolder and binds them through onBindCustomerViewHolder, which passes the
 * item and position to AddressViewHolder.setContent. A tap on the like count is only reported to
 * the ItemIconClick listener, and the stored like state changes only when setItemPriseChange is
 * called. Long presses go to the base adapter's item listener, and a tap on a grid image opens a
 * full-screen preview.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.ui.home.bean.CourseDetailsBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;
import com.fenriza.meishudou.utils.NumberUtils;
import com.fenriza.meishudou.widget.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CourseCommentAdapter extends AFinalRecyclerViewAdapter<CourseDetailsBean.CommentBean> {
    private List<String> imgs = new ArrayList<>();
    private NaTionalDynamicChildapter childapter;
    /**
     * Stays null until setOnItemIconListener is called, and while it is null, taps on the like
     * count do nothing.
     */
    private ItemIconClick listener;


    public CourseCommentAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, because RecyclerView attaches rows itself.
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_pingjia_list_new, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * The position must be a valid index into getList(). Each call moves the count by one,
     * whatever is_like already holds: a count of 5 becomes 6 with is_like 1 when isPrise is true,
     * or 4 with is_like 0 when it is false.
     */
    public void setItemPriseChange(boolean isPrise, int position) {
        int praiseNum = getList().get(position).getPraise_num();
        if (isPrise) {
            getList().get(position).setIs_like(1);
            praiseNum++;
        } else {
            praiseNum--;
            getList().get(position).setIs_like(0);

        }
        getList().get(position).setPraise_num(praiseNum);
        // Rebinding the row makes setContent redraw the new count and switch between the red and
        // gray icons.
        notifyItemChanged(position);

    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.ninegridview)
        NineGridTestLayout ninegridview;
        @BindView(R.id.iv_happy_level)
        ImageView ivLevel;
        @BindView(R.id.iv_after)
        ImageView ivAfter;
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
        @BindView(R.id.ll_rooot_view)
        LinearLayout llRoootView;


        public AddressViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class, so every bound id
            // must exist in item_pingjia_list_new.
            ButterKnife.bind(this, view);
        }

        /**
         * Holders are recycled, so every view and listener is set again on each bind to replace
         * what an earlier item left behind.
         */
        private void setContent(CourseDetailsBean.CommentBean bean, int position) {

            childapter = new NaTionalDynamicChildapter(m_Activity);
            // getThumb() must not be null. An empty list hides the grid, so a recycled row does
            // not keep showing an earlier comment's images.
            if (bean.getThumb().size() > 0) {
                ninegridview.setVisibility(View.VISIBLE);
                ninegridview.setUrlList(bean.getThumb());
            } else {
                ninegridview.setVisibility(View.GONE);
            }
            tvType.setText(StringUtils.getStringDefault(bean.getTeacher_cate(), ""));
            // getUser() must not be null, because both the avatar and the nickname read from it.
            ImageUtils.getPic(bean.getUser().getHead_img(), rivHeader, m_Activity);
            tvNickname.setText(bean.getUser().getUser_name());

            // The star value is a string. "1" to "5" choose an icon and label that rise from very
            // dissatisfied to extremely satisfied, and any other value matches no case and leaves
            // ivLevel and tvHappyText as they were.
            switch (bean.getStar()) {
                case "1":
                    ivLevel.setImageResource(R.mipmap.very_very_dissatisfied);
                    tvHappyText.setText("很不满意");
                    break;
                case "2":
                    ivLevel.setImageResource(R.mipmap.very_dissatisfied);
                    tvHappyText.setText("不满意");
                    break;
                case "3":
                    ivLevel.setImageResource(R.mipmap.satisfied);
                    tvHappyText.setText("满意");
                    break;
                case "4":
                    ivLevel.setImageResource(R.mipmap.verry_satisfied);
                    tvHappyText.setText("很满意");
                    break;
                case "5":
                    ivLevel.setImageResource(R.mipmap.verry_verry_satisfied);
                    tvHappyText.setText("非常满意");
                    break;
            }


            tvContent.setText(bean.getContent());
            // The count is turned into a string before NumberUtils.getLikeCount formats it for
            // display.
            tvPrise.setText(NumberUtils.getLikeCount("" + bean.getPraise_num()));
            if (bean.getIs_like() == 1) {

                // setCompoundDrawables draws only drawables that have bounds, which changeBtnTop
                // sets. The thumb goes in the left slot.
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_red), null, null, null);
            } else {
                tvPrise.setCompoundDrawables(changeBtnTop(R.mipmap.icon_zan_gray), null, null, null);
            }
            // Passes the bean and row position captured when the row was bound, leaving it to the
            // listener to decide whether to call setItemPriseChange.
            tvPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.prise(bean, position);
                    }

                }
            });

            llRoootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(llRoootView, position, bean);
                    }
                    // Returns false, so the long press is reported as not consumed.
                    return false;
                }
            });


            // Inside this callback, position is the index of the tapped image and hides the row's
            // position.
            ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> urlList, List<View> imageViews) {
                    // 原图
                    List<UserViewInfo> userInfoList = new ArrayList<>();
                    // For every URL, the on-screen rectangle of the matching image view is
                    // recorded for the preview. URLs beyond the number of views keep an empty
                    // Rect, so with 5 URLs and 3 views, the last two get empty bounds.
                    for (int i = 0; i < urlList.size(); i++) {
                        Rect bounds = new Rect();

                        UserViewInfo userViewInfo = new UserViewInfo(urlList.get(i));

                        if (i < imageViews.size()) {
                            imageViews.get(i).getGlobalVisibleRect(bounds);
                        }

                        userViewInfo.setBounds(bounds);
                        userInfoList.add(userViewInfo);
                    }
                    // Opens the preview on the tapped image, with single-fling and drag enabled
                    // and a numeric page indicator.
                    GPreviewBuilder.from(m_Activity)
                            .setData(userInfoList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动

                }
            });
        }
    }


    /**
     * 子动态图片recycleView
     */
    private class NaTionalDynamicChildapter extends AFinalRecyclerViewAdapter<String> {

        public NaTionalDynamicChildapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // Inflates the child image layout. Its holder has no bound fields, and its setContent
            // sets nothing.
            return new AddressViewHolder(m_Inflater.inflate(R.layout.item_dynamic_child_recv, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((AddressViewHolder) holder).setContent(getItem(position), position);
        }


        protected class AddressViewHolder extends BaseRecyclerViewHolder {


            public AddressViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            private void setContent(String bean, int position) {

            }
        }

    }

    /**
     * Loads the drawable and sets its bounds to its minimum width and height. For example, a 40×40
     * icon gets bounds (0, 0, 40, 40), which setCompoundDrawables needs to draw it.
     */
    private Drawable changeBtnTop(int rsourceId) {
        Drawable drawable = m_Activity.getResources().getDrawable(rsourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


    /**
     * Replaces any earlier listener. Passing null turns like-count taps back into no-ops.
     */
    public void setOnItemIconListener(ItemIconClick itemIconListener) {

        listener = itemIconListener;
    }

    /**
     * Gets the comment and row position when its like count is tapped.
     */
    public interface ItemIconClick {

        void prise(CourseDetailsBean.CommentBean bean, int position);
    }


}
