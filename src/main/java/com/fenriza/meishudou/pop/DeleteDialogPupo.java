package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;

import com.fenriza.meishudou.R;

/**
 * Asks before clearing the search history. Confirm hands the tapped view to the listener; both
 * buttons close the popup.
 */
public class DeleteDialogPupo extends BasePopup {
    private onClickListener mOnClickListener;

    public DeleteDialogPupo(Activity activity) {
        super(activity, 2);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onClicks(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_delete_dialog;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClicks(View view);
    }
}
