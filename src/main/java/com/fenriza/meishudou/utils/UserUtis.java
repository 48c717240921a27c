package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class UserUtis {
    /**
     * Expanded shows the whole text. Collapsed keeps maxLines lines; when the text is longer, the
     * last line is cut and ends with "…" and the hint in the given colour.
     */
    public static void toggleEllipsize(Activity activity, TextView textView, int maxLines, String text,
                                       String hint, int colorRes, boolean expanded) {
        textView.setText(text);
        if (expanded || text == null) {
            textView.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        textView.setMaxLines(maxLines);
        textView.post(() -> {
            if (textView.getLayout() == null || textView.getLineCount() <= maxLines) {
                return;
            }
            int end = Math.max(0, textView.getLayout().getLineEnd(maxLines - 1) - hint.length() - 1);
            SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, Math.min(end, text.length())));
            builder.append("…").append(hint);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorRes)),
                    builder.length() - hint.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        });
    }
}
