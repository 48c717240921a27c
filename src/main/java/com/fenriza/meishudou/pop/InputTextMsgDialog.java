/*
 * The dialog is not set up in its constructor: the host calls onCreateView once to set the layout
 * and wire the send button. setHint works only after that, because etInput is null until
 * onCreateView has run.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;

/**
 * Bottom comment box. onCreateView builds it (before the first show); send passes the non-empty
 * text to the listener, then clears the box and closes.
 */
public class InputTextMsgDialog extends AppCompatDialog {
    private final Activity mActivity;
    private EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public void onCreateView() {
        // Requesting no title must come before setContentView, since the platform throws when a
        // window feature is requested after content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_text_msg);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0xFFFFFFFF is opaque white and replaces the theme's dialog background; with the bottom
        // gravity and full-width layout, the box spans the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = etInput.getText().toString().trim();
            // The text is trimmed, so whitespace-only input is rejected with a toast and the
            // dialog stays open with its text.
            if (msg.isEmpty()) {
                ToastUtils.show(mActivity, "请输入内容");
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            // The box is cleared only after the listener has the text, so reopening starts empty;
            // with no listener set, the text is simply dropped.
            etInput.setText("");
            dismiss();
        });
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
