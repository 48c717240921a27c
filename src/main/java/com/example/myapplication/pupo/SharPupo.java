/*
 * Full-screen popup showing a share layout, with a web link object built for the URL given to the
 * constructor. The constructor stores the activity first because initView uses it to inflate the
 * layout and build the thumbnail. listenerShare reports each share outcome as a toast on that
 * activity, and a click callback can be stored through setOnClickListener.
 */
package com.example.myapplication.pupo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.example.myapplication.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.fenriza.commoncore.utils.ToastUtils;

public class SharPupo extends PopupWindow {
    private Activity mContext;
    UMShareListener listenerShare = new UMShareListener() {
        // Start of sharing shows nothing; only result, error and cancel produce a toast.
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ToastUtils.show(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            ToastUtils.show(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ToastUtils.show(mContext, "分享取消");
        }
    };
    private UMWeb web;
    private onClickListener mOnClickListener;

    public SharPupo(Activity context, String picUrl) {
        mContext = context;
        initView(picUrl);
    }

    private void initView(String url) {
        View view = View.inflate(mContext, R.layout.item_popu_share, null);
        // 加载popupWindow的布局文件
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives key events such as Back.
        setFocusable(true);
        // #66000000 is black with alpha 0x66, about 40% opaque, drawn behind the content.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        // Title, thumbnail and description are fixed; only the link changes from popup to popup.
        web = new UMWeb(url);
        web.setTitle("美术兜");//标题
        web.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));  //缩略图
        web.setDescription("美术兜");//描述
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClicks(View view);

    }

}
