/*
 * Binds each diary entry to one row of a list and lets the user like or unlike it from that row.
 * convert sets the like icon red when is_like is 1 and gray otherwise, loads the cover and author
 * images, and shows the title, nickname and formatted like count. Tapping the icon calls thumb,
 * which posts the change to the server. Only after the server reports success does it flip
 * is_like, move praise_num by one and redraw the list.
 */
package com.fenriza.meishudou.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.bean.UserInfoHomePageDiaryBean;
import com.fenriza.meishudou.utils.NumberUtils;

import java.io.IOException;

import okhttp3.Call;

public class UserInfoHomePageDiaryAdapter extends BaseQuickAdapter<UserInfoHomePageDiaryBean.DataBean, BaseViewHolder> {

    /**
     * Each row is inflated from item_home_reccoment, and iv_home_like is registered as a
     * child-click view.
     */
    public UserInfoHomePageDiaryAdapter() {
        super(R.layout.item_home_reccoment);
        addChildClickViewIds(R.id.iv_home_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoHomePageDiaryBean.DataBean userInfoHomePageDiaryBean) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        if (userInfoHomePageDiaryBean==null){
            return;
        }
        ImageView ivHomeLike = holder.findView(R.id.iv_home_like);
        if (userInfoHomePageDiaryBean.getIs_like() == 1) {
            ivHomeLike.setBackgroundResource(R.mipmap.icon_zan_red);
        } else {
            ivHomeLike.setBackgroundResource(R.mipmap.icon_zan_gray);
        }
        // The listener captures this row's bean, so a tap acts on the item bound last.
        ivHomeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumb(userInfoHomePageDiaryBean);
            }
        });
        ImageUtils.getPic(userInfoHomePageDiaryBean.getThumb(), holder.getView(R.id.riv_img), getContext(), R.mipmap.ic_default_shape);
        ImageUtils.getPic(userInfoHomePageDiaryBean.getUser().getHead_img(),holder.getView(R.id.riv_home_header), getContext(), R.mipmap.ic_default_header);
        // The two top-value views are hidden on every row.
        holder.setText(R.id.tv_home_name, userInfoHomePageDiaryBean.getDiary_title())
                .setText(R.id.tv_nickname, userInfoHomePageDiaryBean.getUser().getUser_name())
                .setText(R.id.tv_home_like, NumberUtils.getLikeCount(userInfoHomePageDiaryBean.getPraise_num() + ""))
                .setGone(R.id.tv_top_value, true)
                .setGone(R.id.iv_top_value, true);
    }



    private void thumb(UserInfoHomePageDiaryBean.DataBean userInfoHomePageDiaryBean) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DIARY_LIKES)
                .addParam("type", userInfoHomePageDiaryBean.getIs_like() == 1 ? "2" : "1")
                .addParam("id", userInfoHomePageDiaryBean.getId() + "")
                .post()
                .build()
                .enqueue((Activity) getContext(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(getContext(), msg);
                        // Example: with is_like 1 and praise_num 12, the bean becomes is_like 0
                        // and praise_num 11.
                        if (userInfoHomePageDiaryBean.getIs_like() == 1) {
                            userInfoHomePageDiaryBean.setIs_like(0);
                            userInfoHomePageDiaryBean.setPraise_num(userInfoHomePageDiaryBean.getPraise_num() - 1);
                        } else {
                            userInfoHomePageDiaryBean.setIs_like(1);
                            userInfoHomePageDiaryBean.setPraise_num(userInfoHomePageDiaryBean.getPraise_num() + 1);
                        }
                        // Redraws every row, not just the tapped one.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(getContext(), msg);
                    }

                    // A network failure shows nothing and leaves the bean unchanged.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
