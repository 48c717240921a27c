// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview), which no registry
// serves: a bottom dialog with a title bar (取消 / title / 确定) over a wheel of the options; 确定
// hands the chosen index to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

/**
 * Builds in code a bottom dialog with a bar (cancel, title, confirm) above one non-cyclic
 * WheelView; confirm hands the wheel's current index to the listener, then dismisses.
 */
public class OptionsPickerView<T> {
    private final Dialog mDialog;
    private final WheelView mWheelView;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", Gravity.START | Gravity.CENTER_VERTICAL, bar);
        TextView title = button(context, builder.mTitle, Gravity.CENTER, bar);
        title.setTextColor(Color.BLACK);
        TextView submit = button(context, "确定", Gravity.END | Gravity.CENTER_VERTICAL, bar);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWheelView = new WheelView(context);
        mWheelView.setCyclic(false);
        mWheelView.setTextSize(builder.mTextSize);
        if (builder.mDividerColor != null) {
            mWheelView.setDividerColor(builder.mDividerColor);
        }
        if (builder.mTextColorCenter != null) {
            mWheelView.setTextColorCenter(builder.mTextColorCenter);
        }
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            if (builder.mListener != null) {
                // This stub has only one wheel, so options2 and options3 are always 0, unlike the
                // library, which supports up to three linked wheels.
                builder.mListener.onOptionsSelect(mWheelView.getCurrentItem(), 0, 0, v);
            }
            mDialog.dismiss();
        });
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(Context context, String text, int gravity, FrameLayout bar) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(17);
        tv.setTextColor(0xFF057DFF);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        bar.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    public void setPicker(List<T> optionsItems) {
        // This stub's adapter ignores the 4.
        mWheelView.setAdapter(new ArrayWheelAdapter<>(optionsItems, 4));
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mTitle = "";
        private Integer mDividerColor;
        private Integer mTextColorCenter;
        private int mTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            mDividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            mTextColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
