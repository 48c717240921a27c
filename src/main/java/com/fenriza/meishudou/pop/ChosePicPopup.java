/*
 * Chooser popup with three buttons: take and select report to the caller-set listener and then
 * dismiss, while cancel only dismisses. Its views and clicks are wired by
 * ChosePicPopup_ViewBinding.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.meishudou.R;

public class ChosePicPopup extends BasePopup {

    @BindView(R.id.tv_take_pic)
    TextView tvTakePic;
    @BindView(R.id.tv_select_pic)
    TextView tvSelectPic;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private onClickListener mOnClickListener;

    public ChosePicPopup(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_chose_pic;
    }

    @OnClick({R.id.tv_take_pic, R.id.tv_select_pic, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Picks the action by the clicked view's id; the listener is notified before dismiss, so
        // it runs while the popup is still showing.
        switch (view.getId()) {
            case R.id.tv_take_pic:
                mOnClickListener.onTakePic();
                dismiss();
                break;
            case R.id.tv_select_pic:
                mOnClickListener.onSelectPic();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; it is read at click time, so set it before the user can tap
     * take or select.
     */
    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onTakePic();
        void onSelectPic();
    }
}
