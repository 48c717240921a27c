/*
 * Both buttons check for a missing callback. Cancel never dismisses by itself, so without a
 * callback, or with one that doesn't close, the prompt stays open; confirm dismisses after submit
 * in every case.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.widget.TextView;

import com.fenriza.meishudou.R;

/**
 * Yes/no prompt. Confirm calls submit() and closes; cancel only calls cancel(), which closes it.
 */
public class WornTipPopup extends BasePopup {
    private OnWornCallback mOnWornCallback;

    public WornTipPopup(Activity activity) {
        super(activity, 2);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mOnWornCallback != null) {
                mOnWornCallback.cancel();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (mOnWornCallback != null) {
                mOnWornCallback.submit();
            }
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_worn_tip;
    }

    /**
     * Writes into tv_content, the prompt body, rather than a separate title view.
     */
    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(title);
    }

    public void setmOnWornCallback(OnWornCallback onWornCallback) {
        mOnWornCallback = onWornCallback;
    }

    public interface OnWornCallback {
        void cancel();

        void submit();
    }
}
