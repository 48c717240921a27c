/*
 * Renders diary topics in a BaseQuickAdapter list and lets the user like or unlike each one from
 * its row. convert fills a row from a DataBean, with fallbacks when the item has no user, and
 * wires the like area to thumb. thumb posts the toggle to the server. Only on success does it flip
 * the item's like flag and count in place, then redraw the list so convert shows the new state.
 * Clicks on ll_rooot_view go through the library's child-click mechanism instead.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.DiaryTopicBean;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

public class SearchHotTopicsAdapter extends BaseQuickAdapter<DiaryTopicBean.DiaryBean.DataBean, BaseViewHolder> {

    public SearchHotTopicsAdapter() {
        super(R.layout.item_home_reccoment);
        // Registering this id routes its clicks to the adapter's child-click listener rather than
        // a listener set in convert.
        this.addChildClickViewIds(R.id.ll_rooot_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, DiaryTopicBean.DiaryBean.DataBean item) {
        // Null items are skipped entirely, and no view in the row is touched.
        if (item != null) {
            ImageView ivIdentity = helper.getView(R.id.iv_identity);
            if (item.getUser() != null) {
                item.getUser().setIdentyImg(ivIdentity);
            }
            RoundedImageView rivImg = helper.getView(R.id.riv_img);
            RoundedImageView rivHomeHeader = helper.getView(R.id.riv_home_header);
            ImageView ivHomeLike = helper.getView(R.id.iv_home_like);
            LinearLayout llLike = helper.getView(R.id.ll_like);
            TextView tvHomeLike = helper.getView(R.id.tv_home_like);
            // The top-value icon and label are always hidden in this list. The like count goes to
            // NumberUtils as a string built from the int, e.g. 12 becomes "12".
            helper.setGone(R.id.iv_top_value, true)
                    .setGone(R.id.tv_top_value, true)
                    .setText(R.id.tv_home_name, item.getDiary_title())
                    .setText(R.id.tv_nickname, item.getUser() != null ? item.getUser().getUser_name() : "")
                    .setText(R.id.tv_home_like, NumberUtils.getLikeCount("" + item.getPraise_num()));
            ImageUtils.getPic(item.getThumb(), rivImg, getContext(), R.mipmap.ic_default_wide);
            if (item.getUser() != null) {
                ImageUtils.getPic(item.getUser().getHead_img(), rivHomeHeader, getContext(), R.mipmap.ic_default_wide);
            } else {
                // Without a user, the avatar gets the default image directly, so a recycled row
                // does not keep another user's picture.
                rivHomeHeader.setImageResource(R.mipmap.ic_default_wide);
            }
            // 0 means not liked; any other value shows the red icon.
            if (item.getIs_like() == 0) {
                ivHomeLike.setImageResource(R.mipmap.heart);
            } else {
                ivHomeLike.setImageResource(R.mipmap.icon_zan_red);
            }
            // A new listener replaces the old one on every bind, so a recycled row acts on its
            // current item and its own views.
            llLike.setOnClickListener(v -> {
                thumb(item, ivHomeLike, tvHomeLike);
            });
        }
    }


    /**
     * The server result drives local state: the flag and count on screen change only in onSuccess,
     * not when the click happens.
     */
    private void thumb(DiaryTopicBean.DiaryBean.DataBean item, ImageView ivHomeLike, TextView tvHomeLike) {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DIARY_LIKES)
                // Toggle like: type "2" when already liked, otherwise "1"
                .addParam("type", item.getIs_like() == 1 ? "2" : "1")
                .addParam("id", item.getId() + "")
                .post()
                .build()
                .enqueue((Activity) getContext(), new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String message) {
                        ToastUtils.show(getContext(), message);
                        // Example: liked with 10 praises becomes unliked with 9; unliked with 10
                        // becomes liked with 11.
                        if (item.getIs_like() == 1) {
                            item.setIs_like(0);
                            item.setPraise_num(item.getPraise_num() - 1);

                        } else {
                            item.setIs_like(1);
                            item.setPraise_num(item.getPraise_num() + 1);
                        }
                        // Redraws every row rather than just this item, which makes convert rebind
                        // the icon and count from the updated fields.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A server-reported error only shows its message; the like flag and count
                        // stay unchanged.
                        ToastUtils.show(getContext(), message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
