package com.fenriza.meishudou.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "获取验证码" button: startTimer counts 60 seconds down on it ("59s后重新获取" …), during which
 * it cannot be pressed, then it reads "重新获取" and can be pressed again.
 */
public class VerifyCodeButton extends AppCompatTextView {
    public static final int SECONDS = 60;
    private int mLeft;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft--;
            if (mLeft > 0) {
                setText(mLeft + "s后重新获取");
                postDelayed(this, 1000);
            } else {
                setText("重新获取");
                setEnabled(true);
            }
        }
    };

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        removeCallbacks(mTick);
        mLeft = SECONDS;
        setEnabled(false);
        setText(mLeft + "s后重新获取");
        postDelayed(mTick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
