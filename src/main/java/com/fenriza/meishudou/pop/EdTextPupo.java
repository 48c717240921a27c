package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriza.meishudou.R;

/**
 * Title plus one text field. Confirm passes the field to submit(), cancel calls cancel(); both
 * close the popup, and every close passes the field to onDissmis().
 */
public class EdTextPupo extends BasePopup {
    private final OnWornCallback mOnWornCallback;
    private final EditText etContent;

    public EdTextPupo(Activity activity, OnWornCallback onWornCallback) {
        super(activity, 2);
        mOnWornCallback = onWornCallback;
        etContent = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mOnWornCallback.cancel();
            dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            mOnWornCallback.submit(etContent);
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_ed_text;
    }

    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    public void dismiss() {
        mOnWornCallback.onDissmis(etContent);
        super.dismiss();
    }

    public interface OnWornCallback {
        void cancel();

        void submit(EditText edt);

        void onDissmis(EditText edt);
    }
}
