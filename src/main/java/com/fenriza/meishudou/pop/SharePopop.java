/*
 * Shows a full-screen share sheet that posts a link to WeChat, WeChat Moments or QQ through the
 * UMeng ShareAction API. Callers chain initView first, because it inflates the layout, binds the
 * buttons and creates the UMWeb that initTitle and initDescription then edit, and finish with
 * showAtLocations. A platform tap does one of two things. If an external click listener is set,
 * the tapped view goes to it and no share starts. Otherwise the UMWeb is shared and the outcome
 * goes to listenerShare, whose default shows a toast.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.Constant;

public class SharePopop extends PopupWindow {
    private Activity mContext;
    /**
     * When set, platform taps are passed to this listener instead of starting a share.
     */
    private DeletePupo.onClickListener mOnClickListener;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_wechat_circle)
    TextView tvWechatCircle;
    @BindView(R.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R.id.tv_cansel)
    TextView tvCansel;
    @BindView(R.id.llyt_pop)
    RelativeLayout llytPop;
    /**
     * Created by initView and null before it, which is why initTitle and initDescription check it
     * first.
     */
    private UMWeb web;

    public SharePopop(Activity context) {
        mContext = context;
    }

    public SharePopop initView(String shareUrl){
        String shareUrl2="";
        // A link that StringUtils.isEmpty rejects falls back to a fixed registration page, so an
        // empty argument still gives the UMWeb a URL.
        if(StringUtils.isEmpty(shareUrl)) {
            shareUrl2 = "http://share.example/index/index/register";
        }else{
            shareUrl2=shareUrl;
        }
        View view = View.inflate(mContext, R.layout.item_popu_share, null);
        setContentView(view);
        // ButterKnife.bind builds SharePopop_ViewBinding, which fills the @BindView fields and
        // routes the four buttons to onViewClicked, so clicks can only arrive after this point.
        ButterKnife.bind(this, view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the vertical bounds of llyt_pop are tested. With top 1500 and bottom 1900,
                // a release at y 800 or y 1950 dismisses, while y 1600 keeps the sheet open,
                // whatever the x position.
                int height = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //只有在点击除以下区域之外的地方，PopupWindow才会消失，由于触摸范围越大响应区也就越大，所以我们将设置PopupWindow的大小与屏幕大小一致
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including down and move events,
                // so only the up check above decides dismissal.
                return true;
            }
        });
        //设置宽高都为match_parent
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));

        //初始化UMWEB
        web = new UMWeb(shareUrl2);
        //标题
        web.setTitle(Constant.SHARE_NAME);
        //缩略图
        web.setThumb(new UMImage(mContext, R.drawable.ic_share));
        //描述
        web.setDescription(Constant.SHARE_TITLE);
        return this;
    }

    /**
     * Only affects a UMWeb already made by initView. Called earlier, it does nothing and still
     * returns this. A title that StringUtils.isEmpty rejects restores Constant.SHARE_NAME.
     */
    public SharePopop initTitle(String shareTitle) {
        if (web != null) {
            String shareTitle2="";
            if(StringUtils.isEmpty(shareTitle)) {
                shareTitle2 = Constant.SHARE_NAME;
            }else{
                shareTitle2 = shareTitle;
            }
            //标题
            web.setTitle(shareTitle2);
            return this;
        }
        return this;
    }

    /**
     * Same rules as initTitle, with Constant.SHARE_TITLE as the default for empty text.
     */
    public SharePopop initDescription(String shareDescription) {
        if (web != null) {
            String shareDescription2="";
            if(StringUtils.isEmpty(shareDescription)) {
                shareDescription2 = Constant.SHARE_TITLE;
            }else{
                shareDescription2 = shareDescription;
            }
            //描述
            web.setDescription(shareDescription2);
            return this;
        }
        return this;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_wechat_circle, R.id.tv_share_qq, R.id.tv_cansel})
    public void onViewClicked(View view) {
        // Each platform case dismisses first. With mOnClickListener set, the tapped TextView goes
        // to it and nothing is shared. Otherwise web is sent to that platform with listenerShare
        // as the callback.
        switch (view.getId()) {
            case R.id.tv_wechat:
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onClicks(tvWechat);
                } else {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .withMedia(web)//分享内容
                            .setCallback(listenerShare)//回调监听器
                            .share();
                }
                break;
            case R.id.tv_wechat_circle:
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onClicks(tvWechatCircle);
                } else {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(listenerShare)//回调监听器
                            .withMedia(web)
                            .share();
                }
                break;
            case R.id.tv_share_qq:
                dismiss();
                if (null != mOnClickListener) {
                    mOnClickListener.onClicks(tvShareQq);
                } else {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)//传入平台
                            .withMedia(web)//分享内容
                            .setCallback(listenerShare)//回调监听器
                            .share();
                }
                break;
            // Cancel only closes the sheet.
            case R.id.tv_cansel:
                dismiss();
                break;
        }
    }


    /**
     * Read when each share starts, so a replacement from setShareListener applies to every later
     * tap. onStart does nothing, and the other three callbacks each show a toast.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(mContext, "分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(mContext, "分享取消");
        }
    };

    /**
     * Hands the share outcome to the caller's listener instead of the toasts above.
     */
    public SharePopop setShareListener(UMShareListener listener) {
        listenerShare = listener;
        return this;
    }

    /**
     * Returns this so it can end a builder chain started by initView.
     */
    public SharePopop showAtLocations(View anchor, int gravity, int x, int y) {
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * 设置回调
     */
    public void setOnClickListener(DeletePupo.onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface onClickListener {
        void onClicks(View view);
    }


}
