/*
 * Offers cancel and two media actions in a popup. Cancel dismisses it. The other two only forward
 * to a listener set through setOnClickListener and do not close the popup.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.R;

/**
 * 选择媒体类型弹框
 */
public class ChoseMediaTypePopup extends BasePopup {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_select_pic)
    TextView tvSelectPic;
    @BindView(R.id.tv_take_pic)
    TextView tvTakePic;

    public ChoseMediaTypePopup(Activity context) {
        super(context, 1);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_chose_media_type;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_select_pic, R.id.tv_take_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The select-picture view reports through onTakeVideo, while the take-picture view
            // reports through onTakePic.
            case R.id.tv_select_pic:
                if (null != mOnClickListener) {
                    mOnClickListener.onTakeVideo();
                }
                break;
            case R.id.tv_take_pic:
                if (null != mOnClickListener) {
                    mOnClickListener.onTakePic();
                }
                break;
        }
    }

    /**
     * Null until it is set; until then, taps on the two media actions do nothing.
     */
    private onClickListener mOnClickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onTakeVideo();

        void onTakePic();

    }
}
