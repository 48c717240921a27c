/*
 * Shows a confirmation popup with a message and two buttons, and forwards taps to an
 * onClickListener as onCancel or onSave. The short constructor keeps the layout's texts. The long
 * one replaces each of the three texts only when StringUtils.isEmpty rejects the given string, so
 * an empty argument keeps the layout default. Taps here never call dismiss, so closing is left to
 * the listener.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.meishudou.R;

public class SaveTipPop extends BasePopup{


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Activity mActivity;
    /**
     * This must be set before either button is tapped, because onViewClicked calls it directly.
     */
    private SaveTipPop.onClickListener mOnClickListener;

    public SaveTipPop(@NonNull Activity context) {
        super(context,2);
        this.mActivity = context;
    }
    public SaveTipPop(@NonNull Activity context,String text_hint,String text_cancel,String text_confirm) {
        super(context,2);
        this.mActivity = context;
        // The texts are set inside the constructor, so the views must be bound by the time super
        // returns.
        if (!StringUtils.isEmpty(text_hint)){
            tvContent.setText(text_hint);
        }
        if (!StringUtils.isEmpty(text_cancel)){
            tvCancel.setText(text_cancel);
        }
        if (!StringUtils.isEmpty(text_confirm)){
            tvSave.setText(text_confirm);
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.pop_system_tip;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        // The two buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_cancel:
                mOnClickListener.onCancel();
                break;
            case R.id.tv_save:
                mOnClickListener.onSave();
                break;
        }
    }

    public void setOnClickListener(onClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }


    public interface onClickListener{
        void onCancel();
        void onSave();
    }
}
