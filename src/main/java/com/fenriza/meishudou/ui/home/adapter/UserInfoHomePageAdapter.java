/*
 * Fills item_user_info_recve rows from user post beans through BaseQuickAdapter, which calls
 * convert each time a row is bound to a bean. Taps on the menu, header and image ids are
 * registered as child clicks with the base adapter. The menu also gets its own listener in
 * convert, which passes the post id to onMyItemClickListener.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.chat.bean.UserInfoHomePageDyNamicBean;
import com.fenriza.meishudou.utils.NumberUtils;

public class UserInfoHomePageAdapter extends BaseQuickAdapter<UserInfoHomePageDyNamicBean.DataBean, BaseViewHolder> {


    public interface OnMyItemClickListener {
        void onItemoclisk(ImageView ivDeleteFriends, int id);
    }

    /**
     * Package-private and must be set before a menu tap, because the click handler calls it
     * directly.
     */
    OnMyItemClickListener onMyItemClickListener;

    public UserInfoHomePageAdapter() {
        super(R.layout.item_user_info_recve);
        // The base adapter reports taps on these three ids through its own child click listener,
        // which callers set separately.
        addChildClickViewIds(R.id.iv_home_page_menu, R.id.riv_header, R.id.riv_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoHomePageDyNamicBean.DataBean dataBean) {
        ImageView ivHomePageMenue = helper.getView(R.id.iv_home_page_menu);
        // Set again on every bind, so the id passed on belongs to the bean the row currently
        // shows.
        ivHomePageMenue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMyItemClickListener.onItemoclisk(ivHomePageMenue, dataBean.getId());
            }
        });

        RoundedImageView rivHeader = helper.getView(R.id.riv_header);
        RoundedImageView rivImg = helper.getView(R.id.riv_img);

        // Video posts load dataBean.getPath() into the cover view. Other posts cancel any pending
        // Glide load on that view and empty it, so a recycled row does not keep the previous
        // post's picture.
        if (dataBean.getIs_video() == 1) {
            Glide.with(getContext()).load(dataBean.getPath()).placeholder(R.mipmap.ic_default_wide).centerCrop().into(rivImg);
        } else {
            Glide.with(getContext()).clear(rivImg);
            rivImg.setImageDrawable(null);
        }

        ImageUtils.getPic(dataBean.getHead_img(), rivHeader, getContext());
        // The time is shown as the raw create_time value turned into text, and counts go through
        // NumberUtils.getLikeCount as strings.
        helper.setText(R.id.tv_other_nickname, dataBean.getUser_name())
                .setText(R.id.tv_time, dataBean.getCreate_time() + "")
                .setText(R.id.tv_content, dataBean.getContent())
                .setText(R.id.tv_collect_num, NumberUtils.getLikeCount(dataBean.getPraise_num() + ""))
                .setText(R.id.tv_message_num, NumberUtils.getLikeCount(dataBean.getComment_num() + ""));

        // Both branches set the pin marker explicitly because recycled rows keep their last
        // visibility.
        if (dataBean.getIs_top() == 0) {
            helper.setGone(R.id.iv_top, true);
        } else {
            helper.setVisible(R.id.iv_top, true);
        }
    }

    public void setOnMyItemClickListener(OnMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }
}
