/*
 * Shows one string of a list at a time on a single ellipsized line. Between startViewAnimator and
 * stopViewAnimator, a self-reposting runnable moves to the next string every three seconds.
 * setDatas replaces the list and returns to the first entry, and a tap on the whole view reports
 * the current string and its index. The runnable, the click handler and show all share the
 * position and the list.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line ticker: shows each text in turn for three seconds while started; a tap reports the
 * text shown and its position.
 */
public class TextBannerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final TextView mTextView;
    private final List<String> mDatas = new ArrayList<>();
    private int mPosition;
    private boolean mRunning;
    private ITextBannerItemClickListener mListener;
    /**
     * It reposts itself on each run, so one start keeps it going until removeCallbacks. On an
     * empty list it shows nothing new but keeps ticking. For example, three strings at position 2
     * wrap round to 0.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mDatas.isEmpty()) {
                show((mPosition + 1) % mDatas.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine();
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setTextColor(Color.parseColor("#333333"));
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            // The bounds check covers an empty list, where the position is 0 but no string exists.
            if (mListener != null && mPosition < mDatas.size()) {
                mListener.onItemClick(mDatas.get(mPosition), mPosition);
            }
        });
    }

    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        show(0);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    public void startViewAnimator() {
        // The flag stops a second start from queuing a second chain of runs.
        if (!mRunning) {
            mRunning = true;
            postDelayed(mNext, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        mRunning = false;
        removeCallbacks(mNext);
    }

    private void show(int position) {
        mPosition = position;
        mTextView.setText(position < mDatas.size() ? mDatas.get(position) : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
